/*
 * Binds an Instruction's title onto okButton inside a container layout, and keeps a view-model
 * reference that no binding step reads. setInstruction marks bit 0x2 and requests a rebind.
 * executeBindings takes the bits under the lock and writes the title when that bit or the
 * full-invalidation bit 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import app.ViewIds;
import ir.valvilix.data.remote.api.model.response.Instruction;
import ir.valvilix.resources.view.util.Tv;
import app.presenters.InstructionAdapter;

public class InstructionItemBinding2
        extends InstructionBinding4 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.imageView, 2);
    }

    @NonNull
    private final Tv okButton;

    /**
     * Starts at -1, so pending bindings are reported until the first pass. 0x2 marks the
     * instruction and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1;

    public InstructionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 the container, 1 okButton from its tag, and 2 the image view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InstructionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.okButton = (Tv) bindings[1];
        // Tags are cleared only on the tagged views; the image view, found by id, is left as it
        // is.
        this.okButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InstructionAdapter) variable);
        } else if (BR.instruction == variableId) {
            setInstruction((Instruction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InstructionAdapter ViewModel) {
        // Stores the reference only, with no dirty bit, no notification and no rebind request, so
        // setting it alone never updates a view.
        this.viewModel = ViewModel;
    }

    @Override
    public void setInstruction(@Nullable Instruction Instruction) {
        this.instruction = Instruction;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.instruction);
        super.requestRebind();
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
        Instruction Instruction = this.instruction;
        java.lang.String InstructionTitle = null;
        // A null instruction yields a null title for okButton; otherwise the title is passed
        // through unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            // read Instruction.title
            InstructionTitle = (Instruction == null) ? null : Instruction.getTitle();
        }

        // Repeats the same mask so that reading values and writing views stay separate steps.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.okButton, InstructionTitle);
        }
    }
}
