/*
 * Connects a feedback form layout to a Feedback model and a FeedbackPresenter2 using the Android
 * Data Binding library. The setters store a variable, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and copies the
 * model's title and message into the edit fields. Only a full-invalidation pass attaches the text
 * watcher, the two click listeners and the button typeface. Text typed into nameEdit flows back
 * into Feedback.setMessage through the inverse listener, and button clicks reach onCallback, which
 * routes them to the current view model.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;

import common.StringIds;
import app.presenter.FeedbackPresenter2;
import ir.valvilix.data.remote.api.model.request.Feedback;
import ir.valvilix.resources.view.util.AutoCompleteView;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.resources.view.util.Tv;
import app.click.ClickListener;
import res.ViewIds;

public class FeedbackFormBindingImpl extends FeedbackBinding implements ClickListener.Callback2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; these expression-free views take
     * slots 6 to 16, after the tagged views in slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.feedbackRelativeLayout, 6);
        sViewsWithIds.put(ViewIds.feedbackScrollView, 7);
        sViewsWithIds.put(ViewIds.feedbackTextView, 8);
        sViewsWithIds.put(ViewIds.feedbackRadioGroup, 9);
        sViewsWithIds.put(ViewIds.feedbackRadioFirst, 10);
        sViewsWithIds.put(ViewIds.feedbackRadioSecond, 11);
        sViewsWithIds.put(ViewIds.feedbackRadioLayout, 12);
        sViewsWithIds.put(ViewIds.feedbackAutoCompleteLayout, 13);
        sViewsWithIds.put(ViewIds.feedbackAutoComplete, 14);
        sViewsWithIds.put(ViewIds.feedbackInputLayout, 15);
        sViewsWithIds.put(ViewIds.feedbackLinearLayout, 16);
    }

    /**
     * Bit 1 marks a new view model, bit 2 a new Feedback and bit 4 a full invalidation; the
     * constructor's invalidateAll replaces the starting -1 with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CappButton boundView1;
    @NonNull
    private final CappButton button;

    /**
     * Reads nameEdit's current text and stores it as the Feedback message; with no Feedback set,
     * the edit is dropped.
     */
    private InverseBindingListener nameEditEditTextval = new InverseBindingListener() {
        @Override
        public void onChange() {
            String nameEditValue = TextViewBindingAdapter.getTextString(nameEdit);
            Feedback feedback = mFeedback;

            if (feedback != null) {
                feedback.setMessage(nameEditValue);
            }
        }
    };

    public FeedbackFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so changes inside a Feedback
        // object schedule no rebind; only the setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bits a setter sets during this pass for
        // the next pass, instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Feedback feedback = mFeedback;
        String feedbackTitle = null;
        String feedbackMessage = null;

        // Mask 6 is the Feedback bit 2 or the full bit 4; a null Feedback leaves both strings
        // null, which clears the fields.
        if ((dirtyFlags & ((long) 6)) != 0) {
            if (feedback != null) {
                feedbackTitle = feedback.getTitle();
                feedbackMessage = feedback.getMessage();
            }
        }
        if ((dirtyFlags & ((long) 6)) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, feedbackMessage);
            TextViewBindingAdapter.setText(this.titleEdit, feedbackTitle);
            TextViewBindingAdapter.setText(this.messageEdit, feedbackTitle);
        }
        // After setFeedback alone the flags are 2, and 2 & 4 is zero, so the watcher, listeners
        // and fonts are attached only on a full invalidation.
        if ((dirtyFlags & ((long) 4)) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameEditEditTextval);
            this.boundView1.setOnClickListener(mCallback1);
            DataBindingAdapters.bindTypeface(this.boundView1, this.boundView1.getResources().getString(StringIds.textFont));
            this.button.setOnClickListener(mCallback2);
            DataBindingAdapters.bindTypeface(this.button, this.button.getResources().getString(StringIds.textFont));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits collapse into bit 4, which masks 6 and 4
            // both cover.
            mDirtyFlags = 4;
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
        // Id 37 maps to the view model and 34 to the feedback; other ids return false, so the
        // caller knows this layout lacks that variable.
        boolean variableSet = true;
        if (37 == variableId) {
            setViewModel((FeedbackPresenter2) variable);
        } else if (34 == variableId) {
            setFeedback((Feedback) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackPresenter2 viewModel) {
        // Bit 1 drives no view update; the view model is read only when a click reaches
        // onCallback.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setFeedback(@Nullable Feedback feedback) {
        this.mFeedback = feedback;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    private FeedbackFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (PersianEDT) bindings[2]
                , (Tv) bindings[8]
                , (ScrollView) bindings[7]
                , (LinearLayout) bindings[16]
                , (RelativeLayout) bindings[6]
                , (AutoCompleteView) bindings[14]
                , (TextInputLayout) bindings[13]
                , (PersianEDT) bindings[1]
                , (PersianEDT) bindings[3]
                , (TextInputLayout) bindings[15]
                , (RadioButton) bindings[10]
                , (LinearLayout) bindings[12]
                , (RadioGroup) bindings[9]
                , (RadioButton) bindings[11]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.nameEdit.setTag(null);
        this.titleEdit.setTag(null);
        this.messageEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.boundView1 = (CappButton) bindings[4];
        this.boundView1.setTag(null);
        this.button = (CappButton) bindings[5];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onCallback(int callbackId, View params) {
        // Id 1 comes from boundView1 and calls submitFeedback, and id 2 comes from button and
        // calls openSupport; with no view model a click does nothing, and other ids are ignored.
        switch (callbackId) {
            case 1: {
                // localize variables for thread safety
                FeedbackPresenter2 viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.submitFeedback(params);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                FeedbackPresenter2 viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openSupport(params);
                }
                break;
            }
        }
    }

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
}
