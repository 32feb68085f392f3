/*
 * Binds a layout with a LinearLayout root holding two MaterialCardView children, with no bound
 * variables or expressions. The public constructor maps the inflated view tree into a three-slot
 * array. The private constructor hands the two cards to DualCardBinding and keeps the root. The
 * dirty-flag methods only record whether a rebind is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import ui.ViewIds;

public class CardPairBinding extends DualCardBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * The firstCard id goes to slot 2 and the secondCard id to slot 1, while slot 0 is kept for
     * the root view, which is why 3 is the array size passed to mapBindings.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        includedLayouts = null;
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(ViewIds.secondCard, 1);
        viewIdToIndex.put(ViewIds.firstCard, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public CardPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }
    private CardPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[2]
            , (MaterialCardView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root layout once mapBindings has used it to place the view in slot
        // 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
