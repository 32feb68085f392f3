/*
 * Binds one row of a cargo filter list. It shows a Cargo's name on the inherited checkBox and its
 * count on a second label, and a tap anywhere on the row container toggles that checkbox. Setters
 * record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the lock and writes only the views those bits cover. The click listener
 * is attached once, on the full rebind that the constructor's invalidateAll queues.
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

import callback.ClickHandler;
import ir.valvilix.icapp.model.Cargo;
import ir.valvilix.icapp.viewModel.FilterCargoVM;
import ir.valvilix.resources.view.util.CheckBox;
import ir.valvilix.resources.view.util.Tv;
import resources.BindingVariables;
import checkbox.ToggleCallback;

public class CargoFilterItemBinding extends CargoFilterBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final Tv countLabel;
    @Nullable
    private final android.view.View.OnClickListener mClickCallback;
    /**
     * Bit 1 marks a cargo change and bit 4 a full rebind. The constructor's invalidateAll replaces
     * the starting -1 with 4.
     */
    private long mDirtyFlags = -1L;

    public CargoFilterItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the layout: slot 0 holds the row container,
        // slot 1 the checkbox and slot 2 the count label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CargoFilterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[1]);
        // Each view's binding tag is cleared once the view has been mapped, because mapBindings
        // needed the tag only to find it.
        this.checkBox.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.countLabel = (Tv) bindings[2];
        this.countLabel.setTag(null);
        this.setRootTag(root);
        // Built with this binding and source id 1, so a click on the container comes back through
        // onClick below.
        this.mClickCallback = new ClickHandler(this, 1);
        // Queues the first full binding, which fills both texts and attaches the click listener.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are guarded by this binding's own lock, the same lock executeBindings takes to
        // read and clear them.
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // variable was not taken.
        boolean variableSet = true;
        if (BindingVariables.cargo == variableId) {
            this.setCargo((Cargo) variable);
        } else if (BindingVariables.viewModel == variableId) {
            this.setViewModel((FilterCargoVM) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setCargo(@Nullable Cargo cargo) {
        this.cargo = cargo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BindingVariables.cargo);
        super.requestRebind();
    }

    /**
     * Only stores the view model. It sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from it.
     */
    public void setViewModel(@Nullable FilterCargoVM viewModel) {
        this.filterViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String cargoTitle = null;
        String cargoCount = null;
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during
            // binding then marks a fresh bit and gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Cargo cargo = this.cargo;
        // Flag 1 marks a cargo change, flag 4 a full rebind.
        long dirtyFlagsCargo = dirtyFlags & 5L;
        String andAdapterCargoCountValueOfCargoCount;
        if (dirtyFlagsCargo != 0L) {
            int cargoCount1 = 0;
            // With a null cargo the title stays null and the count shows "0".
            if (cargo != null) {
                cargoCount1 = cargo.getCount();
                cargoTitle = cargo.getName();
            }

            andAdapterCargoCountValueOfCargoCount = String.valueOf(cargoCount1);
            cargoCount = "" + andAdapterCargoCountValueOfCargoCount;
        }

        // Example: after setCargo on a bound row the flags are 1. Since 1 & 5 is 1, both texts are
        // rewritten, and since 1 & 4 is 0, the listener is left as it was.
        if (dirtyFlagsCargo != 0L) {
            TextViewBindingAdapter.setText(this.checkBox, cargoTitle);
            TextViewBindingAdapter.setText(this.countLabel, cargoCount);
        }

        if ((dirtyFlags & 4L) != 0L) {
            this.container.setOnClickListener(this.mClickCallback);
        }

    }

    @Override
    public final void onClick(int sourceId, View cargo) {
        CheckBox checkBox = this.checkBox;
        // Any tap on the row toggles the checkbox through a cast to ToggleCallback. The source id
        // is ignored.
        if (checkBox != null) {
            ((ToggleCallback) checkBox).toggle();
        }

    }
}
