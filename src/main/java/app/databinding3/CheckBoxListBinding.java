/*
 * Binds a check box list layout that has no variables. The constructor finds the root LinearLayout
 * and the three check boxes, hands the boxes to CheckBoxGroupBinding, then marks everything dirty.
 * A rebind does no view work: executeBindings only clears the dirty mask, so hasPendingBindings
 * turns false once it has run.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import res.ViewIds;

public class CheckBoxListBinding extends CheckBoxGroupBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps view ids to slots in the array filled by mapBindings; the constructor reads slot 0
        // as the root and slots 2, 3 and 1 as the first, second and third box.
        viewIdMap.put(ViewIds.thirdCheckBox, 1);
        viewIdMap.put(ViewIds.firstCheckBox, 2);
        viewIdMap.put(ViewIds.secondCheckBox, 3);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;

    public CheckBoxListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    private CheckBoxListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.valvilix.resources.view.util.CheckBox) bindings[2]
            , (ir.valvilix.resources.view.util.CheckBox) bindings[3]
            , (ir.valvilix.resources.view.util.CheckBox) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            // No variable is stored here; the result is true whatever id is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
