/*
 * Exposes five views of a row layout as public final fields set once by the constructor: three Tv
 * text views, an ImageView and the LinearLayout row. It declares no bindable variables and only
 * gives typed access to the views.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowTitleValueBinding extends ViewDataBinding {

    /**
     * The views arrive already located by a subclass, and the leading three arguments pass
     * unchanged to ViewDataBinding.
     */
    protected RowTitleValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ir.valvilix.resources.view.util.Tv titleView
        , android.widget.LinearLayout rowLayout
        , ir.valvilix.resources.view.util.Tv detailView
        , android.widget.ImageView iconView
        , ir.valvilix.resources.view.util.Tv footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
        this.rowLayout = rowLayout;
        this.detailView = detailView;
        this.iconView = iconView;
        this.footerView = footerView;
    }
    // views
    @NonNull
    public final ir.valvilix.resources.view.util.Tv titleView;
    @NonNull
    public final android.widget.LinearLayout rowLayout;
    @NonNull
    public final ir.valvilix.resources.view.util.Tv detailView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final ir.valvilix.resources.view.util.Tv footerView;
}
