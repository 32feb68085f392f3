/*
 * Shows an Instruction's title and description in two text views and keeps a VideoPlayerSheet
 * reference received through the viewModel variable id. setInstruction marks bit 0x2 and requests
 * a rebind, while setPlayback only stores the reference. executeBindings reads the instruction
 * when bit 0x2 or the full-refresh bit 0x4 is set and writes both texts. The constructor maps
 * eight view slots, hands six of them to the parent's constructor and ends with invalidateAll so
 * the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import appresources.ViewIds;
import instruction.ui.VideoPlayerSheet;

public class InstructionDetailBindingImpl extends InstructionBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views have ids but no expressions and occupy slots 3 to 7 of the mapped
        // array.
        sViewsWithIds.put(ViewIds.frameLayout, 3);
        sViewsWithIds.put(ViewIds.progressBar, 4);
        sViewsWithIds.put(ViewIds.label, 5);
        sViewsWithIds.put(ViewIds.button, 6);
        sViewsWithIds.put(ViewIds.playerView, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final ir.valvilix.resources.view.util.BoldTv titleView2;

    public InstructionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private InstructionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ir.valvilix.resources.view.util.Tv) bindings[2]
                , (ir.valvilix.resources.view.util.CappButton) bindings[6]
                , (ir.valvilix.resources.view.util.Tv) bindings[5]
                , (androidx.media3.ui.PlayerView) bindings[7]
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
        );
        // titleView is the slot-2 view passed to the parent constructor, so it is already assigned
        // here; its tag is cleared like the tags of the other bound views.
        this.titleView.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView2 = (ir.valvilix.resources.view.util.BoldTv) bindings[1];
        this.titleView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 means a full refresh; it lies inside the 0x6 mask, so both text views are
            // written.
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
        if (appresources.BindingVariables.viewModel == variableId) {
            // The viewModel id is routed to setPlayback; no other variable id reaches it.
            setPlayback((instruction.ui.VideoPlayerSheet) variable);
        }
        else if (appresources.BindingVariables.instruction == variableId) {
            setInstruction((ir.valvilix.data.remote.api.model.response.Instruction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlayback(@Nullable VideoPlayerSheet playback) {
        // Marks no dirty bit and requests no rebind, and executeBindings never reads playback.
        this.playback = playback;
    }

    @Override
    public void setInstruction(@Nullable ir.valvilix.data.remote.api.model.response.Instruction instruction) {
        this.instruction = instruction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(appresources.BindingVariables.instruction);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together keeps a setInstruction call made during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        ir.valvilix.data.remote.api.model.response.Instruction instruction = this.instruction;
        java.lang.String instructionTitle = null;
        java.lang.String instructionDescription = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null instruction leaves both strings null, which clears both text views.
                if (instruction != null) {
                    // read instruction.title
                    instructionTitle = instruction.getTitle();
                    // read instruction.description
                    instructionDescription = instruction.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // titleView receives the description, and titleView2, the slot-1 bold view, receives
            // the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, instructionDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView2, instructionTitle);
        }
    }

    // dirtyFlag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): instruction
    flag mapping end*/
}
