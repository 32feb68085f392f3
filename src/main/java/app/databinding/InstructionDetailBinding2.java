/*
 * Binds an instruction's title and description into two text views above a media3 PlayerView held
 * by the superclass. setInstruction stores the value, sets dirty bit 0x2 and requests a rebind.
 * executeBindings then copies the texts whenever bit 0x2 or the full-refresh bit 0x4 is set. The
 * presenter passed to setPlayerState is only stored: it sets no bit, triggers no rebind and
 * nothing here reads it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import feature.BindingVariables;
import feature.ViewIds;

public class InstructionDetailBinding2 extends InstructionPlayerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // player_view is found by its view id rather than by a binding tag, and it lands at index
        // 3 of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.player_view, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv titleView;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv descriptionView;

    public InstructionDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds four views: the root, the title, the description and the player at index
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InstructionDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.media3.ui.PlayerView) bindings[3]);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (ir.valvilix.resources.view.util.Tv) bindings[1];
        this.titleView.setTag(null);
        this.descriptionView = (ir.valvilix.resources.view.util.Tv) bindings[2];
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-refresh bit 0x4; the field's initial all-ones value is overwritten
                // here during construction.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The viewModel id routes to setPlayerState; an unknown id returns false.
        if (BindingVariables.viewModel == variableId) {
            setPlayerState((instruction.ui.Presenter) variable);
        }
        else if (BindingVariables.instruction == variableId) {
            setInstruction((ir.valvilix.data.remote.api.model.response.Instruction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerState(@Nullable instruction.ui.Presenter PlayerState) {
        // With no dirty bit and no notifyPropertyChanged, changing only the presenter never runs
        // executeBindings again.
        this.mPlayerState = PlayerState;
    }
    @Override
    public void setInstruction(@Nullable ir.valvilix.data.remote.api.model.response.Instruction Instruction) {
        this.mInstruction = Instruction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.instruction);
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
        java.lang.String InstructionTitle = null;
        java.lang.String InstructionDescription = null;
        ir.valvilix.data.remote.api.model.response.Instruction instruction = mInstruction;

        if ((dirtyFlags & 0x6L) != 0) {

                // The local names are crossed: InstructionTitle receives getDescription() and
                // InstructionDescription receives getTitle(); a null instruction leaves both null,
                // which clears the two texts.
                if (instruction != null) {
                    // read instruction.description
                    InstructionTitle = instruction.getDescription();
                    // read instruction.title
                    InstructionDescription = instruction.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Because the locals are crossed, titleView ends up showing getTitle() and
            // descriptionView showing getDescription().
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, InstructionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, InstructionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
