/*
 * Binds one city row: the city's name goes on the check box and its count goes on a separate count
 * view, and a tap anywhere on the row toggles the check box. setCity stores the city, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4. executeBindings takes and
 * clears the mask under the object lock, recomputes both texts when either bit is set, and
 * attaches the click listener only when bit 0x4 is set. The listener is built once in the
 * constructor and sends taps back to onClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.BindingVariables;
import callback.ClickListener;

public class CityFilterBinding extends CityItemBinding implements ClickListener.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final ir.valvilix.resources.view.util.Tv countText;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Pending-change bitmask: 0x1 means the city changed and 0x4 means a full refresh. The -1
     * start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;

    public CityFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's three tagged views into an array: index 0 is the
        // container, 1 the check box and 2 the count view. The private constructor unpacks them in
        // that order.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CityFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ir.valvilix.resources.view.util.CheckBox) bindings[1]
        );
        this.checkBox.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.countText = (ir.valvilix.resources.view.util.Tv) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        // The listener carries source id 1 and sends clicks to onClick. It is created before
        // invalidateAll, so the first executeBindings pass already has it to attach.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the mask rather than ORing into it, so a pending 0x1 is dropped. The
            // text is still rebound, because the 0x5 test in executeBindings includes 0x4.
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
        // Returns false for any id other than city and viewModel, which tells the caller this
        // layout has no such variable.
        if (BindingVariables.city == variableId) {
            setCity((ir.valvilix.icapp.model.City) variable);
        } else if (BindingVariables.viewModel == variableId) {
            setViewModel((ir.valvilix.icapp.viewModel.FilterCargoVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCity(@Nullable ir.valvilix.icapp.model.City City) {
        this.city = City;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.city);
        super.requestRebind();
    }

    /**
     * Only stores the field: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable ir.valvilix.icapp.viewModel.FilterCargoVM ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared inside the lock, so a setCity that arrives during
            // binding sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ir.valvilix.icapp.model.City CityCity = this.city;
        java.lang.String cityName = null;
        String countString = null;

        // 0x5 covers a city change (0x1) and a full refresh (0x4). With a null city the name stays
        // null and the count stays 0, so the count view shows "0".
        if ((dirtyFlags & 0x5L) != 0) {
            int countCity = 0;
            if (CityCity != null) {
                countCity = CityCity.getCount();
                cityName = CityCity.getName();
            }
            countString = String.valueOf(countCity);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, cityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, countString);
        }
        // Only a full refresh reaches this branch, so a city change alone leaves the existing
        // listener in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.containerLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read into a local before the null check. The sourceId and view arguments
        // are ignored, so every click toggles the same check box.
        ir.valvilix.resources.view.util.CheckBox checkBox = this.checkBox;
        if (checkBox != null) {
            checkBox.toggle();
        }
    }
}
