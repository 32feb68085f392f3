/*
 * Binds a search screen built from an autocomplete field, a text input, a floating action menu
 * with two buttons, a swipe layout, a shimmer list and an expandable list, plus a row of icon,
 * image and label views. The enabled flag decides whether that row shows, the name fills its
 * label, and a click on the image goes to the presenter's clearSearch. Setters mark dirty bits
 * under the object's lock and request a rebind. executeBindings applies only the parts whose bits
 * are set, and bit 0x10 stands for a full rebind that also sets the icon font and the click
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputLayout;
import com.todkars.shimmer.ShimmerRecyclerView;

import ir.valvilix.data.remote.api.model.response.Company;
import ir.valvilix.resources.view.util.AutoCompleteView;
import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.PersianEDT;
import ir.valvilix.resources.view.util.Tv;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import ir.ma7.peach2.view.widget.IconTextView;

import app.BindingVariables;
import app.ViewIds;
import callback.ClickListener;
import companysearch.CompanySearchPresenter;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import resources.StringIds;

public class FrCompaniesBinding extends CompanyFormBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten views with ids go straight to slots 5 to 14 and are passed to the superclass
     * constructor; slots 0 to 4 are found by tag and kept in this class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.companyFabMenu, 5);
        sViewsWithIds.put(ViewIds.companyFirstFab, 6);
        sViewsWithIds.put(ViewIds.companySecondFab, 7);
        sViewsWithIds.put(ViewIds.companySwipeLayout, 8);
        sViewsWithIds.put(ViewIds.companyShimmerList, 9);
        sViewsWithIds.put(ViewIds.companyExpandableList, 10);
        sViewsWithIds.put(ViewIds.companySearchLayout, 11);
        sViewsWithIds.put(ViewIds.companySearchInput, 12);
        sViewsWithIds.put(ViewIds.companySearchInputLayout, 13);
        sViewsWithIds.put(ViewIds.companyAutoComplete, 14);
    }
    // views
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final LinearLayout linearContainer;
    @NonNull
    private final Tv labelView;
    @NonNull
    private final IconTextView iconView;
    @NonNull
    private final RelativeLayout containerLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clearSearchListener;

    /**
     * 15 is the slot count, indexes 0 to 14.
     */
    public FrCompaniesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FrCompaniesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FloatingActionMenu) bindings[5]
            , (TextInputLayout) bindings[13]
            , (AutoCompleteView) bindings[14]
            , (PersianEDT) bindings[12]
            , (FloatingActionButton) bindings[6]
            , (LinearLayout) bindings[11]
            , (FloatingActionButton) bindings[7]
            , (ExpandableListView) bindings[10]
            , (ShimmerRecyclerView) bindings[9]
            , (CappSwp) bindings[8]
            );
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.iconView = (IconTextView) bindings[2];
        this.iconView.setTag(null);
        this.imageView = (ImageView) bindings[4];
        this.imageView.setTag(null);
        this.linearContainer = (LinearLayout) bindings[1];
        this.linearContainer.setTag(null);
        this.labelView = (Tv) bindings[3];
        this.labelView.setTag(null);
        setRootTag(root);
        clearSearchListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        CompanySearchPresenter viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.clearSearch(view);
        }
    }

    @Override
    public void invalidateAll() {
        // 0x10 is the full-rebind bit and belongs to both the 0x11 and 0x18 masks, so a full pass
        // also sets visibilities and the label text.
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BindingVariables.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BindingVariables.company == variableId) {
            setCompany((Company) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((CompanySearchPresenter) variable);
        }
        else if (BindingVariables.name == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.enabled);
        super.requestRebind();
    }
    /**
     * Stores the company without setting a dirty bit, notifying or requesting a rebind, and
     * executeBindings does not read it.
     */
    public void setCompany(@Nullable Company Company) {
        this.company = Company;
    }
    @Override
    public void setViewModel(@Nullable CompanySearchPresenter ViewModel) {
        // Bit 0x4 is in neither mask used by executeBindings, so a new presenter refreshes no view
        // and matters only to onClick.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        // Bit 0x8 combines with the full-rebind bit into mask 0x18, which refreshes the label
        // text.
        this.name = Name;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.name);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        String name = this.name;
        int disabledVisibility = 0;
        // 0x11 means enabled changed (0x1) or a full rebind is pending (0x10).
        long enabledDirty = dirtyFlags & 0x11L;

        if (enabledDirty != 0) {
            // safeUnbox turns a null Boolean into false, so a null enabled counts as not enabled
            // and leaves the row at 0 (visible); enabled true gives 8, View.GONE.
            boolean notEnabled = !ViewDataBinding.safeUnbox(enabled);
            if (enabledDirty != 0) {
                dirtyFlags |= notEnabled ? 0x40L : 0x20L;
            }
            // shown only while not enabled
            if (!notEnabled) {
                disabledVisibility = 8;
            }
        }
        long nameDirty = dirtyFlags & 0x18L;
        if ((dirtyFlags & 0x11L) != 0) {
            // The container, icon and label share one visibility value, so they appear and
            // disappear together.
            this.linearContainer.setVisibility(disabledVisibility);
            this.iconView.setVisibility(disabledVisibility);
            this.labelView.setVisibility(disabledVisibility);
        }
        // The icon font and the image's click listener depend on no variable, so they are applied
        // only on the full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            DataBindingAdapters.bindTypeface(this.iconView, this.iconView.getResources().getString(StringIds.iconFont));
            this.imageView.setOnClickListener(clearSearchListener);
        }
        // The label text is refreshed when the name changed or on a full rebind.
        if (nameDirty != 0) {
            TextViewBindingAdapter.setText(this.labelView, name);
        }
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
