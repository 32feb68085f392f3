/*
 * Fills the driver-info screen from a DriverInfo model: a full name, the national code, card and
 * licence numbers, and an active or inactive status string. It also loads an avatar from the view
 * model's image URL with a placeholder drawable. The two buttons forward to the view model through
 * onCallback ids 1 and 2, and the view model is read at click time. executeBindings takes and
 * clears the flags under the lock. It recomputes the label texts when bit 1 or 4 is set and
 * reloads the avatar when bit 2 or 4 is set. Values are read once per rebind and not observed
 * afterwards.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import app.driver.DriverInfoViewModel;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import ir.valvilix.user.model.DriverInfo;

import app.resources.DrawableIds;
import app.resources.StringIds;
import app.user.BR;
import app.common.StringRes2;
import app.callback.BindingClickListener;

public class DriverInfoBindingImpl extends DriverInfoBinding implements BindingClickListener.BindingCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener callback1;
    @Nullable
    private final View.OnClickListener callback2;
    private long mDirtyFlags;
    @NonNull
    private final NestedScrollView root;
    @NonNull
    private final Tv nameLabel;
    @NonNull
    private final Tv nationalCodeLabel;
    @NonNull
    private final Tv cardLabel;
    @NonNull
    private final Tv drivingLicenceLabel;
    @NonNull
    private final Tv statusLabel;
    @NonNull
    private final CappButton firstButton;
    @NonNull
    private final CappButton secondButton;

    public DriverInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 the root scroll view, 1 the avatar, 2 to 6 the name, national code, card,
        // licence and status labels, 7 and 8 the two buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DriverInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.root = (NestedScrollView) bindings[0];
        this.root.setTag(null);
        this.nameLabel = (Tv) bindings[2];
        this.nameLabel.setTag(null);
        this.nationalCodeLabel = (Tv) bindings[3];
        this.nationalCodeLabel.setTag(null);
        this.cardLabel = (Tv) bindings[4];
        this.cardLabel.setTag(null);
        this.drivingLicenceLabel = (Tv) bindings[5];
        this.drivingLicenceLabel.setTag(null);
        this.statusLabel = (Tv) bindings[6];
        this.statusLabel.setTag(null);
        this.firstButton = (CappButton) bindings[7];
        this.firstButton.setTag(null);
        this.secondButton = (CappButton) bindings[8];
        this.secondButton.setTag(null);
        this.avatar.setTag(null);
        this.setRootTag(root);
        this.callback1 = new BindingClickListener(this, 1);
        this.callback2 = new BindingClickListener(this, 2);
        // Runs last, so both click listeners exist before the full rebind installs them.
        this.invalidateAll();
    }

    @Override
    public final void onCallback(int callbackId, View view) {
        DriverInfoViewModel viewModel;
        // With no view model set, either button does nothing; any id other than 1 or 2 is ignored.
        switch (callbackId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFirstButtonClick();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSecondButtonClick();
                }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Copying both variables into locals fixes which model and view model this whole pass
        // uses.
        DriverInfo driverInfo = this.driverInfo;
        DriverInfoViewModel viewModel = this.viewModel;
        // Bit 1 marks driverInfo, bit 2 the view model and bit 4 a full rebind.
        long driverInfoDirty = dirtyFlags & 5L;
        long drivingLicenceNo;
        boolean noCard;
        String status;
        String fullName;
        boolean noDrivingLicence;
        String nationalCode;
        int cardNo;
        if (driverInfoDirty != 0L) {
            String lastName;
            boolean activeOrg;
            String firstName;
            if (driverInfo != null) {
                lastName = driverInfo.getLastName();
                cardNo = driverInfo.getCardNo();
                firstName = driverInfo.getFirstName();
                activeOrg = driverInfo.isActiveOrg();
                nationalCode = driverInfo.getNationalCode();
                drivingLicenceNo = driverInfo.getDrivingLicenceNo();
            } else {
                drivingLicenceNo = 0L;
                firstName = null;
                lastName = null;
                nationalCode = null;
                cardNo = 0;
                activeOrg = false;
            }

            if (activeOrg) {
                dirtyFlags |= 256L;
            } else {
                dirtyFlags |= 128L;
            }

            // A card number of 0 means no card. Bit 8 (has card) or bit 16 (no card) is set in the
            // local flags so the text step can tell the two cases apart.
            noCard = cardNo == 0;
            String namePrefix = firstName + " ";
            if (activeOrg) {
                status = this.statusLabel.getResources().getString(StringRes2.activeOrg);
            } else {
                status = this.statusLabel.getResources().getString(StringRes2.inactiveOrg);
            }

            // Likewise a licence number of 0 means none, recorded as bit 64, and any other value
            // as bit 32.
            noDrivingLicence = drivingLicenceNo == 0L;

            if (noCard) {
                dirtyFlags |= 16L;
            } else {
                dirtyFlags |= 8L;
            }

            if (noDrivingLicence) {
                dirtyFlags |= 64L;
            } else {
                dirtyFlags |= 32L;
            }

            // The full name is the first name, a single space, then the last name.
            fullName = namePrefix + lastName;
        } else {
            drivingLicenceNo = 0L;
            fullName = null;
            nationalCode = null;
            status = null;
            cardNo = 0;
            noCard = false;
            noDrivingLicence = false;
        }

        // Mask 6 is the view-model bit 2 plus the full-rebind bit 4. With no view model set,
        // imageUrl stays null and is passed on as null.
        long viewModelDirty = dirtyFlags & 6L;
        String imageUrl = null;
        if (viewModelDirty != 0L && viewModel != null) {
            imageUrl = viewModel.getImageUrl();
        }

        // Trace: card 0 with licence 5 sets local bits 16 and 32, so the licence text is "5" and
        // the card text stays null. Card 42 with licence 0 sets bits 8 and 64, so the card text is
        // "42" and the licence text is null.
        String drivingLicenceText = (dirtyFlags & 32L) != 0L ? String.valueOf(drivingLicenceNo) : null;
        String cardText = (dirtyFlags & 8L) != 0L ? String.valueOf(cardNo) : null;
        long textDirty = dirtyFlags & 5L;
        // A zero card or licence number always ends as a null label text, which clears that label.
        if (textDirty != 0L) {
            if (noCard) {
                cardText = null;
            }
            if (noDrivingLicence) {
                drivingLicenceText = null;
            }
        } else {
            drivingLicenceText = null;
            cardText = null;
        }

        // Fonts and click listeners depend on neither variable, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 4L) != 0L) {
            DataBindingAdapters.bindTypeface(this.nameLabel, this.nameLabel.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.nationalCodeLabel, this.nationalCodeLabel.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.cardLabel, this.cardLabel.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.drivingLicenceLabel, this.drivingLicenceLabel.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.statusLabel, this.statusLabel.getResources().getString(StringIds.defaultFont));
            this.firstButton.setOnClickListener(this.callback1);
            this.secondButton.setOnClickListener(this.callback2);
        }

        // All five labels are rewritten together on a model or full rebind.
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.nameLabel, fullName);
            TextViewBindingAdapter.setText(this.nationalCodeLabel, nationalCode);
            TextViewBindingAdapter.setText(this.cardLabel, cardText);
            TextViewBindingAdapter.setText(this.drivingLicenceLabel, drivingLicenceText);
            TextViewBindingAdapter.setText(this.statusLabel, status);
        }

        if (viewModelDirty != 0L) {
            // The placeholder drawable is resolved from the avatar's context on each view-model or
            // full rebind.
            DataBindingAdapters.bindImageUrl(this.avatar, imageUrl, AppCompatResources.getDrawable(this.avatar.getContext(), DrawableIds.avatarPlaceholder));
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which matches both the text mask 5 and the avatar mask 6, so
            // everything is refreshed.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields, so a changed model takes effect only after setDriverInfo or
        // invalidateAll is called again.
        return false;
    }

    @Override
    public void setDriverInfo(@Nullable DriverInfo driverInfo) {
        this.driverInfo = driverInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.driverInfo);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DriverInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        boolean result;
        // Returns true only for the model and view-model ids; a value of the wrong type fails the
        // cast with ClassCastException.
        if (BR.driverInfo == variableId) {
            this.setDriverInfo((DriverInfo) variable);
            result = handled;
        } else if (BR.viewModel == variableId) {
            this.setViewModel((DriverInfoViewModel) variable);
            result = handled;
        } else {
            result = false;
        }

        return result;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
