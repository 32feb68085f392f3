/*
 * Abstract data-binding base for a cargo summary row. It holds a title text view, a bold title and
 * an icon, plus the CargoAdapter2 and Cargo values that a concrete subclass binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presenters.CargoAdapter2;
import ir.valvilix.data.local.db.to.Cargo;
import ir.valvilix.resources.view.util.BoldTv;
import ir.valvilix.resources.view.util.Tv;

public abstract class CargoSummaryBindingBase extends ViewDataBinding{

    @NonNull
    public final Tv titleView;
    @NonNull
    public final BoldTv boldTitle;
    @NonNull
    public final ImageView icon;
    @Bindable
    protected CargoAdapter2 detailViewModel;
    @Bindable
    protected Cargo cargo;

    /**
     * The three views are stored as given, in the order titleView, boldTitle, icon, so a subclass
     * must pass them in exactly that order.
     */
    protected CargoSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Tv titleView, BoldTv boldTitle, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.boldTitle = boldTitle;
        this.icon = icon;
    }

    /**
     * Implemented by the subclass; the getters below return the stored value, which is null until
     * a setter runs.
     */
    public abstract void setDetailViewModel(@Nullable CargoAdapter2 detailViewModel);

    public abstract void setCargo(@Nullable Cargo cargo);

    @Nullable
    public Cargo getCargo() {
        return cargo;
    }

    @Nullable
    public CargoAdapter2 getDetailViewModel() {
        return detailViewModel;
    }
}
