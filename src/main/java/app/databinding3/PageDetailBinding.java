/*
 * Binds an invite-friends detail page: a title observable, a presenter, and click handling for the
 * body text and four icons. setTitle registers the title field in observable slot 0 and sets dirty
 * bit 0x1; setDetailViewModel stores the presenter and sets bit 0x2; invalidateAll sets bit 0x4.
 * executeBindings writes the title value on 0x1 or 0x4, and applies fonts, elevation and the five
 * click listeners only on 0x4. Each listener carries a source id matching a case in onCallback,
 * which calls one presenter action if a presenter is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import baseres.StringIds;
import app.click.ClickListener;
import dimenres.Dimens;
import ir.valvilix.resources.view.util.BoldTv;
import ir.valvilix.resources.view.util.Tv;
import app.presenter.InviteFriendsPresenter;
import res.ViewIds;

public class PageDetailBinding extends ProgressBinding implements ClickListener.Callback2 {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the progress bar is found by id, into slot 7 for the parent class. Slots 0 to 6
        // come from layout tags, which the constructor clears.
        viewIdMap.put(ViewIds.progressBar, 7);
    }

    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final BoldTv titleView;
    @NonNull
    private final Tv bodyView;
    @NonNull
    private final ImageView firstIcon;
    @NonNull
    private final ImageView secondIcon;
    @NonNull
    private final ImageView thirdIcon;
    @NonNull
    private final ImageView fourthIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener fourthClick;
    @Nullable
    private final android.view.View.OnClickListener fifthClick;
    @Nullable
    private final android.view.View.OnClickListener secondClick;
    @Nullable
    private final android.view.View.OnClickListener thirdClick;
    @Nullable
    private final android.view.View.OnClickListener firstClick;

    /**
     * All bits are set until invalidateAll runs at the end of the constructor and narrows the mask
     * to 0x4.
     */
    private long dirtyFlags = -1;
    public PageDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    private PageDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which setTitle fills; the parent class receives the
        // progress bar.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[7]
            );
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView = (BoldTv) bindings[1];
        this.titleView.setTag(null);
        this.bodyView = (Tv) bindings[2];
        this.bodyView.setTag(null);
        this.firstIcon = (ImageView) bindings[3];
        this.firstIcon.setTag(null);
        this.secondIcon = (ImageView) bindings[4];
        this.secondIcon.setTag(null);
        this.thirdIcon = (ImageView) bindings[5];
        this.thirdIcon.setTag(null);
        this.fourthIcon = (ImageView) bindings[6];
        this.fourthIcon.setTag(null);
        setRootTag(root);
        // listeners
        fourthClick = new ClickListener(this, 4);
        fifthClick = new ClickListener(this, 5);
        secondClick = new ClickListener(this, 2);
        thirdClick = new ClickListener(this, 3);
        firstClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 37 routes to setDetailViewModel and id 56 to setTitle. The casts throw
            // ClassCastException if the value has another type.
            if (37 == variableId) {
                setDetailViewModel((InviteFriendsPresenter) variable);
            }
            else if (56 == variableId) {
                setTitle((androidx.databinding.ObservableField<java.lang.String>) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable InviteFriendsPresenter DetailViewModel) {
        this.viewModel = DetailViewModel;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so a new presenter changes no view.
            // onCallback reads the presenter at click time, so clicks use the new one without a
            // rebind.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> Title) {
        // Registering the new field in slot 0 drops the previous one, so only changes to the
        // current title mark the binding dirty.
        updateRegistration(0, Title);
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 holds the title field; other slot ids are ignored.
            return updateFieldFlag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean updateFieldFlag(ObservableField<String> title, int fieldId) {
        // field id 0 signals that the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            // Returning true makes the binding library schedule a rebind for the title change.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> title = mTitle;
        java.lang.String titleGet = null;

        // Mask 0x5 is a title change (0x1) or a full invalidation (0x4). A null field leaves
        // titleGet null, which clears the text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (title != null) {
                    // read title.get()
                    titleGet = title.get();
                }
        }
        // Fonts, elevation and listeners are set only on a full invalidation. Example: after
        // setTitle alone the mask is 0x1, so only the text further down is updated.
        if ((dirtyFlags & 0x4L) != 0) {

            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.titleView, this.titleView.getResources().getString(StringIds.primaryFont));
            // bodyView gets source id 1 (copyInviteCode). The four icons get ids 2 to 5 in order:
            // shareInviteLink, shareByEmail, shareBySms and shareToWhatsApp.
            this.bodyView.setOnClickListener(firstClick);
            ir.valvilix.resources.view.util.DataBindingAdapters.bindElevation(this.bodyView, this.bodyView.getResources().getDimension(Dimens.elevation));
            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.bodyView, this.bodyView.getResources().getString(StringIds.primaryFont));
            this.firstIcon.setOnClickListener(secondClick);
            this.secondIcon.setOnClickListener(thirdClick);
            this.thirdIcon.setOnClickListener(fourthClick);
            this.fourthIcon.setOnClickListener(fifthClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The title value is written to bodyView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, titleGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onCallback(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the presenter action; an id outside 1 to 5 does nothing.
        switch(sourceId) {
            case 1: {
                // Each case reads the presenter into a local at click time and skips the action
                // when none is set, so a click before setDetailViewModel is ignored.
                InviteFriendsPresenter detailViewModel = viewModel;
                // (detailViewModel) != null
                boolean detailViewModelJavaLangObjectNull = false;

                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {

                    detailViewModel.copyInviteCode();
                }
                break;

            }
            case 2: {
                InviteFriendsPresenter detailViewModel = viewModel;
                // (detailViewModel) != null
                boolean detailViewModelJavaLangObjectNull = false;

                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {

                    detailViewModel.shareInviteLink();
                }
                break;

            }
            case 3: {
                InviteFriendsPresenter detailViewModel = viewModel;
                // (detailViewModel) != null
                boolean detailViewModelJavaLangObjectNull = false;

                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {

                    detailViewModel.shareByEmail();
                }
                break;

            }
            case 4: {
                InviteFriendsPresenter detailViewModel = viewModel;
                // (detailViewModel) != null
                boolean detailViewModelJavaLangObjectNull = false;

                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {

                    detailViewModel.shareBySms();
                }
                break;

            }
            case 5: {
                InviteFriendsPresenter detailViewModel = viewModel;
                // (detailViewModel) != null
                boolean detailViewModelJavaLangObjectNull = false;

                detailViewModelJavaLangObjectNull = (detailViewModel) != (null);
                if (detailViewModelJavaLangObjectNull) {

                    detailViewModel.shareToWhatsApp();
                }
                break;

            }
        }
    }
}
