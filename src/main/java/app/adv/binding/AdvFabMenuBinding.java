/*
 * Binds a list screen with a floating action menu to an AdvFabPresenter and sends three button
 * clicks to it. The views are located into a 15-slot array and handed to ListScreenBinding, which
 * holds most of them. This class keeps only the root layout and a second add button. Bit 1 of
 * dirtyFlags marks a new presenter and bit 2 a full refresh. Only the full refresh changes views,
 * by attaching the listeners and the icon font, while clicks read the presenter when they happen.
 */
package app.adv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

import ir.valvilix.resources.view.util.CappSearchView;
import ir.valvilix.resources.view.util.CappSwp;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import ir.ma7.peach2.view.widget.IconTextView;

import adv.ui.AdvFabPresenter;

import advres.BindingVariables;
import advres.IdRes;
import callback.ClickListener;
import res.StringIds;

/**
 * Handles clicks for its own ClickListener instances, each of which passes its id back to onClick.
 */
public class AdvFabMenuBinding extends ListScreenBinding implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final FloatingActionButton addButton2;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener thirdClickListener;

    public AdvFabMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 5 to 14 are filled through viewIdMap, and slots 0 to 4 are located without it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private AdvFabMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The thirteen views are cast by slot and passed in the order the superclass constructor
        // expects. addButton, secondaryAddButton, emptyIcon and viewModel, used below, are
        // inherited fields.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[3], (FloatingActionMenu) bindings[5], (ProgressBar) bindings[14], (FloatingActionButton) bindings[1], (LinearLayout) bindings[9], (ImageView) bindings[10], (IconTextView) bindings[4], (LinearLayout) bindings[6], (Tv) bindings[7], (LinearLayout) bindings[8], (ShimmerRecyclerView) bindings[13], (CappSwp) bindings[12], (CappSearchView) bindings[11]);
        // invalidateAll at the end of the constructor narrows -1 to 2.
        this.dirtyFlags = -1;
        this.addButton.setTag(null);
        this.secondaryAddButton.setTag(null);
        this.emptyIcon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.addButton2 = (FloatingActionButton) bindings[2];
        this.addButton2.setTag(null);
        setRootTag(root);
        // The ids do not follow declaration order: the first listener carries id 3 (startSearch),
        // the second id 1 (openSearch) and the third id 2 (initFilterData). executeBindings
        // attaches them to addButton, secondaryAddButton and addButton2 respectively.
        this.firstClickListener = new ClickListener(this, 3);
        this.secondClickListener = new ClickListener(this, 1);
        this.thirdClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough, since executeBindings tests only that bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout variable is named presenter but is stored through setViewModel. Any other id
        // returns false.
        if (BindingVariables.presenter == variableId) {
            setViewModel((AdvFabPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AdvFabPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Marks bit 1, which executeBindings does not test. A new view model takes effect at
            // the next click.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                AdvFabPresenter viewModel = this.viewModel;
                if (viewModel != null) {
                    // Only openSearch receives the clicked view, and the other two handlers take
                    // no arguments. If no view model is set, a click does nothing.
                    viewModel.openSearch(callbackArg_0);
                    return;
                }
                return;
            case 2:
                AdvFabPresenter viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    viewModel2.initFilterData();
                    return;
                }
                return;
            case 3:
                AdvFabPresenter viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    viewModel3.startSearch();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // Copies and clears the bits under the lock, so a change made during this pass is kept for
        // the next one.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((2 & dirtyFlags2) != 0) {
            this.addButton.setOnClickListener(this.firstClickListener);
            this.secondaryAddButton.setOnClickListener(this.secondClickListener);
            DataBindingAdapters.bindTypeface(this.emptyIcon, this.emptyIcon.getResources().getString(StringIds.iconFont));
            this.addButton2.setOnClickListener(this.thirdClickListener);
        }
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(IdRes.listFabMenu, 5);
        viewIdMap.put(IdRes.listMessageLayout, 6);
        viewIdMap.put(IdRes.listMessageText, 7);
        viewIdMap.put(IdRes.listMessageActions, 8);
        viewIdMap.put(IdRes.listSearchBar, 9);
        viewIdMap.put(IdRes.listSearchIcon, 10);
        viewIdMap.put(IdRes.listSearchView, 11);
        viewIdMap.put(IdRes.listRefresh, 12);
        viewIdMap.put(IdRes.listRecycler, 13);
        viewIdMap.put(IdRes.listProgress, 14);
    }
}
