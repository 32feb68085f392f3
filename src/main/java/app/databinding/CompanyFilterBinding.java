/*
 * Binds one Company to a row of a filter list: the company name goes into the inherited check box
 * and its count, as text, into a second label. Setters store the value, set a dirty bit under the
 * object's lock and request a rebind. executeBindings later takes a copy of those bits, clears
 * them and updates only the views those bits cover. A click anywhere on the row layout goes
 * through a ClickListener back to onClick, which toggles the check box.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callback.ClickListener;
import app.res.BindingVariables;
import ir.valvilix.icapp.model.Company;
import ir.valvilix.icapp.viewModel.FilterCargoVM;
import ir.valvilix.resources.view.util.CheckBox;
import ir.valvilix.resources.view.util.Tv;

public class CompanyFilterBinding extends CompanyCheckBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts fields = null;

    @Nullable
    private static final SparseIntArray viewIds = null;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final Tv companyCount;

    /**
     * Created once in the constructor and attached to the root layout; its callback lands in
     * onClick, which toggles the check box whatever source id it is given.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // bit 0: company, bit 2: full rebind
    private long dirtyFlags = -1;

    public CompanyFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, fields, viewIds));
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under one lock means a setter that runs during this pass
        // sets its bit again afterwards, so the next pass picks it up and the change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Company company = this.company;
        int companyCount2 = 0;
        String companyName2 = null;
        String companyCountJavaLangString = null;

        // Mask 0x5 covers a new company or a full rebind, so the first pass also fills both
        // labels. With a null company the name is null and the count label reads "0"; a company
        // with count 12 shows "12".
        if ((dirtyFlags & 0x5L) != 0) {
            if (company != null) {
                // read company.count
                companyCount2 = company.getCount();
                // read company.name
                companyName2 = company.getName();
            }

            // read String.valueOf(company.count)
            companyCountJavaLangString = String.valueOf(companyCount2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, companyName2);
            TextViewBindingAdapter.setText(this.companyCount, companyCountJavaLangString);
        }
        // mCallback2 never changes, so the row listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with only bit 2 rather than adding to them; the constructor calls
        // this last, which is what triggers the first full pass.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCompany(@Nullable Company company) {
        this.company = company;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.company);
        super.requestRebind();
    }

    /**
     * Only stores the view model; it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable FilterCargoVM viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell the variable was not accepted; a value
        // of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (BindingVariables.company == variableId) {
            setCompany((Company) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((FilterCargoVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private CompanyFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
        );
        this.checkBox.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.companyCount = (Tv) bindings[2];
        this.companyCount.setTag(null);
        setRootTag(root);
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // clicking the row toggles the check box
        CheckBox checkBox = this.checkBox;
        if (checkBox != null) {
            checkBox.toggle();
        }
    }
}
