/*
 * Binds a floating-menu list page: each tracked setter stores a value in a base-class field, sets
 * a bit in mDirtyFlags and requests a rebind, and executeBindings later snapshots and clears those
 * bits, derives visibilities and writes only the views whose inputs changed. Variables arrive
 * through the typed setters or through setVariable, which routes each BindingVariables id to one
 * setter. The included appBar layout is a nested binding: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to it, and changes inside it come back
 * through onFieldChange. Button clicks are handled in _internalCallbackOnClick, which tells the
 * add and filter buttons apart by the source ids 1 and 2 that the two ClickListener objects are
 * created with.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.BindingVariables;
import app.LayoutIds;
import app.ViewIds;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import app.databinding2.SingleFrameBinding;
import listener.ClickListener;
import zb.VpsPermitFragment;
import shared.StringIds;

/**
 * Implements ClickHandler because this object is passed to both ClickListener instances, and
 * _internalCallbackOnClick is the method that acts on their source ids.
 */
public class FloatingMenuPageBinding extends FloatingListBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Sized to the same 16 binding slots that mapBindings fills in the public constructor.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The layout included under slot 3 fills slot 10, which becomes appBar in the base
        // class.
        INCLUDES.setIncludes(3, 
            new String[] {"list_item_advertise_company"},
            new int[] {10},
            new int[] {LayoutIds.list_item_advertise_company});
        // Views with an id but no binding expression are found by id and stored in these slots;
        // the constructor hands slots 11 to 15 to the base class as the action menu, swipe layout,
        // progress bar, list and blur view.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.fam, 11);
        VIEWS_WITH_IDS.put(ViewIds.swipe, 12);
        VIEWS_WITH_IDS.put(ViewIds.progress, 13);
        VIEWS_WITH_IDS.put(ViewIds.list, 14);
        VIEWS_WITH_IDS.put(ViewIds.blurView, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Nullable because the constructor wraps slot 9 only when mapBindings actually found a view
     * there.
     */
    @Nullable
    private final SingleFrameBinding companyItemBinding;
    @NonNull
    private final android.widget.LinearLayout topContainer;
    @NonNull
    private final android.widget.LinearLayout bottomContainer;
    @NonNull
    private final ir.ma7.peach2.view.widget.IconTextView iconView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv titleView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv subtitleView;
    /**
     * Carries source id 2, so a click reaches onFilterClick; it is attached to filterButton only
     * during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener2;
    /**
     * Carries source id 1, so a click reaches onSortClick; it is attached to addButton only during
     * a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener1;

    /**
     * mapBindings walks the inflated tree once and returns 16 slots, found by tag or by the ids in
     * VIEWS_WITH_IDS, which the private constructor then casts into fields.
     */
    public FloatingMenuPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Slot layout: 0 is the root, 1 and 2 the floating action buttons, 3 to 7 the containers, icon
     * and two texts, 8 the CappButton, 9 the company item, 10 the appBar include, and 11 to 15 the
     * id-only views.
     */
    private FloatingMenuPageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only appBar is observed, as field id
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (DetailFormBindingBase) bindings[10]
            , (ir.valvilix.resources.view.util.CappButton) bindings[8]
            , (com.todkars.shimmer.ShimmerRecyclerView) bindings[14]
            , (ir.valvilix.resources.view.util.CappSwp) bindings[12]
            , (ir.valvilix.resources.view.util.RealtimeBlurView) bindings[15]
            , (com.github.clans.fab.FloatingActionButton) bindings[1]
            , (com.github.clans.fab.FloatingActionMenu) bindings[11]
            , (com.github.clans.fab.FloatingActionButton) bindings[2]
            , (android.widget.ProgressBar) bindings[13]
            );
        // Must run after super so appBar is already assigned; it registers the include as an
        // observed child so its changes arrive in onFieldChange.
        setContainedBinding(this.appBar);
        // Views with a binding expression carry a layout tag that mapBindings used to locate them;
        // each one is cleared once the view has been captured into a field.
        this.retryButton.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        Object companyItemView = bindings[9];
        // A missing slot 9 leaves companyItemBinding null instead of failing the cast.
        this.companyItemBinding = companyItemView != null ? SingleFrameBinding.bind((android.view.View) companyItemView) : null;
        this.topContainer = (android.widget.LinearLayout) bindings[3];
        this.topContainer.setTag(null);
        this.bottomContainer = (android.widget.LinearLayout) bindings[4];
        this.bottomContainer.setTag(null);
        this.iconView = (ir.ma7.peach2.view.widget.IconTextView) bindings[5];
        this.iconView.setTag(null);
        this.titleView = (ir.valvilix.resources.view.util.Tv) bindings[6];
        this.titleView.setTag(null);
        this.subtitleView = (ir.valvilix.resources.view.util.Tv) bindings[7];
        this.subtitleView.setTag(null);
        this.addButton.setTag(null);
        this.filterButton.setTag(null);
        // Associates this binding with the root view so the binding can later be retrieved from
        // it.
        setRootTag(root);
        // listeners
        clickListener2 = new ClickListener(this, 2);
        // One callback method serves both buttons, so each listener needs its own source id.
        clickListener1 = new ClickListener(this, 1);
        // Starts from only the invalidate-all bit, and every mask tested in executeBindings
        // includes 0x200, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, since 0x200 alone already selects every block; appBar
     * keeps its own flags and is invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while either this binding or the included appBar still has dirty bits;
     * the lock matches the one the setters take.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by id rather than by name: icon goes to setTitle, title to setSubtitle, enabled to
     * setShowFab, canEdit to setShowEmpty, handler to setViewModel, description to setEmptyMessage
     * and buttonText to setHint. An id not in this list returns false, and a value of the wrong
     * type throws ClassCastException at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.icon == variableId) {
            setTitle((String) variable);
        }
        else if (BindingVariables.title == variableId) {
            setSubtitle((String) variable);
        }
        else if (BindingVariables.enabled == variableId) {
            setShowFab((Boolean) variable);
        }
        else if (BindingVariables.canEdit == variableId) {
            setShowEmpty((Boolean) variable);
        }
        else if (BindingVariables.handler == variableId) {
            setViewModel((VpsPermitFragment) variable);
        }
        else if (BindingVariables.loading == variableId) {
            // The loading variable feeds refreshing, which drives the bottom container's visibility.
            setRefreshing((Boolean) variable);
        }
        else if (BindingVariables.description == variableId) {
            setEmptyMessage((String) variable);
        }
        else if (BindingVariables.buttonText == variableId) {
            setHint((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Tracked setters share one order: store the value, set the bit under the lock, notify
     * observers of the variable id, then request a rebind so executeBindings reads the stored
     * field later. Bit 0x2 ends up as the iconView text.
     */
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.icon);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }
    public void setShowFab(@Nullable Boolean ShowFab) {
        this.showFab = ShowFab;
    }
    /**
     * Bit 0x10 selects the block that computes the retry button's visibility.
     */
    public void setShowEmpty(@Nullable Boolean ShowEmpty) {
        this.showEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.canEdit);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests bit 0x20; the handler is read from the field at click
     * time, so a new handler applies from the next click.
     */
    @Override
    public void setViewModel(@Nullable VpsPermitFragment Handler) {
        this.viewModel = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariables.handler);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(@Nullable Boolean Refreshing) {
        this.refreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }
    /**
     * Bit 0x80 ends up as the subtitleView text.
     */
    public void setEmptyMessage(@Nullable String EmptyMessage) {
        this.emptyMessage = EmptyMessage;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BindingVariables.description);
        super.requestRebind();
    }
    /**
     * Bit 0x100 ends up as the retry button's text.
     */
    @Override
    public void setHint(@Nullable String Hint) {
        this.hint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BindingVariables.buttonText);
        super.requestRebind();
    }

    /**
     * Passing the owner on lets the included appBar observe LiveData with the same lifecycle as
     * this page.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returning true tells the framework the change matters and a rebind is scheduled; any local
     * field id other than 0 is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the appBar include registered through
                // setContainedBinding.
                return onChangeLoadingState((DetailFormBindingBase) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported under _all marks bit 0x1 and returns true; a change reported under
     * any other property id returns false and marks nothing.
     */
    private boolean onChangeLoadingState(DetailFormBindingBase LoadingState, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;
        VpsPermitFragment handler = this.viewModel;

        handlerJavaLangObjectNull = (handler) != (null);
        // With no handler set, a click on either button does nothing.
        if (handlerJavaLangObjectNull) {

            // Source 1 comes from clickListener1 on addButton and calls onSortClick; source 2
            // comes from clickListener2 on filterButton and calls onFilterClick; any other id
            // falls through without effect.
            switch(sourceId) {
                case 1: {
                    handler.onSortClick();
                    break;
                }
                case 2: {
                    handler.onFilterClick();
                    break;
                }
            }
        }
    }

    /**
     * Takes the flags and clears them under the lock, then works on the local copy, so a setter
     * that runs during the pass sets fresh bits for the next pass instead of losing them. Branch
     * results are recorded by ORing higher bits into the copy, which later blocks test; the
     * visibility values 0 and 8 are View.VISIBLE and View.GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so that every block in this pass sees the same
        // value even if a setter runs meanwhile.
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.Boolean showEmpty = this.showEmpty;
        java.lang.Boolean refreshing = this.refreshing;
        java.lang.String emptyMessage = this.emptyMessage;
        java.lang.String hint = this.hint;
        boolean canEditJavaLangObjectNull = false;
        boolean hasMoreJavaLangObjectNull = false;
        int hasMoreViewVisibility = 0;
        int canEditViewVisibility = 0;
        int confirmButtonVisibility = 0;
        int bottomContainerVisibility = 0;

        // 0x210 is showEmpty or invalidate-all. A null showEmpty sets 0x2000; a non-null one sets
        // 0x1000 so its value is unboxed below.
        if ((dirtyFlags & 0x210L) != 0) {
            canEditJavaLangObjectNull = (showEmpty) == (null);
            if(canEditJavaLangObjectNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // 0x240 is refreshing or invalidate-all; a null refreshing sets 0x20000, and a non-null
        // one sets 0x10000 so it is unboxed in the next block.
        if ((dirtyFlags & 0x240L) != 0) {
            hasMoreJavaLangObjectNull = (refreshing) == (null);
            if(hasMoreJavaLangObjectNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        // Reached only when refreshing is non-null, so safeUnbox sees a real value.
        if ((dirtyFlags & 0x10000L) != 0) {
            boolean hasMoreValue = safeUnbox(refreshing);
            if(hasMoreValue) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            // Example: refreshing true gives 8 and hides the bottom views, false gives 0 and shows
            // them.
            hasMoreViewVisibility = hasMoreValue ? 8 : 0;
        }
        // Entered only on the non-null showEmpty path; true gives 0 (shown), false gives 8
        // (hidden).
        if ((dirtyFlags & 0x1000L) != 0) {
            boolean canEditValue = safeUnbox(showEmpty);
            if(canEditValue) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            canEditViewVisibility = canEditValue ? 0 : 8;
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // A null showEmpty hides the button, the same as false.
            confirmButtonVisibility = canEditJavaLangObjectNull ? 8 : canEditViewVisibility;
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // A null refreshing hides the bottom views, the opposite of false, which shows them.
            bottomContainerVisibility = hasMoreJavaLangObjectNull ? 8 : hasMoreViewVisibility;
        }
        // 0x300 is hint or invalidate-all.
        if ((dirtyFlags & 0x300L) != 0) {
            // TextView.setText treats a null hint as empty text.
            this.retryButton.setText(hint);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // Example: setShowEmpty(true) sets 0x10, takes the 0x1000 path and yields 0, so the
            // retry button shows; false or null yield 8.
            this.retryButton.setVisibility(confirmButtonVisibility);
        }
        // Runs only on a full invalidation, so typefaces and click listeners are set after
        // construction and after each invalidateAll, never on an ordinary setter change.
        if ((dirtyFlags & 0x200L) != 0) {
            DataBindingAdapters.bindTypeface(this.retryButton, this.retryButton.getResources().getString(StringIds.button_add));
            DataBindingAdapters.bindTypeface(this.iconView, this.iconView.getResources().getString(StringIds.icon_add));
            this.addButton.setOnClickListener(clickListener1);
            this.filterButton.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // The four views always receive the same value: refreshing null or true gives 8 for
            // all of them, false gives 0.
            this.bottomContainer.setVisibility(bottomContainerVisibility);
            this.iconView.setVisibility(bottomContainerVisibility);
            this.titleView.setVisibility(bottomContainerVisibility);
            this.subtitleView.setVisibility(bottomContainerVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            // The title string is shown in iconView, whose typeface comes from an icon string
            // resource set during the full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconView, title);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, subtitle);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, emptyMessage);
        }
        // Runs the included appBar's pending bindings in the same pass, after this layout's own
        // views have been written.
        executeBindingsOn(appBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: appBar
        0x2L: title
        0x4L: subtitle
        0x10L: showEmpty
        0x20L: handler
        0x40L: refreshing
        0x80L: emptyMessage
        0x100L: hint
        0x200L: invalidate all
        higher bits: intermediate results of executeBindings
    */
}
