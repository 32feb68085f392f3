/*
 * Concrete binding for the cargo-list screen: it maps the inflated view tree into fields, turns
 * six bound variables into text, typeface, visibility and listener updates, and forwards
 * floating-button clicks to the presenter. Each setter stores its value, sets its own bit in
 * dirtyFlags and requests a rebind. executeBindings later snapshots and clears the bits and
 * touches only views whose masks match. Bit 0x80 is part of every view-updating mask, so
 * invalidateAll, which sets it, makes the next pass rebuild everything. The included
 * advertise-company binding is kept in step through the lifecycle, pending-check, invalidation and
 * bind methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.todkars.shimmer.ShimmerRecyclerView;

import app.BindingVariables;
import app.LayoutIds;
import app.ViewIds;
import app.databinding2.SingleFrameBinding;
import callback.ClickListener;
import app.cargo.detail.CargoListViewModel;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.RealtimeBlurView;
import ir.valvilix.resources.view.util.Tv;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import ir.ma7.peach2.view.widget.IconTextView;
import res.StringIds;

/**
 * ClickHandler is implemented so the ClickListener objects built in the constructor, each given
 * this binding and a number, can reach onClick, which branches on that number.
 */
public class FabMenuBindingImpl extends FabMenuBinding implements ClickListener.ClickHandler  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsIds;
    static {
        // Holds 20 slots, one per index mapBindings fills. setIncludes registers the
        // list_item_advertise_company layout inside slot 6 (headerRow) and puts its binding in
        // slot 12, which becomes advertiseCompanyItem.
        includes = new ViewDataBinding.IncludedLayouts(20);
        includes.setIncludes(6,
            new String[] {"list_item_advertise_company"},
            new int[] {12},
            new int[] {LayoutIds.listItemAdvertiseCompany});
        // Views found by id rather than by binding tag, each tied to the slot the private
        // constructor casts: 13 menu, 14 bottomActions, 15 logoImage, 16 swipeRefresh, 17
        // progressBar, 18 shimmerList, 19 blurView.
        viewsIds = new SparseIntArray();
        viewsIds.put(ViewIds.menu, 13);
        viewsIds.put(ViewIds.bottomActions, 14);
        viewsIds.put(ViewIds.logoImage, 15);
        viewsIds.put(ViewIds.swipeRefresh, 16);
        viewsIds.put(ViewIds.progressBar, 17);
        viewsIds.put(ViewIds.shimmerList, 18);
        viewsIds.put(ViewIds.blurView, 19);
    }
    // views
    @NonNull
    private final FloatingActionButton fabFirst;
    @NonNull
    private final CoordinatorLayout root;
    /**
     * Null when slot 11 held no view; otherwise it is bound with SingleFrameBinding.bind in the
     * constructor.
     */
    @Nullable
    private final SingleFrameBinding toolbarBinding;
    @NonNull
    private final FloatingActionButton fabSecond;
    @NonNull
    private final FloatingActionButton fabThird;
    @NonNull
    private final FloatingActionButton fabFourth;
    @NonNull
    private final LinearLayout headerRow;
    @NonNull
    private final LinearLayout footerRow;
    @NonNull
    private final IconTextView captionView;
    @NonNull
    private final Tv subtitleView;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * The digit in each listener's name differs from the source id it was built with. mCallback1
     * carries 1, mCallback3 2, mCallback2 3, mCallback5 4 and mCallback4 5.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;

    // 0x80 requests a full rebind; lower bits mark the included item (0x1) and changed variables
    private long dirtyFlags = -1;
    /**
     * mapBindings walks the inflated tree once into the 20-slot array that the private constructor
     * then casts into fields.
     */
    public FabMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includes, viewsIds));}
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means a setter running during this pass
        // marks its bit for the next pass instead of losing it. The starting value of -1 sets
        // every bit, derived ones included, so the first pass takes every branch below.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Variables are copied once into locals so the whole pass works from one consistent set of
        // values.
        java.lang.String viewViewHint = mHint;
        java.lang.String viewSubtitle = mSubtitle;
        java.lang.Boolean viewShowButton = mShowButton;
        java.lang.Boolean viewShowTitle = mShowTitle;
        java.lang.String viewButtonText = mButtonText;
        boolean showButtonNull = false;
        boolean showTitleNull = false;
        int showTitleVisibility = 0;
        int submitButtonVisibility = 0;
        int titleViewsVisibility = 0;
        int footerRowVisibility = 0;

        // 0x88 means showButton changed or a full rebind. A null value is recorded in 0x800, and a
        // non-null one in 0x400 so its boolean is read below.
        if ((dirtyFlags & 0x88L) != 0) {
            showButtonNull = viewShowButton == null;
            if (showButtonNull) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        // The same pattern applies to showTitle (bit 0x20 or full): 0x28000 marks null and 0x14000
        // non-null.
        if ((dirtyFlags & 0xa0L) != 0) {
            showTitleNull = viewShowTitle == null;
            if (showTitleNull) {
                dirtyFlags |= 0x28000L;
            }
            else {
                dirtyFlags |= 0x14000L;
            }
        }
        // A true showTitle yields GONE and false yields VISIBLE. On the first pass this runs even
        // for a null value, where safeUnbox gives false; the null case is corrected further down.
        if ((dirtyFlags & 0x14000L) != 0) {
            boolean showTitleValue = safeUnbox(viewShowTitle);
            dirtyFlags |= showTitleValue ? 0x2000L : 0x1000L;
            showTitleVisibility = showTitleValue ? View.GONE : View.VISIBLE;
        }
        // showButton true shows the submit button and false hides it.
        if ((dirtyFlags & 0x400L) != 0) {
            boolean showButtonValue = safeUnbox(viewShowButton);
            dirtyFlags |= showButtonValue ? 0x200L : 0x100L;
            submitButtonVisibility = showButtonValue ? View.VISIBLE : View.GONE;
        }
        // A null showButton hides the button, overriding the value computed above on a pass where
        // 0x400 was also set, as on the first pass.
        if ((dirtyFlags & 0x88L) != 0) {
            if (showButtonNull) {
                submitButtonVisibility = View.GONE;
            }
        }
        // Traced: showTitle null gives caption and subtitle GONE but footerRow VISIBLE; true gives
        // all three GONE; false gives all three VISIBLE.
        if ((dirtyFlags & 0xa0L) != 0) {
            titleViewsVisibility = showTitleNull ? View.GONE : showTitleVisibility;
            footerRowVisibility = showTitleNull ? View.VISIBLE : showTitleVisibility;
        }
        // Only a full rebind (0x80 from invalidateAll, or the initial -1) wires the five button
        // listeners and applies the fonts, since none of them depends on a variable.
        if ((dirtyFlags & 0x80L) != 0) {
            this.fabMain.setOnClickListener(mCallback1);
            this.fabFirst.setOnClickListener(mCallback3);
            this.fabSecond.setOnClickListener(mCallback2);
            this.fabThird.setOnClickListener(mCallback5);
            this.fabFourth.setOnClickListener(mCallback4);
            DataBindingAdapters.bindTypeface(this.submitButton, this.submitButton.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.captionView, this.captionView.getResources().getString(StringIds.iconFont));
        }
        // 0xc0 means buttonText changed or a full rebind. A null text is passed straight to
        // setText.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.submitButton.setText(viewButtonText);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.submitButton.setVisibility(submitButtonVisibility);
        }
            if ((dirtyFlags & 0xa0L) != 0) {
                this.footerRow.setVisibility(footerRowVisibility);
                this.captionView.setVisibility(titleViewsVisibility);
                this.subtitleView.setVisibility(titleViewsVisibility);
            }

        // The hint becomes the text of captionView, the view given the icon font above.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.captionView, viewViewHint);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewSubtitle);
        }
        // This runs on every pass, whatever the flags, so the included layout's pending changes
        // are applied together with this layout's.
        executeBindingsOn(advertiseCompanyItem);
    }
    /**
     * Bit 0x10 is in none of the masks in executeBindings, so the requested rebind updates no
     * view. onClick reads mPresenter at click time instead.
     */
    @Override
    public void setPresenter(@Nullable CargoListViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    /**
     * Each setter follows this order: store the value, set its bit under the lock, notify
     * observers of the variable, then request a rebind that runs executeBindings later.
     */
    @Override
    public void setShowTitle(@Nullable Boolean ShowTitle) {
        this.mShowTitle = ShowTitle;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.showTitle);
        super.requestRebind();
    }
    @Override
    public void setShowButton(@Nullable Boolean ShowButton) {
        this.mShowButton = ShowButton;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.showButton);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.subtitle);
        super.requestRebind();
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.buttonText);
        super.requestRebind();
    }
    @Override
    public void setHint(@Nullable java.lang.String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.hint);
        super.requestRebind();
    }
    /**
     * Forwarded so the included binding uses the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        advertiseCompanyItem.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * True if any bit of this binding is set or the included binding has work pending. The lock is
     * released before the included binding is asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (advertiseCompanyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with 0x80 alone. Because every view-updating mask in executeBindings
     * contains 0x80, that is enough to recompute all views. The included binding is invalidated
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x80L;
        }
        advertiseCompanyItem.invalidateAll();
        requestRebind();
    }

    /**
     * Slot 0 is the only observed field, since the constructor passes localFieldCount 1.
     * setContainedBinding registers advertiseCompanyItem there.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAdvertiseCompanyItem((DetailFormBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of all properties (BindingVariables._all) sets bit 0x1 and returns true. Any
     * other field id returns false and marks nothing.
     */
    private boolean onChangeAdvertiseCompanyItem(DetailFormBindingBase AdvertiseCompanyItem, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Generic entry by variable id, returning false for ids this layout does not have. The
     * viewModel id goes to setPresenter. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BindingVariables.showButton == variableId) {
            setShowButton((java.lang.Boolean) variable);
        }
        else if (BindingVariables.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setPresenter((CargoListViewModel) variable);
        }
        else if (BindingVariables.buttonText == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (BindingVariables.showTitle == variableId) {
            setShowTitle((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // Forwards a click of the floating action buttons, identified by source id, to the presenter.
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The presenter is read at click time, so it may be set after the listeners are attached.
        // With no presenter set, every click does nothing.
        CargoListViewModel presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // Source ids pair with buttons as follows: 1 fabMain, 2 fabFirst, 3 fabSecond, 4 fabThird,
        // 5 fabFourth, as wired in the constructor and executeBindings.
        if(sourceId  == 1) {

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.showTimerDialog();
            }
        }
        else if(sourceId  == 2) {

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.showSortDialogFromFilter();
            }
        }
        else if(sourceId  == 3) {

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.showCargoNumberDialog();
            }
        }
        else if(sourceId  == 4) {

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.showSortDialog();
            }
        }
        else if(sourceId  == 5) {

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenter.refreshSaloon();
            }
        }
    }
    /**
     * Casts each mapBindings slot to the view it holds. localFieldCount 1 reserves the single
     * observed slot that advertiseCompanyItem uses.
     */
    private FabMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (FloatingActionButton) bindings[1]
            , (FloatingActionMenu) bindings[13]
            , (CappButton) bindings[10]
            , (ImageView) bindings[15]
            , (ShimmerRecyclerView) bindings[18]
            , (ProgressBar) bindings[17]
            , (DetailFormBindingBase) bindings[12]
            , (LinearLayout) bindings[14]
            , (CappSwp) bindings[16]
            , (RealtimeBlurView) bindings[19]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.fabMain.setTag(null);
        this.submitButton.setTag(null);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        Object containedBinding = bindings[11];
        this.toolbarBinding = containedBinding != null ? SingleFrameBinding.bind((View)containedBinding) : null;
        this.fabFirst = (FloatingActionButton) bindings[2];
        this.fabFirst.setTag(null);
        this.fabSecond = (FloatingActionButton) bindings[3];
        this.fabSecond.setTag(null);
        this.fabThird = (FloatingActionButton) bindings[4];
        this.fabThird.setTag(null);
        this.fabFourth = (FloatingActionButton) bindings[5];
        this.fabFourth.setTag(null);
        this.headerRow = (LinearLayout) bindings[6];
        this.headerRow.setTag(null);
        this.footerRow = (LinearLayout) bindings[7];
        this.footerRow.setTag(null);
        this.captionView = (IconTextView) bindings[8];
        this.captionView.setTag(null);
        this.subtitleView = (Tv) bindings[9];
        this.subtitleView.setTag(null);
        // Puts the included binding in observed slot 0 so its changes reach onFieldChange.
        setContainedBinding(this.advertiseCompanyItem);
        // Tags the root view with this binding.
        setRootTag(root);
        // Each listener pairs this handler with a source id that onClick branches on. Which button
        // receives which listener is decided in executeBindings.
        mCallback4 = new ClickListener(this, 5);
        mCallback2 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback5 = new ClickListener(this, 4);
        mCallback3 = new ClickListener(this, 2);
        // Schedules the first full rebind. It must follow the listener setup because that pass
        // attaches the listeners to the buttons.
        invalidateAll();
    }
}
