/*
 * Binds the change-mobile layout: a FrameLayout root holding a TextInputLayout and a PersianEDT,
 * plus one nullable ChangeMobile variable. mapBindings fills a three-slot array from the view ids,
 * and the private constructor passes the two input views to ChangeMobileBindingBase. setVariable
 * routes id 17 to setChangeMobile. No view reads the variable, so executeBindings only clears the
 * dirty flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ui.ViewIds;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.user.model.ChangeMobile;

public class ChangeMobileBinding extends ChangeMobileBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.mobileLayout, 1);
        // mobileLayout lands in slot 1 and mobileInput in slot 2, matching the casts in the
        // private constructor, and slot 0 holds the root.
        viewIdToIndex.put(ViewIds.mobileInput, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public ChangeMobileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }
    private ChangeMobileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputLayout) bindings[1]
            , (PersianEDT) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // A value of another type under id 17 fails the cast with a ClassCastException, and any
        // other id leaves the binding untouched and returns false.
        switch(variableId) {
            case 17 :
                setChangeMobile((ChangeMobile) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setChangeMobile(@Nullable ChangeMobile changeMobile) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.changeMobile = changeMobile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
