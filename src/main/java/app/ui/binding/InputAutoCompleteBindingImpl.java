/*
 * Concrete binding for the input and auto-complete layout. It has no variables, so it only finds
 * the views once and keeps the dirty flags the runtime checks. The public constructor maps the
 * tree into three slots. The private one casts them into the inherited fields and requests an
 * initial rebind that only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ir.valvilix.resources.view.util.AutoCompleteView;

public class InputAutoCompleteBindingImpl extends InputAutoCompleteBinding {
    private static final IncludedLayouts includedLayouts = null;
    /**
     * Slot 1 is the input layout and slot 2 the auto-complete view; slot 0 is the root frame and
     * is not listed.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * All bits set until the first pass, so hasPendingBindings is true right after construction.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final FrameLayout rootFrame;

    static {
        viewIdToIndex.put(res.ViewIds.inputLayout, 1);
        viewIdToIndex.put(res.ViewIds.autoComplete, 2);
    }

    public InputAutoCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }

    @Override
    protected void executeBindings() {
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
            // Marks a single bit; any non-zero value makes hasPendingBindings return true.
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
        // Accepts every id without storing anything, since the layout declares no variables.
        return true;
    }

    private InputAutoCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextInputLayout) bindings[1]
            , (AutoCompleteView) bindings[2]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // The root frame's tag is cleared once it has been captured.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
