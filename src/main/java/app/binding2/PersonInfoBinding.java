/*
 * Binds the person-info recovery form: a licence code input and a national code input kept in sync
 * two-way with a RecoverPasswordPresenter, which also receives the confirm button's clicks.
 * setPersonInfo stores the presenter, marks bit 0x1 and requests a rebind. executeBindings then
 * reads both codes back into the inputs, while the two watchers write typed text into the
 * presenter. The constructor's invalidateAll makes the first pass also attach the typefaces, the
 * click listener and the watchers.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.account.change.RecoverPasswordPresenter;
import binding.BR;
import ir.valvilix.resources.view.util.BoldTv;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.PersianEDT;
import listener.BindingClickListener;
import res.StringIds;

public class PersonInfoBinding extends AbstractPersonInfoBinding implements BindingClickListener.BindingCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Copies the text of licenceCodeCappEditText into the presenter's licence code; typed text is
     * not kept while no presenter is set.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String name = TextViewBindingAdapter.getTextString(licenceCodeCappEditText);
            RecoverPasswordPresenter info = PersonInfoBinding.this.personInfo;
            if (info != null) info.setLicenceCode(name);
        }
    };
    /**
     * Copies the text of nationalCodeCappEditText into the presenter's national code, the reverse
     * of the setText in executeBindings.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = TextViewBindingAdapter.getTextString(nationalCodeCappEditText);
            RecoverPasswordPresenter viewModel = PersonInfoBinding.this.personInfo;
            if (viewModel != null) viewModel.setNationalCode(phone);
        }
    };
    /**
     * 0x1 marks a new presenter and 0x2 the first full bind; the value starts as all ones until
     * the constructor's invalidateAll sets it to 0x2.
     */
    private long pendingFlags = -1L;
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final BoldTv titleView;

    public PersonInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 is the root ScrollView, 1 the title, 2 the national code input,
        // 3 the licence code input and 4 the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PersonInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CappButton) bindings[4]
                , (PersianEDT) bindings[3], (PersianEDT) bindings[2]);
        // Clears the layout tags that mapBindings used to locate each view.
        confirmButton.setTag(null);
        licenceCodeCappEditText.setTag(null);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        titleView = (BoldTv) bindings[1];
        titleView.setTag(null);
        nationalCodeCappEditText.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The presenter is read at click time, so the current one handles the click; if none is
        // set, the click is ignored.
        RecoverPasswordPresenter vm1 = personInfo;
        if (vm1 != null) vm1.onSubmitClick(callbackArg_0);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits atomically, so a setPersonInfo call during the pass is handled
        // by the next one.
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        java.lang.String verification = null;
        java.lang.String viewModelVerificationLicenceCode = null;
        RecoverPasswordPresenter info = personInfo;

        // 0x3 means a new presenter or the first bind; a null presenter leaves both strings null,
        // which empties both inputs.
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                verification = info.getNationalCode();
                viewModelVerificationLicenceCode = info.getLicenceCode();
            }
        }
        // First-bind-only setup: the typefaces for the button and the title, the click listener
        // and both reverse watchers.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapters.bindTypeface(this.confirmButton,
                    this.confirmButton.getResources().getString(StringIds.typeface));
            this.confirmButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.licenceCodeCappEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, nameWatcher);
            DataBindingAdapters.bindTypeface(this.titleView,
                    this.titleView.getResources().getString(StringIds.typeface));
            TextViewBindingAdapter.setTextWatcher(this.nationalCodeCappEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneWatcher);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.licenceCodeCappEditText, viewModelVerificationLicenceCode);
            TextViewBindingAdapter.setText(this.nationalCodeCappEditText, verification);
        }
    }

    @Override
    public void setPersonInfo(@Nullable RecoverPasswordPresenter Person_Info) {
        this.personInfo = Person_Info;
        synchronized (this) {
            pendingFlags |= 0x1L;
        }
        // Notifies under BR.viewModel, the same id that setVariable maps to this setter.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the bits with 0x2 is enough for a full pass, since both masks in
            // executeBindings include it.
            pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observables are registered and no field change can
        // arrive.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setPersonInfo((RecoverPasswordPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
