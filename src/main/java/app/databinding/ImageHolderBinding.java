/*
 * Abstract holder of the view references for an icon layout with a divider above the icon and one
 * below it. It has no bindable variables and no inflate helper, so a subclass supplies all three
 * views from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageHolderBinding extends ViewDataBinding {
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView iconView;

    protected ImageHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View topDivider
            , View bottomDivider
            , ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.iconView = iconView;
    }
}
