/*
 * Binds one instruction item: setInstruction stores the model, sets bit 0x2 and requests a rebind,
 * and executeBindings then copies the model's link address, title and description into the image
 * and the two text views. The layout has no includes and no id-only views, so mapBindings finds
 * all five slots by tag. A presenter given through setPresenter or the handler variable is only
 * stored in the base-class field.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.BindingVariables;
import instruction.ui.InstructionVideo;

public class InstructionItemBinding extends InstructionDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Null tables tell mapBindings this layout has no included layouts and no views looked up
        // purely by id.
        INCLUDES = null;
        VIEWS_WITH_IDS = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv titleView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv descriptionView;

    /**
     * Slot layout: 0 is the root CoordinatorLayout, 1 the title, 2 the image, 3 the description
     * and 4 the player view; the image and player go to the base class.
     */
    public InstructionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private InstructionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.media3.ui.PlayerView) bindings[4]
            );
        // Clears the layout tag mapBindings used to find the image, as is done for each bound view
        // below.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (ir.valvilix.resources.view.util.Tv) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (ir.valvilix.resources.view.util.Tv) bindings[3];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate-all bit 0x4, which lies inside the 0x6 mask, so the first
        // executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, since 0x4 alone already selects the single binding block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Only handler and instruction are accepted; any other id returns false, and a value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.handler == variableId) {
            setPresenter((InstructionVideo) variable);
        }
        else if (BindingVariables.instruction == variableId) {
            setInstruction((ir.valvilix.data.remote.api.model.response.Instruction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores only: no dirty bit is set, no observers are notified and no rebind is requested.
     */
    public void setPresenter(@Nullable InstructionVideo Presenter) {
        this.viewModel = Presenter;
    }
    @Override
    public void setInstruction(@Nullable ir.valvilix.data.remote.api.model.response.Instruction Instruction) {
        this.instruction = Instruction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.instruction);
        super.requestRebind();
    }

    /**
     * The constructor registered no observed fields, so no field change is ever acted on.
     */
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
        java.lang.String instructionLinkAddress = null;
        java.lang.String instructionDescription = null;
        java.lang.String instructionTitle = null;
        ir.valvilix.data.remote.api.model.response.Instruction instruction = this.instruction;

       // 0x6 is instruction or invalidate-all. A null instruction leaves all three strings null,
       // so null is written to the image and both texts instead of the previous item's values
       // remaining.
       if ((dirtyFlags & 0x6L) != 0) {
                if(instruction != null) {
                    instructionLinkAddress = instruction.getLinkAddress();
                    instructionDescription = instruction.getDescription();
                    instructionTitle = instruction.getTitle();
                }
        }
        // The same mask gates reading and writing, so the views are touched only when the
        // instruction or a full invalidation changed.
        if ((dirtyFlags & 0x6L) != 0) {
            ir.valvilix.resources.view.util.DataBindingAdapters.bindImageUrl(this.imageView, instructionLinkAddress, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, instructionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, instructionDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: instruction
        0x4L: invalidate all
    */
}
