/*
 * Shows a VehicleInfo record in read-only labels: plate number, document number, card number,
 * organisation status and system name. The form's input fields and submit button belong to the
 * superclass. setVehicleInfo sets bit 1 and setViewModel sets bit 0, and each requests a rebind.
 * executeBindings copies and clears the bits, builds the display strings when the record changed
 * or on a full rebind, and wires the submit button only on a full rebind. Zero card and document
 * numbers are shown as empty labels rather than "0".
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import app.callback.ClickListener;
import app.commonres.StringIds;
import app.res.BindingVariables;
import app.res.StringRes2;
import app.res.ViewIds;
import app.obbelia.ViewHandler;
import ir.valvilix.icapp.model.VehicleInfo;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CappSimpleEditText;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.resources.view.util.Tv;

public class VehicleInfoBinding extends VehicleInfoFormBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Ids 7 to 12 map the input layout, the simple edit text, the fields layout and three edit
        // texts to slots that the private constructor passes to the superclass. Slots 0 to 6 hold
        // the rest, hence 13 in the public constructor.
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.inputLayout, 7);

        viewIds.put(ViewIds.simpleEditText, 8);

        viewIds.put(ViewIds.fieldsLayout, 9);

        viewIds.put(ViewIds.firstEditText, 10);

        viewIds.put(ViewIds.secondEditText, 11);

        viewIds.put(ViewIds.thirdEditText, 12);

    }

    @NonNull
    private final LinearLayout rootLayout2;

    @NonNull
    private final Tv plateNoView;

    @NonNull
    private final Tv docNumberView;

    @NonNull
    private final Tv cardNoView;

    @NonNull
    private final Tv orgNameView;

    @NonNull
    private final Tv systemNameView;

    @Nullable
    private final View.OnClickListener clickListener;

    // bit 0: view model, bit 1: vehicle info, bit 2: full rebind
    private long dirtyFlags = -1;

    public VehicleInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VehicleInfo vehicleInfo = this.vehicleInfo;
        String docNumberText = null;
        // Bits 0x6 mean a new record or a full rebind. The bits set further down exist only in
        // this local copy and decide which numbers become text.
        long dataChanged = dirtyFlags & 0x6L;
        String completePlateNo;
        long docNumber;
        boolean cardNoEmpty;
        String orgNameText;
        boolean docNumberEmpty;
        int cardNo;
        String systemName;

        if (dataChanged != 0) {
            boolean activeOrg;
            if (vehicleInfo != null) {
                cardNo = vehicleInfo.getCardNo();
                completePlateNo = vehicleInfo.getCompletePlateNo();
                systemName = vehicleInfo.getSystemName();
                activeOrg = vehicleInfo.isActiveOrg();
                docNumber = vehicleInfo.getDocNumber();
            } else {
                // A null record is treated like one with zero numbers and an inactive
                // organisation. The labels are cleared and the organisation label shows the
                // inactive string.
                docNumber = 0L;
                completePlateNo = null;
                systemName = null;
                cardNo = 0;
                activeOrg = false;
            }

            if (dataChanged != 0) {
                if (activeOrg) {
                    dirtyFlags = dirtyFlags | 0x100L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L;
                }
            }

            if (cardNo == 0) {
                cardNoEmpty = true;
            } else {
                cardNoEmpty = false;
            }

            // The organisation label gets one of two string resources depending on isActiveOrg,
            // looked up through the label's own resources.
            orgNameText = this.orgNameView.getResources().getString(activeOrg
                    ? StringRes2.activeOrg
                    : StringRes2.inactiveOrg);

            if (docNumber == 0L) {
                docNumberEmpty = true;
            } else {
                docNumberEmpty = false;
            }

            // Bit 0x8 marks a non-zero card number and 0x20 a non-zero document number, and only
            // those cases turn the number into text below. For example, card 0 and document 1234
            // give bits 0x10 and 0x20, so the card label is cleared and the document label shows
            // "1234".
            if ((dirtyFlags & 0x6L) != 0) {
                if (cardNoEmpty) {
                    dirtyFlags = dirtyFlags | 0x10L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if (docNumberEmpty) {
                    dirtyFlags = dirtyFlags | 0x40L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L;
                }
            }
        } else {
            // With no data change none of these values is shown, because the label updates below
            // also need bits 0x6.
            docNumber = 0L;
            orgNameText = null;
            systemName = null;
            completePlateNo = null;
            cardNo = 0;
            cardNoEmpty = false;
            docNumberEmpty = false;
        }
        String docNumberValue = (dirtyFlags & 0x20L) != 0 ? String.valueOf(docNumber) : null;
        String cardNoText = (dirtyFlags & 0x8L) != 0 ? String.valueOf(cardNo) : null;
        long textsChanged = dirtyFlags & 0x6L;
        // A zero card number forces the card text to null, and the document text is used only when
        // non-zero, so a zero never appears as "0".
        if (textsChanged != 0) {
            if (cardNoEmpty) {
                cardNoText = null;
            }
            if (!docNumberEmpty) {
                docNumberText = docNumberValue;
            }
        } else {
            cardNoText = null;
        }
        if (textsChanged != 0) {
            TextViewBindingAdapter.setText(this.plateNoView, completePlateNo);
            TextViewBindingAdapter.setText(this.docNumberView, docNumberText);
            TextViewBindingAdapter.setText(this.cardNoView, cardNoText);
            TextViewBindingAdapter.setText(this.orgNameView, orgNameText);
            TextViewBindingAdapter.setText(this.systemNameView, systemName);
        }
        // The listener and the font depend on no variable, so they are applied only on the
        // full-rebind bit.
        if ((dirtyFlags & 0x4L) != 0) {
            this.submitButton.setOnClickListener(clickListener);
            CappButton submitButton = this.submitButton;
            DataBindingAdapters.bindTypeface(submitButton, submitButton.getResources().getString(
                    StringIds.fontPath));
        }
    }

    /**
     * Sets bit 0, but executeBindings tests only bits 1 and 2, so a new view model on its own
     * updates no view.
     */
    @Override
    public void setViewModel(@Nullable ViewHandler viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setVehicleInfo(@Nullable VehicleInfo vehicleInfo) {
        this.vehicleInfo = vehicleInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.vehicleInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((ViewHandler) variable);
        } else if (BindingVariables.vehicleInfo == variableId) {
            setVehicleInfo((VehicleInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private VehicleInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[9]
                , (PersianEDT) bindings[10]
                , (PersianEDT) bindings[11]
                , (PersianEDT) bindings[12]
                , (CappButton) bindings[6]
                , (CappSimpleEditText) bindings[8]
                , (TextInputLayout) bindings[7]
        );
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.plateNoView = (Tv) bindings[1];
        this.plateNoView.setTag(null);
        this.docNumberView = (Tv) bindings[2];
        this.docNumberView.setTag(null);
        this.cardNoView = (Tv) bindings[3];
        this.cardNoView.setTag(null);
        this.orgNameView = (Tv) bindings[4];
        this.orgNameView.setTag(null);
        this.systemNameView = (Tv) bindings[5];
        this.systemNameView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // ClickListener calls onClick with id 1. onClick ignores that id because the submit button
        // is the only view this class gives the listener.
        this.clickListener
                = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int id, View view) {
        // Reads the view model at click time. If none is set the click does nothing; otherwise
        // onSubmitClicked receives the clicked view.
        ViewHandler viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onSubmitClicked(view);
        }
    }
}
