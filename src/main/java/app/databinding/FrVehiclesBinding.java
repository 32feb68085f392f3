/*
 * Binds the vehicle list screen, where noResultView is the only view that gets drawn; the filter
 * form views go up to FilterFormBinding and only have their tags cleared. Setters for label1,
 * enabled and item store the value, set bits 0x1, 0x2 and 0x4, announce the BR id and request a
 * rebind, while invalidateAll sets 0x8. executeBindings redraws the text and its visibility when
 * 0x1, 0x2 or 0x8 is set.
 */
package app.databinding;

/**
 * The binding that the mapper builds for fr_vehicles: its views are found by their binding_N tags (an include
 * by its layout tag) and handed to FilterFormBinding; each variable is stored and announced under its BR id.
 */
public class FrVehiclesBinding extends app.databinding.FilterFormBinding {

    /**
     * There are no included layouts, so mapBindings is given null and looks only for tagged views.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private long mDirtyFlags = -1;
    /** The no-match text: label1, shown when set while the search finds nothing (enabled false). */
    @androidx.annotation.NonNull
    public final android.widget.TextView noResultView;

    public FrVehiclesBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Eleven slots: the root plus the ten views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, null));
    }

    private FrVehiclesBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.todkars.shimmer.ShimmerRecyclerView) bindings[2]
            , (ir.valvilix.resources.view.util.CappSwp) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.github.clans.fab.FloatingActionMenu) bindings[5]
            , (com.github.clans.fab.FloatingActionButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (ir.valvilix.resources.view.util.PersianEDT) bindings[8]
            , (com.github.clans.fab.FloatingActionButton) bindings[9]);
        this.textInputLayout.setTag(null);
        this.shimmerRecyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.container.setTag(null);
        this.fabMenu.setTag(null);
        this.fabFirst.setTag(null);
        this.bottomBar.setTag(null);
        this.persianEditText.setTag(null);
        this.fabSecond.setTag(null);
        // Slot 10 is declared in this class, not in FilterFormBinding, so it is assigned after
        // super returns.
        this.noResultView = (android.widget.TextView) bindings[10];
        this.noResultView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit, one past the three variable bits.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // A value of the wrong type throws ClassCastException; null is stored as given.
        if (app.BR.label1 == variableId) {
            setLabel1((String) variable);
        } else if (app.BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (app.BR.item == variableId) {
            setItem((app.vehicles.FilterItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel1(@androidx.annotation.Nullable String label1) {
        this.label1 = label1;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.BR.label1);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@androidx.annotation.Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setItem(@androidx.annotation.Nullable app.vehicles.FilterItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a bit a setter sets meanwhile is either
            // seen now or left for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xB is 0x1 | 0x2 | 0x8: a new label1, a new enabled, or a full rebind.
        if ((dirtyFlags & 0xBL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(noResultView, label1);
            // Shown only when label1 has text and enabled is exactly FALSE: label1 "x" with
            // enabled false is VISIBLE, while enabled null or true, or label1 null or empty, gives
            // GONE.
            noResultView.setVisibility(android.text.TextUtils.isEmpty(label1) || !Boolean.FALSE.equals(enabled) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
}
