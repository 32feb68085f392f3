/*
 * Binds a Company and a loading flag onto a row of four views: title, subtitle, status and logo.
 * The constructor maps five tagged views, clears their tags and marks everything dirty. setCompany
 * and setLoading each store a value, set their own dirty bit and request a rebind. executeBindings
 * later takes and clears the bits under the instance lock. It then updates only the views that
 * depend on what changed: company data feeds title, subtitle and status, and the loading flag
 * picks the logo drawable.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.BR;
import ir.valvilix.data.remote.api.model.response.Company;
import ir.valvilix.resources.view.util.Tv;
import res.Drawables;

public class CompanyItemBinding
        extends CompanyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks the company dirty, 0x2 the loading flag and 0x4 a full invalidation. The
     * starting value of -1 makes hasPendingBindings report true until the first binding pass
     * clears it.
     */
    private long mDirtyFlags = -1;

    public CompanyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root layout, 1 title, 2 status, 3 subtitle and 4 logo. No
        // view is found by id only, so every slot comes from a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CompanyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Tv) bindings[3]
                , (ImageView) bindings[4]
                , (Tv) bindings[2]
                , (Tv) bindings[1]);
        // The tags were needed only to locate the views while mapping, so they are cleared before
        // the views are used.
        this.subtitle.setTag(null);
        this.logo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.status.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the state for a null company and false
        // loading even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any per-variable bits. That loses nothing,
            // because 0x4 falls inside both the 0x5 and 0x6 masks and so refreshes every view.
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not accepted.
        if (BR.company == variableId) {
            setCompany((Company) variable);
        } else if (BR.loading == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCompany(@Nullable Company Company) {
        this.company = Company;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.company);
        // This only schedules work; the views change later, in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean Loading) {
        this.loading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Company Company = this.company;
        boolean Loading = this.loading;
        Drawable logoDrawable = null;
        int CompanyCodeViewGoneViewVisible = 0;
        java.lang.String CompanyName = null;
        java.lang.String stringValueOfCompanyRating = null;
        java.lang.String votesnumberText = null;

        // 0x5 covers a company change or a full invalidation. A null company keeps the defaults: a
        // null title, subtitle "(0)", rating "0.0" and, since the code is 0, a hidden status.
        if ((dirtyFlags & 0x5L) != 0) {
            int CompanyVotesnumber = 0;
            int CompanyCode = 0;
            float CompanyRating = 0.0f;

            if (Company != null) {
                // read Company.Name
                CompanyName = Company.getName();
                // read Company.votesnumber
                CompanyVotesnumber = Company.getVotesnumber();
                // read Company.code
                CompanyCode = Company.getCode();
                // read Company.rating
                CompanyRating = Company.getRating();
            }

            // read Company.code == 0
            boolean CompanyCode0 = (CompanyCode) == (0);
            // read String.valueOf(Company.rating)
            stringValueOfCompanyRating = String.valueOf(CompanyRating);
            // Example: rating 4.5f, code 7 and 12 votes give status "4.5" shown as View.VISIBLE
            // and subtitle "(12)".
            if (CompanyCode0) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }

            // the rating is hidden for a company without a code
            CompanyCodeViewGoneViewVisible = CompanyCode0 ? View.GONE : View.VISIBLE;

            // read "(" + String.valueOf(Company.votesnumber) + ")"
            votesnumberText = "(" + String.valueOf(CompanyVotesnumber) + ")";
        }
        // 0x6 covers a loading change or a full invalidation. The drawable is resolved through
        // AppCompatResources with the logo's own context: loadingIcon when loading is true,
        // otherwise idleIcon.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Loading) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            Context context = this.logo.getContext();
            logoDrawable = AppCompatResources.getDrawable(context,
                    Loading ? Drawables.loadingIcon : Drawables.idleIcon);
        }

        // Views are written only after all values are computed, and each group only when its own
        // bit or the full-invalidation bit is set. A loading change therefore leaves the three
        // texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, votesnumberText);
            TextViewBindingAdapter.setText(this.status, stringValueOfCompanyRating);
            this.status.setVisibility(CompanyCodeViewGoneViewVisible);
            TextViewBindingAdapter.setText(this.title, CompanyName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.logo, logoDrawable);
        }
    }
}
