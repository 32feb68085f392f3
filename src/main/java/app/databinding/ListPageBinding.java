/*
 * Binds a list page that has a loading state and a title: setLoading and setTitle each set a dirty
 * bit and request a rebind, and executeBindings turns them into the visibilities of the bottom
 * container, icon and title plus the title's text. The list and swipe views are found by id and
 * handed to the base class. A full invalidation also sets the icon's typeface from a string
 * resource.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.BindingVariables;
import app.ViewIds;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import shared.StringIds;

public class ListPageBinding extends ListPageBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // No includes; swipe and list are looked up by id into slots 4 and 5, which the
        // constructor passes to the base class.
        INCLUDES = null;
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.swipe, 4);
        VIEWS_WITH_IDS.put(ViewIds.list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerTop;
    @NonNull
    private final android.widget.LinearLayout containerBottom;
    @NonNull
    private final ir.ma7.peach2.view.widget.IconTextView iconView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv titleView;

    public ListPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: 0 top container, 1 bottom container, 2 icon, 3 title, 4 swipe layout and 5
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ListPageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.todkars.shimmer.ShimmerRecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        this.containerTop = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag mapBindings used to find this view, as is done for each bound view
        // below.
        this.containerTop.setTag(null);
        this.containerBottom = (android.widget.LinearLayout) bindings[1];
        this.containerBottom.setTag(null);
        this.iconView = (ir.ma7.peach2.view.widget.IconTextView) bindings[2];
        this.iconView.setTag(null);
        this.titleView = (ir.valvilix.resources.view.util.Tv) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit, so the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * 0x4 lies inside every mask in executeBindings (0x5, 0x4 and 0x6), so one full pass rewrites
     * all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The loading id goes to setLoading and the title id to setTitle; any other id returns false,
     * and a wrong-typed value throws at its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BindingVariables.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 selects the visibility blocks in executeBindings.
     */
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects only the title-text block.
     */
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then works on the local copy, ORing higher bits
     * to record the branch taken: 0x110 for a null loading, 0x88 for a non-null one, then 0x40 or
     * 0x20 for true or false. Visibility 0 is View.VISIBLE and 8 is View.GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        java.lang.String title = this.title;
        boolean loadingJavaLangObjectNull = false;
        int containerBottomVisibility = 0;
        // Starts at 8 so that a null loading leaves the title hidden while the bottom container
        // keeps its default of 0.
        int titleViewVisibility = 8;
        int loadingViewVisibilityLoading = 0;

       // 0x5 is loading or invalidate-all.
       if ((dirtyFlags & 0x5L) != 0) {
            loadingJavaLangObjectNull = (loading) == (null);
            if(loadingJavaLangObjectNull) {
                    dirtyFlags |= 0x110L;
            }
            else {
                    dirtyFlags |= 0x88L;
            }
        }
        // Reached only on the non-null path, so safeUnbox sees a real Boolean.
        if ((dirtyFlags & 0x88L) != 0) {
            boolean loadingValue = safeUnbox(loading);
            if(loadingValue) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            // true gives 8 (hidden), false gives 0 (shown).
            loadingViewVisibilityLoading = loadingValue ? 8 : 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Worked cases: loading true gives 8 to the container, icon and title; false gives 0
            // to all three; null keeps the defaults, 0 for the container and icon and 8 for the
            // title.
            if(!loadingJavaLangObjectNull) {
                    titleViewVisibility = loadingViewVisibilityLoading;
                    containerBottomVisibility = loadingViewVisibilityLoading;
            }
        }
        else {
            titleViewVisibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The icon always shares the bottom container's visibility.
            this.containerBottom.setVisibility(containerBottomVisibility);
            this.iconView.setVisibility(containerBottomVisibility);
            this.titleView.setVisibility(titleViewVisibility);
        }
        // The icon typeface is set only on a full invalidation, never on a setter change.
        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingAdapters.bindTypeface(this.iconView, this.iconView.getResources().getString(StringIds.icon_add));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Written when the title or a full invalidation changed; TextView treats a null title
            // as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: loading
        0x2L: title
        0x4L: invalidate all
        higher bits: intermediate results of executeBindings
    */
}
