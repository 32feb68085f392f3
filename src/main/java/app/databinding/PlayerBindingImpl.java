/*
 * Binds a LinearLayout that contains a PlayerView and accepts a text variable, yet writes nothing
 * to any view: executeBindings only clears the dirty flags. What remains is capturing the
 * PlayerView reference and following the rebind protocol, so hasPendingBindings turns false after
 * the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import app.BindingVariables;
import app.ViewIds;

public class PlayerBindingImpl extends PlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The PlayerView is mapped by id to slot 1; slot 0 is the root layout, so two slots are
        // allocated.
        sViewsWithIds.put(ViewIds.playerView, 1);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public PlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (PlayerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only full-refresh marker, and setText never adds a bit.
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
        if (BindingVariables.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        // Only stored: no bit is set and no rebind is requested, so a new text never reaches a
        // view.
        this.text = Text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is all a pass does, but it still takes the lock so that it pairs with
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
