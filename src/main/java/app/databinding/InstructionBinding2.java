/*
 * Shows an Instruction's title and description and wires the action button to the view model's
 * onDownloadClick. Three dirty bits are kept: 0x1 for the view model, 0x2 for the instruction and
 * 0x4 for a full refresh. executeBindings re-reads the text on 0x2 or 0x4, but attaches the click
 * listener and font only on 0x4, which the constructor sets. A new view model needs no pass,
 * because onClick reads the current field at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ir.valvilix.data.remote.api.model.response.Instruction;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import callback.ClickListener;
import instruction.ui.InstructionActions;
import resources.StringIds;
import app.ViewIds;
import app.BindingVariables;

public class InstructionBinding2 extends InstructionBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    @NonNull
    private final CoordinatorLayout root;
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final Tv title;
    @NonNull
    private final Tv description;
    private long mDirtyFlags = -1L;
    @Nullable
    private static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        // The progress bar and the plain text view carry no binding tags, so they are located by
        // id into slots 4 and 5 of the six-slot array.
        VIEW_INDEXES.put(ViewIds.progressBar, 4);
        VIEW_INDEXES.put(ViewIds.textView, 5);
    }

    public InstructionBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6,
                INCLUDED_LAYOUTS, VIEW_INDEXES));
    }

    private InstructionBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Slots 3 to 5 become the superclass's action button, progress bar and text view; the
        // action button's tag is cleared after the super call because its field is inherited.
        super(bindingComponent, root, 0, (CappButton) bindings[3], (ProgressBar) bindings[4],
                (Tv) bindings[5]);
        this.actionButton.setTag(null);
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.title = (Tv) bindings[1];
        this.title.setTag(null);
        this.description = (Tv) bindings[2];
        this.description.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x4 alone, which still satisfies the 0x6 text mask, so a refresh also redraws
            // the title and description.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The viewModel and instruction ids go to their setters; any other id returns false.
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            setViewModel((InstructionActions) variable);
        } else if (BindingVariables.instruction == variableId) {
            setInstruction((Instruction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InstructionActions ViewModel) {
        // Only bit 0x1 is set, and no mask in executeBindings checks it, so the rebind this
        // requests changes no view; clicks pick up the new value directly.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setInstruction(@Nullable Instruction Instruction) {
        this.instruction = Instruction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.instruction);
        super.requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View view) {
        // Reads the view model at click time and does nothing when none is set; sourceId is not
        // consulted because there is a single listener.
        final InstructionActions viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onDownloadClick(view);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String instructionDescription = null;
        java.lang.String instructionTitle = null;
        Instruction instruction = this.instruction;

        // A null instruction leaves both strings null, which clears the title and description.
        if ((dirtyFlags & 0x6L) != 0) {
            // read instruction.description
            instructionDescription = (instruction) == null ? null : instruction.getDescription();
            // read instruction.title
            instructionTitle = (instruction) == null ? null : instruction.getTitle();
        }
        // Runs only on a full refresh, because the listener and font depend on neither variable.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
            DataBindingAdapters.bindTypeface(this.actionButton, this.actionButton.getResources().getString(StringIds.textFont));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.title, instructionTitle);
            TextViewBindingAdapter.setText(this.description, instructionDescription);
        }
    }
}
