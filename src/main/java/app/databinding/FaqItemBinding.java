/*
 * Binds one FAQ entry to a card: its question and response go into two text views, and the
 * question view also gets a typeface named by a string resource. Setters OR bits into mDirtyFlags
 * and request a rebind; executeBindings takes and clears the bits and refreshes only what they
 * cover. Bit 0x2 marks a new entry and 0x4 a full refresh, which the constructor triggers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.BindingVariables;
import common.StringIds;

public class FaqItemBinding extends FaqChildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;

    private long mDirtyFlags = -1L;

    /**
     * Three slots come from layout tags: 0 is the card, 1 the question view and 2 the answer view;
     * sViewIds is null, so no view is looked up by id.
     */
    public FaqItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }
    private FaqItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ir.valvilix.resources.view.util.Tv) bindings[2]
            , (ir.valvilix.resources.view.util.Tv) bindings[1]
            );
        this.answerView.setTag(null);
        this.questionView.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x4 passes both masks in executeBindings, so the texts and
                // the typeface are all redone.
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
        // Unknown ids return false; a value of the wrong type for a known id fails its cast with
        // ClassCastException.
        boolean variableSet = true;
            if (BindingVariables.vm == variableId) {
                setFaqState((app.presenters.FaqCallback) variable);
            }
            else if (BindingVariables.faqChild == variableId) {
                setFaqChild((ir.valvilix.data.remote.api.model.response.FaqChild) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setFaqState(@Nullable app.presenters.FaqCallback faqState) {
        // Only stores the callback: no dirty bit, no notification and no rebind, and
        // executeBindings does not read it.
        this.faqState = faqState;
    }
    @Override
    public void setFaqChild(@Nullable ir.valvilix.data.remote.api.model.response.FaqChild faqChild) {
        this.faqChild = faqChild;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.faqChild);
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
            // Taking and zeroing the flags under one lock means a setter running during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.valvilix.data.remote.api.model.response.FaqChild faqChild = this.faqChild;
        java.lang.String faqChildQuestion = null;
        java.lang.String faqChildAnswer = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null entry leaves both strings null, which clears both text views.
                if (faqChild != null) {
                    // read faqChild.question
                    faqChildQuestion = faqChild.getQuestion();
                    // read faqChild.response
                    faqChildAnswer = faqChild.getResponse();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerView, faqChildAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, faqChildQuestion);
        }
        // The typeface is reapplied only on a full refresh, not for a new entry.
        if ((dirtyFlags & 0x4L) != 0) {

            ir.valvilix.resources.view.util.DataBindingAdapters.bindTypeface(this.questionView, questionView.getResources().getString(StringIds.font_name));
        }
    }
}
