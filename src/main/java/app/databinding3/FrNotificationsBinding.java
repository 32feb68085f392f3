/*
 * Binds fr_notifications. The constructor casts slots 1 to 4 of the mapped views into the swipe
 * layout, the list, the floating menu and a private empty-state text, then schedules a full bind.
 * setHasItems is the only input. executeBindings turns it into that text's visibility, and the
 * other views are only exposed for the screen to drive.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fr_notifications (the notifications page: a swipe-refresh layout around the list).
 */
public class FrNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final ir.valvilix.resources.view.util.CappSwp swipeLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.github.clans.fab.FloatingActionMenu floatingMenu;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Null until setHasItems is called, and safeUnbox reads null as false.
     */
    @Nullable
    private Boolean mHasItems;
    /**
     * Bit 0x1 marks hasItems as changed and bit 0x2 marks a full invalidate; the starting value -1
     * is replaced in the constructor.
     */
    private long mDirtyFlags = -1;

    public FrNotificationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FrNotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.swipeLayout = (ir.valvilix.resources.view.util.CappSwp) bindings[1];
        this.swipeLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.floatingMenu = (com.github.clans.fab.FloatingActionMenu) bindings[3];
        this.floatingMenu.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /** Whether any notification is stored; the empty-state text shows when there is none. */
    public void setHasItems(@Nullable Boolean hasItems) {
        this.mHasItems = hasItems;
        synchronized (this) {
            // The value is stored before the flag is set, so the next executeBindings reads the
            // new value.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id returns false, so hasItems can be set only by calling setHasItems directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The 0x3 mask covers both bits, so a full invalidate also recomputes the visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, true hides the text (GONE), while false or null leaves it VISIBLE, so
            // the empty state shows until a true arrives.
            boolean hasItems = androidx.databinding.ViewDataBinding.safeUnbox(mHasItems);
            this.mboundView4.setVisibility(hasItems ? View.GONE : View.VISIBLE);
        }
    }
}
