/*
 * Wires the detail menu's report entry to the presenter. setPresenter stores the presenter and
 * marks the binding dirty, and the scheduled executeBindings then sets or clears the entry's click
 * listener. The dirty flag is read and written under the binding's own lock, so a set made on
 * another thread is seen by the next bind.
 */
package app.adv.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import adv.ui.AdvDetailPresenter;

/**
 * Binding of bottomsheet_detail_menu, the ad detail's menu sheet: its report entry (slot 1) opens
 * the presenter's report dialog.
 */
public class BottomSheetDetailMenuBinding extends ViewDataBinding {
    @NonNull
    public final View reportItem;
    @Nullable
    private AdvDetailPresenter presenter;
    /**
     * Starts nonzero so hasPendingBindings is true before the first bind; any nonzero value means
     * a rebind is owed.
     */
    private long mDirtyFlags = -1;

    public BottomSheetDetailMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, and only slot 1 is kept, as reportItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private BottomSheetDetailMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        reportItem = (View) bindings[1];
        // Clears the tag the lookup used, now that the view is held in a field.
        reportItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static BottomSheetDetailMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, ca.LayoutIds.bottomsheet_detail_menu, root, attachToRoot);
    }

    public void setPresenter(@Nullable AdvDetailPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every id, so the presenter can be set only through setPresenter and never
     * by a generic setVariable call.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AdvDetailPresenter current;
        synchronized (this) {
            mDirtyFlags = 0;
            // Copying the presenter under the lock gives the lambda one fixed reference, even if
            // setPresenter runs again later.
            current = presenter;
        }
        reportItem.setOnClickListener(current == null ? null : v -> current.toggleReportDialog());
    }
}
