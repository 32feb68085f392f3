/*
 * Binds a layout of three text fields, each a CappSimpleEditText inside a TextInputLayout, under a
 * LinearLayout root, with no bound variables. mapBindings places the six views by id into a
 * seven-slot array. The private constructor passes them to ThreeInputBindingBase, inputs first and
 * then layouts. The remaining methods only track whether a rebind is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ui.ViewIds;
import ir.valvilix.resources.view.util.CappSimpleEditText;

public class ThreeInputBinding extends ThreeInputBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.firstLayout, 1);
        viewIdToIndex.put(ViewIds.thirdInput, 2);
        viewIdToIndex.put(ViewIds.thirdLayout, 3);
        viewIdToIndex.put(ViewIds.secondInput, 4);
        viewIdToIndex.put(ViewIds.secondLayout, 5);
        // Ids are not in field order: firstInput is slot 6, secondInput 4 and thirdInput 2, while
        // the layouts are 1, 5 and 3. The casts in the private constructor follow these slots.
        viewIdToIndex.put(ViewIds.firstInput, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ThreeInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdToIndex));
    }
    private ThreeInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CappSimpleEditText) bindings[6]
            , (CappSimpleEditText) bindings[4]
            , (CappSimpleEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (TextInputLayout) bindings[5]
            , (TextInputLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 1;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, binding consists only of clearing the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
