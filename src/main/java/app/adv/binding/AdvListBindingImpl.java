/*
 * Binds the own-ads list screen. It locates eight views, hands six to AdvListBinding2, sets the
 * icon font and sends back-button clicks to the presenter. Setting the presenter marks bit 1 of
 * dirtyFlags, and a full refresh marks bit 2. Only bit 2 changes views, by attaching the click
 * listener and the font, while the click reads the presenter when it happens.
 */
package app.adv.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.todkars.shimmer.ShimmerRecyclerView;

import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.resources.view.util.DataBindingAdapters;
import ir.valvilix.resources.view.util.Tv;
import ir.ma7.peach2.view.widget.IconTextView;

import adv.ui.OwnAdvListView;

import advres.BindingVariables;
import advres.IdRes;
import callback.ClickListener;
import res.StringIds;

public class AdvListBindingImpl extends AdvListBinding2 implements ClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Icon-font view in slot 1, held here because the base class has no field for it.
     */
    @NonNull
    private final IconTextView iconText;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;
    @Nullable
    private final View.OnClickListener clickListener;

    public AdvListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 8-slot array, where slots 3 to 7 are located by id through viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private AdvListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the back button, 5 the content container, 6 the title, 7 the progress bar, 4
        // the shimmer list and 3 the refresh layout.
        super(bindingComponent, root, 0, (CappButton) bindings[2], (LinearLayout) bindings[5], (Tv) bindings[6], (ProgressBar) bindings[7], (ShimmerRecyclerView) bindings[4], (SwipeRefreshLayout) bindings[3]);
        this.dirtyFlags = -1;
        this.backButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconText = (IconTextView) bindings[1];
        this.iconText.setTag(null);
        setRootTag(root);
        // A single listener with id 1. onClick ignores the id because no other source exists.
        this.clickListener = new ClickListener(this, 1);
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
            // Bit 2 is the only bit executeBindings tests, so it alone triggers the listener and
            // font setup.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the presenter variable is accepted. A value that is not an OwnAdvListView throws
        // ClassCastException.
        if (BindingVariables.presenter == variableId) {
            setPresenter((OwnAdvListView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable OwnAdvListView Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // executeBindings does not test bit 1, so the presenter matters only when the back
            // button is clicked.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.presenter);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read at click time. With no presenter set the click is ignored, and otherwise the
        // clicked view is passed on.
        OwnAdvListView presenter2 = this.presenter;
        if (presenter2 != null) {
            presenter2.onOpenClick(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        // Takes a snapshot and clears the bits under the lock, so bits set during the pass survive
        // to the next one.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((2 & dirtyFlags2) != 0) {
            this.backButton.setOnClickListener(this.clickListener);
            DataBindingAdapters.bindTypeface(this.iconText, this.iconText.getResources().getString(StringIds.iconFont));
        }
    }

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(IdRes.ownListRefresh, 3);
        viewIdMap.put(IdRes.ownListRecycler, 4);
        viewIdMap.put(IdRes.ownListContent, 5);
        viewIdMap.put(IdRes.ownListTitle, 6);
        viewIdMap.put(IdRes.ownListProgress, 7);
    }
}
