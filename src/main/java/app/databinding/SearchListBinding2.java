/*
 * Declares the binding type for a search screen with one input, a submit button and two
 * RecyclerViews, all exposed as final fields with no bindable values. The static inflate methods
 * create the concrete subclass from LayoutIds.searchList.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.PersianEDT;
import ya.LayoutIds;

public abstract class SearchListBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final PersianEDT searchInput;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final CappButton submitButton;

    /**
     * The two lists share one type, so a caller swapping firstList and secondList would not be
     * caught by the compiler.
     */
    protected SearchListBinding2(Object obj, View view, int i, CappButton cappButton, PersianEDT persianEDT, RecyclerView recyclerView, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.submitButton = cappButton;
        this.searchInput = persianEDT;
        this.firstList = recyclerView;
        this.secondList = recyclerView2;
    }

    /**
     * Delegates with the default binding component, so callers need no component of their own.
     */
    @NonNull
    public static SearchListBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchListBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast relies on LayoutIds.searchList producing a SearchListBinding2 subclass.
        return (SearchListBinding2) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.searchList, viewGroup, z, obj);
    }
}
