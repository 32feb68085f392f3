/*
 * Declares the binding type for the company layout. It exposes the confirm, cancel and retry
 * buttons as final fields and holds a bindable Company and CompanySearchPresenter for a concrete
 * subclass to apply. The static inflate methods create that subclass from LayoutIds.company.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.data.remote.api.model.response.Company;
import ir.valvilix.resources.view.util.CappButton;
import companysearch.CompanySearchPresenter;
import ya.LayoutIds;

public abstract class CompanyBinding2 extends ViewDataBinding {
    @NonNull
    public final CappButton cancelButton;
    @NonNull
    public final CappButton confirmButton;
    @Bindable
    protected Company company;
    @NonNull
    public final CappButton retryButton;
    @Bindable
    protected CompanySearchPresenter state;

    /**
     * The concrete subclass stores the value in company and schedules a rebind, and getCompany
     * then returns whatever was last stored.
     */
    public abstract void setCompany(@Nullable Company company2);

    /**
     * The buttons arrive in the order confirm, cancel, retry, and a caller must pass them in that
     * order.
     */
    protected CompanyBinding2(Object obj, View view, int i, CappButton cappButton, CappButton cappButton2, CappButton cappButton3) {
        super(obj, view, i);
        this.confirmButton = cappButton;
        this.cancelButton = cappButton2;
        this.retryButton = cappButton3;
    }

    @Nullable
    public Company getCompany() {
        return this.company;
    }

    /**
     * Delegates with the default binding component, so callers need no component of their own.
     */
    @NonNull
    public static CompanyBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CompanyBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds only if the binding made for LayoutIds.company extends CompanyBinding2.
        return (CompanyBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.company, viewGroup, z, obj);
    }
}
