/*
 * Binds a company record to three text views and gives three inherited buttons the default font.
 * The setters record which inputs changed as bits in mDirtyFlags and schedule a rebind.
 * executeBindings later reads and clears those bits under a lock, then updates only the views that
 * depend on the changed inputs. The constructor maps the layout's views into a seven-slot array
 * and schedules one full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import sharedres.StringIds;

public class CompanyInfoBinding extends CompanyBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIds;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final Tv managerText;
    @NonNull
    private final Tv tellText;
    @NonNull
    private final Tv addressText;
    /**
     * Pending-change bits: 0x2 means the company changed and 0x4 means every view must be rebound.
     * Each access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        includedLayouts = null;
        sparseIds = null;
    }
    public CompanyInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into an array of 7 slots; no id map is
        // needed here because every bound view carries a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseIds));
    }
    private CompanyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 6 and 4 go to the parent type, which holds them in the confirmButton,
        // cancelButton and retryButton fields used below.
        super(bindingComponent, root, 0
            , (ir.valvilix.resources.view.util.CappButton) bindings[5]
            , (ir.valvilix.resources.view.util.CappButton) bindings[6]
            , (ir.valvilix.resources.view.util.CappButton) bindings[4]
            );
        // Clearing each view's tag after mapping removes the data-binding tag, so the view can
        // hold a tag of its own later.
        this.confirmButton.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.managerText = (ir.valvilix.resources.view.util.Tv) bindings[1];
        this.managerText.setTag(null);
        this.tellText = (ir.valvilix.resources.view.util.Tv) bindings[2];
        this.tellText.setTag(null);
        this.addressText = (ir.valvilix.resources.view.util.Tv) bindings[3];
        this.addressText.setTag(null);
        this.cancelButton.setTag(null);
        this.retryButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, the full-rebind bit, so the next pass redoes
                // both the font and the text updates.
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
            // Unknown ids return false. A value of the wrong type for a known id fails its cast
            // with ClassCastException.
            if (appres.BindingVariables.callback == variableId) {
                setCallback((companysearch.CompanySearchPresenter) variable);
            }
            else if (appres.BindingVariables.company == variableId) {
                setCompany((ir.valvilix.data.remote.api.model.response.Company) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCompany(@Nullable ir.valvilix.data.remote.api.model.response.Company Company) {
        this.company = Company;
        synchronized(this) {
            // The bit is set under the lock before the rebind is requested, so the next pass is
            // sure to see this change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(appres.BindingVariables.company);
        super.requestRebind();
    }
    public void setCallback(@Nullable companysearch.CompanySearchPresenter Callback) {
        // Stores the presenter in the inherited field only. It sets no dirty bit and schedules no
        // rebind, and executeBindings reads nothing from it.
        this.state = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the pending bits in one locked step, so a setter running during this
        // pass marks a fresh change for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.valvilix.data.remote.api.model.response.Company company = this.company;
        java.lang.String companyManager = null;
        java.lang.String companyTell = null;
        java.lang.String companyAddress = null;

        // Mask 0x6 matches a company change or a full pass. After setCompany alone the bits are
        // 0x2: 0x2 & 0x6 = 2, so the text is updated, while 0x2 & 0x4 = 0, so the fonts are
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null company all three strings stay null and the text views are set to
                // null text.
                if (company != null) {
                    // read company.manager
                    companyManager = company.getManager();
                    // read company.tell
                    companyTell = company.getTell();
                    // read company.address
                    companyAddress = company.getAddress();
                }
        }
        // The fonts depend on no variable, so they are applied only on a full pass such as the one
        // the constructor schedules.
        if ((dirtyFlags & 0x4L) != 0) {

            DataBindingAdapters.bindTypeface(this.confirmButton, this.confirmButton.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.cancelButton, this.cancelButton.getResources().getString(StringIds.defaultFont));
            DataBindingAdapters.bindTypeface(this.retryButton, this.retryButton.getResources().getString(StringIds.defaultFont));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.managerText, companyManager);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tellText, companyTell);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, companyAddress);
        }
    }
}
