/*
 * Binds an Instruction's title and description into two Tv text views under a CoordinatorLayout
 * root, using data binding's dirty bits and deferred rebinds. The public constructor maps the
 * three tagged views, the private one stores them, and invalidateAll then marks a full pass.
 * setInstruction stores the value, sets a dirty bit and asks for a rebind. executeBindings later
 * takes the bits under the lock and writes both texts. The presenter is only stored and never
 * starts a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InstructionBinding3 extends BaseInstructionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ir.valvilix.resources.view.util.Tv descriptionView;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv titleView;

    public InstructionBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tags: slot 0 holds the root, slot 1
        // the title and slot 2 the description. Both static tables are null because nothing is
        // included or found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InstructionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing each tag after mapping frees the view's tag for other use.
        this.coordinatorRoot.setTag(null);
        this.descriptionView = (ir.valvilix.resources.view.util.Tv) bindings[2];
        this.descriptionView.setTag(null);
        this.titleView = (ir.valvilix.resources.view.util.Tv) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // The first frame then shows the current instruction, or null text if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full pass and replaces the all-ones start value.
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
        if (res.BindingVariables.handler == variableId) {
            setPresenter((instruction.ui.InstructionInfo) variable);
        }
        else if (res.BindingVariables.instruction == variableId) {
            setInstruction((ir.valvilix.data.remote.api.model.response.Instruction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable instruction.ui.InstructionInfo Presenter) {
        this.presenter = Presenter;
    }
    @Override
    public void setInstruction(@Nullable ir.valvilix.data.remote.api.model.response.Instruction Instruction) {
        this.instruction = Instruction;
        synchronized(this) {
            // Bit 0x2 marks a new instruction; executeBindings tests it together with the
            // full-pass bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(res.BindingVariables.instruction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String instructionDescription = null;
        java.lang.String instructionTitle = null;
        ir.valvilix.data.remote.api.model.response.Instruction instruction1 = this.instruction;

        // 0x6 is 0x2 plus 0x4, so either a full pass or a new instruction refreshes both texts.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null instruction both strings stay null, and both views are given null
                // text.
                if (instruction1 != null) {
                    // read instruction.getDescription()
                    instructionDescription = instruction1.getDescription();
                    // read instruction.getTitle()
                    instructionTitle = instruction1.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, instructionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, instructionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
