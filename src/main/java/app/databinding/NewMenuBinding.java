/*
 * Declares the binding for a menu list item, with a bindable NewMenu and ReportMenuAdapter and no
 * exposed views. The static inflate methods load the item_new_menu layout and return it as this
 * type. A subclass supplies the setters whose values the getters return.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.LayoutIds;
import app.presenters.ReportMenuAdapter;
import ir.valvilix.data.local.db.to.NewMenu;

public abstract class NewMenuBinding extends ViewDataBinding {
    @Bindable
    protected NewMenu newMenu;
    @Bindable
    protected ReportMenuAdapter menuViewModel;

    protected NewMenuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setNewMenu(@Nullable NewMenu newMenu);

    public abstract void setMenuViewModel(@Nullable ReportMenuAdapter menuViewModel);

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component, so callers
     * need not supply one.
     */
    @NonNull
    public static NewMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NewMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout id and builds its binding. The cast holds only if
        // the binding made for item_new_menu extends this class.
        return (NewMenuBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_new_menu, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public NewMenu getNewMenu() {
        return newMenu;
    }

    @Nullable
    public ReportMenuAdapter getMenuViewModel() {
        return menuViewModel;
    }
}
