/*
 * Binds one selectable state row: the state's name and a check icon that reflects the selected
 * flag. setSelected and setState each set their own dirty bit (0x1, 0x2) and request a rebind,
 * while invalidateAll sets 0x4 for a full pass. executeBindings clears the flags. It updates the
 * name only when the state or a full rebind is pending, and the icon only when the selection or a
 * full rebind is pending. The item layout is found by ID and passed to the parent.
 */
package app.databinding;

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

import ir.valvilix.data.local.db.State;
import ir.valvilix.resources.view.util.Tv;

import res.DrawableIds;
import app.BindingVariables;
import app.ViewIds;

public class StateItemBinding extends StateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Tv mboundView1;
    @NonNull
    private final ImageView mboundView2;

    // state field
    // 0x1: selected, 0x2: state, 0x4: full rebind
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // itemLayout has no expressions, so it is mapped by ID into slot 3, after the three tagged
        // views.
        sViewsWithIds.put(ViewIds.itemLayout, 3);
    }

    public StateItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Tv) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.selected == variableId) {
            // The item variable ID routes to setState. A value that is not a Boolean for selected
            // fails the cast.
            setSelected((Boolean) variable);
        } else if (BindingVariables.item == variableId) {
            setState((State) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelected(@Nullable Boolean selected) {
        // The selected flag is kept in the parent's visible field, and executeBindings reads it
        // from there.
        this.visible = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.selected);
        // requestRebind only schedules executeBindings, so calling both setters in a row yields a
        // single pass with flags 0x3.
        super.requestRebind();
    }

    public void setState(@Nullable State state) {
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field list
        Boolean selected = this.visible;
        State state = this.state;
        String stateName = null;
        Drawable UtilkonversionbindingAdapterstoDrawableselectedmboundView2AndroidDrawableCheckboxOnAndroidDrawableCheckboxOff = null;

        // 0x5 is selected (0x1) plus full rebind (0x4). safeUnbox turns a null Boolean into false,
        // so an unset selection shows inactiveIcon, while true shows activeIcon.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean selectedSafeUnboxSelected = safeUnbox(selected);
            dirtyFlags |= selectedSafeUnboxSelected ? 0x10L : 0x8L;
            UtilkonversionbindingAdapterstoDrawableselectedmboundView2AndroidDrawableCheckboxOnAndroidDrawableCheckboxOff = (selectedSafeUnboxSelected) ? AppCompatResources.getDrawable(mboundView2.getContext(), DrawableIds.activeIcon) : AppCompatResources.getDrawable(mboundView2.getContext(), DrawableIds.inactiveIcon);
        }

        // 0x6 is state (0x2) plus full rebind. A null state leaves the name null, which clears the
        // text.
        if ((dirtyFlags & 0x6L) != 0 && state != null) {
            stateName = state.getName();
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // After only setSelected the flags are 0x1, and 0x1 & 0x6 is 0, so this text is left
            // untouched and only the icon changes.
            TextViewBindingAdapter.setText(this.mboundView1, stateName);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, UtilkonversionbindingAdapterstoDrawableselectedmboundView2AndroidDrawableCheckboxOnAndroidDrawableCheckboxOff);
        }
    }

}
