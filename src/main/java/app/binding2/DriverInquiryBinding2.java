/*
 * Binds the driver inquiry form: two text inputs kept in sync with a DriverInquiry model in both
 * directions, and a search button that forwards clicks to a DriverInquiryViewModel. Each setter
 * stores a variable, sets its dirty bit and requests a rebind. executeBindings later clears the
 * bits under the lock and updates only the views those bits touch. Text the user types flows back
 * into the model through the two InverseBindingListeners. The constructor's invalidateAll sets the
 * first-bind bit so the first pass attaches the listeners and the typeface.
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

import binding.BR;
import app.driver.DriverInquiryViewModel;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.user.model.DriverInquiry;
import listener.BindingClickListener;
import res.StringIds;

public class DriverInquiryBinding2 extends DriverInquiryBinding implements BindingClickListener.BindingCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Copies the text of nationalCodeInput into the model's licence code, since that is the view
     * executeBindings fills from getLicenceCode; with no model set, the typed text is not stored.
     */
    private InverseBindingListener licenceCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String licenceCode = TextViewBindingAdapter.getTextString(nationalCodeInput);
            DriverInquiry driverInquiry = DriverInquiryBinding2.this.driverInquiry;
            if (driverInquiry != null) driverInquiry.setLicenceCode(licenceCode);
        }
    };

    /**
     * Copies the text of cardNoInput into the model's national code, mirroring the setText from
     * getNationalCode in executeBindings.
     */
    private InverseBindingListener nationalCodeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cardNo = TextViewBindingAdapter.getTextString(cardNoInput);
            DriverInquiry driverInquiry = DriverInquiryBinding2.this.driverInquiry;
            if (driverInquiry != null) driverInquiry.setNationalCode(cardNo);
        }
    };
    /**
     * Dirty bits: 0x1 is viewModel, 0x2 is driverInquiry and 0x4 is the first full bind. The value
     * starts as all ones and is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ScrollView mboundView0;

    public DriverInquiryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 4 tagged views: index 0 is the root ScrollView and index 3 is the
        // search button; the other two are the text inputs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DriverInquiryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CappButton) bindings[3], (PersianEDT) bindings[2], (PersianEDT) bindings[1]);
        // Clears the layout tags that mapBindings used to locate these views.
        searchButton.setTag(null);
        nationalCodeInput.setTag(null);
        mboundView0 = (ScrollView) bindings[0];
        mboundView0.setTag(null);
        cardNoInput.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel is read at click time, so a view model set after binding takes effect without
        // a rebind; if no view model is set, the click is ignored.
        DriverInquiryViewModel vm = viewModel;
        if (vm != null) vm.search(callbackArg_0);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the pending bits atomically, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inquiryNationalCode = null;
        java.lang.String inquiryLicenceCode = null;
        DriverInquiry inquiry = driverInquiry;

        // 0x6 covers a new driverInquiry or the first bind; a null model leaves both strings null,
        // which clears the inputs.
        if ((dirtyFlags & 0x6L) != 0) {
            if (inquiry != null) {
                inquiryNationalCode = inquiry.getNationalCode();
                inquiryLicenceCode = inquiry.getLicenceCode();
            }
        }
        // One-time setup on the first bind only: the typeface, the click listener and the two
        // reverse watchers.
        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingAdapters.bindTypeface(this.searchButton,
                    this.searchButton.getResources().getString(StringIds.typeface));
            this.searchButton.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(nationalCodeInput, null, null, null, licenceCodeWatcher);
            TextViewBindingAdapter.setTextWatcher(cardNoInput, null, null, null, nationalCodeWatcher);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(nationalCodeInput, inquiryLicenceCode);
            TextViewBindingAdapter.setText(cardNoInput, inquiryNationalCode);
        }
    }

    @Override
    public void setDriverInquiry(@Nullable DriverInquiry Driver_Inquiry) {
        this.driverInquiry = Driver_Inquiry;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.driverInquiry);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DriverInquiryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DriverInquiryViewModel) variable);
        } else if (BR.driverInquiry == variableId) {
            setDriverInquiry((DriverInquiry) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
