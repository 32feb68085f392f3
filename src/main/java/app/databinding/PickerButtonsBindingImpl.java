/*
 * Binds a layout with two buttons and a scrollable number picker to a NumberPickerBottomSheetVM,
 * and forwards each button's click to that object. Clicks reach onClick through two ClickListener
 * instances numbered 1 and 2. onClick reads the current item at click time, so a replaced callback
 * takes effect without a rebind. mDirtyFlags carries the pending work: bit 0x1 marks a new
 * callback and bit 0x2 a full invalidation, and executeBindings reads and clears them under the
 * object's lock. Only the full-invalidation bit attaches the listeners and applies the default
 * font.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.BindingVariables;
import app.ViewIds;
import ui.bottomsheet.NumberPickerBottomSheetVM;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.ScrollableNumberPicker;
import listeners.ClickListener;
import resources.StringIds;

public class PickerButtonsBindingImpl extends ScrollablePickerBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the picker's view id to slot 3 of the bindings array; the root at slot 0 and the
     * buttons at slots 1 and 2 are found by mapBindings without an id entry.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull

    private final android.widget.LinearLayout rootLayout;

    @NonNull
    private final CappButton firstButton;

    @NonNull
    private final CappButton secondButton;


    @Nullable
    private final android.view.View.OnClickListener firstClickListener;

    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with exactly
     * 0x2 before any bind runs.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds =  new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.scrollableNumberPicker, 3);
    }

    public PickerButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Asks for 4 slots: the highest index used is 3, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes,
                sViewsWithIds));
    }
    private PickerButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ScrollableNumberPicker) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        this.rootLayout.setTag(null);
        this.firstButton = (CappButton) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (CappButton) bindings[2];
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        // Queues the first bind, which attaches these listeners; until it runs, the buttons have
        // no click handling.
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {
                // Copied to a local so the null check and the call use the same reference, even if
                // setCallback runs in between on another thread.
                NumberPickerBottomSheetVM item = this.item;
                if (item != null) {
                    item.onFirstButtonClick();
                }
                break;
            }
            case 2: {
                NumberPickerBottomSheetVM item = this.item;
                if (item != null) {
                    item.onSecondButtonClick();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; 0x2 already covers
            // everything executeBindings does.
            mDirtyFlags = 2L;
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
        if (BindingVariables.viewModel == variableId) {
            setCallback((NumberPickerBottomSheetVM) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable NumberPickerBottomSheetVM Callback) {
        this.item = Callback;
        synchronized(this) {
            // Bit 0x1 alone fails the 0x2 test in executeBindings, so a new callback causes no
            // view updates; onClick uses it directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs once per full invalidation. After construction the flags are 0x2 and this block
        // runs; a later setCallback leaves them at 0x1 and skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstButton.setOnClickListener(firstClickListener);
            DataBindingAdapters.bindTypeface(this.firstButton, this.firstButton.getResources().getString(StringIds.defaultFont));
            this.secondButton.setOnClickListener(secondClickListener);
            DataBindingAdapters.bindTypeface(this.secondButton, this.secondButton.getResources().getString(StringIds.defaultFont));
        }
    }
}
