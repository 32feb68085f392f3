/*
 * Binds a TextInputLayout that wraps the PersianEDT declared in PersianEdtBinding. There are no
 * variables and no bound expressions, so a rebind only clears the dirty flag. The constructor maps
 * two views: the layout root in slot 0 and the input, found by id, in slot 1.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.valvilix.resources.view.util.PersianEDT;

import app.user.Id;

public class TextInputBindingImpl extends PersianEdtBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final TextInputLayout inputLayout;

    public TextInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TextInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PersianEDT) bindings[1]);
        this.mDirtyFlags = -1L;
        this.inputLayout = (TextInputLayout) bindings[0];
        // Clears the root's binding tag after mapping; setRootTag then registers this binding on
        // the root view.
        this.inputLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it marks the pending pass that executeBindings clears
            // without touching any view.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id Id.input into slot 1, which the constructor hands up as
        // dialogGetLicenseCodeEdt.
        sViewsWithIds.put(Id.input, 1);
    }
}
