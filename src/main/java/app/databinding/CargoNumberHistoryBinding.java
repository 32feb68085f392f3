/*
 * Abstract binding for a cargo-number history row. inflate creates it from
 * LayoutIds.itemCargoNumberHistory, the row's icon view is exposed as a field, and implementations
 * supply setHistory to store the entry the row shows.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;
import ir.valvilix.data.local.db.to.CargoNumberHistory;

public abstract class CargoNumberHistoryBinding extends ViewDataBinding {

    /**
     * Handed in already located by the constructor and never reassigned.
     */
    @NonNull
    public final ImageView icon;

    @Bindable
    protected CargoNumberHistory history;

    protected CargoNumberHistoryBinding(Object component, View root, int localFieldCount, ImageView icon) {
        super(component, root, localFieldCount);
        this.icon = icon;
    }

    /**
     * Delegates with the default DataBindingComponent, so most callers can use this overload
     * instead of the deprecated one.
     */
    @NonNull
    public static CargoNumberHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CargoNumberHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, LayoutIds.itemCargoNumberHistory, root, attachToRoot, component);
    }

    public abstract void setHistory(@Nullable CargoNumberHistory history);


    @Nullable
    public CargoNumberHistory getHistory() {
        return history;
    }
}
