/*
 * Declares the binding contract for a cargo detail row. It holds three bindable variables (a
 * cargo, an integer status and an adapter) and four non-null view references: two text views and
 * two image views. Subclasses implement the three setters. The getters return the protected fields
 * directly, so they only reflect what a setter has stored there.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.presenters.VirtualSaloonAdapter;
import ir.valvilix.data.local.db.to.Cargo;

public abstract class CargoDetailBinding2 extends ViewDataBinding {
    @Bindable
    protected Cargo cargo;
    @Bindable
    protected int status;
    @Bindable
    protected VirtualSaloonAdapter viewModel;
    @NonNull
    public final ir.valvilix.resources.view.util.Tv titleText;
    @NonNull
    public final ir.valvilix.resources.view.util.Tv subtitleText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final ImageView arrowView;

    /**
     * Each view arrives already located, so every public field is fixed for the binding's
     * lifetime. The component, root and local field count go straight to ViewDataBinding.
     */
    protected CargoDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ir.valvilix.resources.view.util.Tv titleText, ir.valvilix.resources.view.util.Tv subtitleText,
            ImageView iconView, ImageView arrowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.arrowView = arrowView;
    }

    public abstract void setCargo(@Nullable Cargo cargo);

    public abstract void setStatus(int status);

    public abstract void setViewModel(@Nullable VirtualSaloonAdapter viewModel);


    @Nullable
    public Cargo getCargo() {
        return cargo;
    }

    @Nullable
    public int getStatus() {
        return status;
    }

    @Nullable
    public VirtualSaloonAdapter getViewModel() {
        return viewModel;
    }
}
