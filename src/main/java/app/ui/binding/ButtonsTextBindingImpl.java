/*
 * Concrete binding for the three-button layout. It has no bound variables or expressions, so it
 * only locates the views once and keeps the dirty-flag bookkeeping the runtime expects. The public
 * constructor maps the inflated tree into a five-slot array. The private one casts those slots
 * into the inherited fields and requests the initial, empty rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.Tv;

public class ButtonsTextBindingImpl extends ButtonsTextBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots in the bindings array; slot 0 is the root layout, which needs no
     * entry here.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings clears
     * it.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewIdToIndex.put(res.ViewIds.secondButton, 1);
        viewIdToIndex.put(res.ViewIds.firstButton, 2);
        viewIdToIndex.put(res.ViewIds.thirdButton, 3);
        viewIdToIndex.put(res.ViewIds.textView, 4);
    }

    public ButtonsTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only resets the flags under the same lock the other methods
        // use.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id is reported as accepted and the value is ignored.
        return true;
    }

    private ButtonsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: firstButton comes from slot 2 and secondButton from
        // slot 1, as set in viewIdToIndex.
        super(bindingComponent, root, 0
            , (CappButton) bindings[2]
            , (CappButton) bindings[1]
            , (CappButton) bindings[3]
            , (Tv) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules the first executeBindings, which resets it to 0.
        invalidateAll();
    }

}
