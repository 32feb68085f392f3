/*
 * Declares the binding for a virtual permit cargo item. It holds a bindable cargo and delete
 * presenter and a non-null root FrameLayout. Subclasses implement both setters, and the getters
 * return the protected fields as last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.icapp.model.VirtualPermitCargo;
import zb.VirtualPermitCargoDeletePresenter;

public abstract class VirtualPermitCargoBinding extends ViewDataBinding {
    @Bindable
    protected VirtualPermitCargo virtualPermitCargo;
    @Bindable
    protected VirtualPermitCargoDeletePresenter virtualViewModel;
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * The root frame arrives resolved and stays fixed for the binding's lifetime.
     */
    protected VirtualPermitCargoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
    }

    public abstract void setVirtualPermitCargo(@Nullable VirtualPermitCargo virtualPermitCargo);

    public abstract void setVirtualViewModel(@Nullable VirtualPermitCargoDeletePresenter virtualViewModel);


    @Nullable
    public VirtualPermitCargo getVirtualPermitCargo() {
        return virtualPermitCargo;
    }

    @Nullable
    public VirtualPermitCargoDeletePresenter getVirtualViewModel() {
        return virtualViewModel;
    }
}
