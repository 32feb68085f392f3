/*
 * Drives a list screen's content, icon and message views from two inputs: an empty message and a
 * nullable refreshing flag. The swipe-refresh container, recycler and progress bar are found by id
 * and handed to the parent, while the four tagged views are kept here. Each setter sets its dirty
 * bit and requests a rebind. executeBindings turns the refreshing flag into visibilities and sets
 * the message text, and it applies the icon font only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.todkars.shimmer.ShimmerRecyclerView;

import app.BR;
import app.ViewIds;
import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import ir.ma7.peach2.view.widget.IconTextView;
import res.Strings;

public class ListStateBinding
        extends ShimmerListBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.swipeRefresh, 4);
        sViewsWithIds.put(ViewIds.recyclerView, 5);
        sViewsWithIds.put(ViewIds.progressBar, 6);
    }

    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final IconTextView IconTextView;
    @NonNull
    private final Tv textView;
    /**
     * 0x1 marks the message, 0x2 the refreshing flag and 0x4 a full invalidation. Higher bits are
     * set inside executeBindings to record which branch was taken.
     */
    private long mDirtyFlags = -1;

    public ListStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 header, 1 content, 2 icon text view, 3 message text view, 4 swipe
        // refresh, 5 recycler and 6 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ListStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShimmerRecyclerView) bindings[5]
                , (ProgressBar) bindings[6]
                , (CappSwp) bindings[4]);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.IconTextView = (IconTextView) bindings[2];
        this.IconTextView.setTag(null);
        this.textView = (Tv) bindings[3];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.emptyMsg == variableId) {
            setEmptyMessage((String) variable);
        } else if (BR.refreshing == variableId) {
            setRefreshing((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEmptyMessage(@Nullable String EmptyMsg) {
        this.mEmptyMessage = EmptyMsg;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyMsg);
        super.requestRebind();
    }

    @Override
    public void setRefreshing(@Nullable Boolean loading) {
        // Null is accepted here and has its own outcome in executeBindings: the content is shown
        // and the message is hidden.
        this.refreshing = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refreshing);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String EmptyMsg = this.mEmptyMessage;
        Boolean Refreshing = this.refreshing;
        int contentVisibility = 0;
        int textVisibility = 0;
        boolean RefreshingIsNull = false;

        // Splits the refreshing state into null and non-null before any view is touched. The
        // non-null branch sets 0x88, and the next block tests that mask to decide whether to
        // unbox.
        if ((dirtyFlags & 0x6L) != 0) {
            RefreshingIsNull = Refreshing == null;
            if (RefreshingIsNull) {
                dirtyFlags |= 0x110L;
            } else {
                dirtyFlags |= 0x88L;
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Refreshing is non-null here, so the unbox yields its real value. True hides the
            // message and false shows it.
            boolean RefreshingBoolean = ViewDataBinding.safeUnbox(Refreshing);
            if (RefreshingBoolean) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            textVisibility = RefreshingBoolean ? View.GONE : View.VISIBLE;
        }
        // Worked cases: null gives content VISIBLE (the default 0) and message GONE; true gives
        // GONE for content, icon and message; false gives VISIBLE for all three.
        if ((dirtyFlags & 0x6L) != 0) {
            // without a refreshing state the content stays visible and the message is hidden
            if (!RefreshingIsNull) {
                contentVisibility = textVisibility;
            }
            if (RefreshingIsNull) {
                textVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.IconTextView.setVisibility(contentVisibility);
            this.textView.setVisibility(textVisibility);
        }
        // The font name comes from a string resource and depends on neither variable, so it is
        // applied only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingAdapters.bindTypeface(this.IconTextView,
                    this.IconTextView.getResources().getString(Strings.iconTextFont));
        }
        // A message change or a full invalidation rewrites the text, even while the message view
        // is GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.textView, EmptyMsg);
        }
    }
}
