/*
 * Holds the views and bindable state for a layout with an ExpandableListView and a CappSwp: a
 * ListItem, a nullable Boolean flag and a text string. The concrete subclass
 * ExpandableListBindingImpl implements the setters and turns flag and text into visibility and
 * text updates; the getters here only read back the stored fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.CappSwp;
import instruction.ui.ListItem;

public abstract class ExpandableListBinding extends ViewDataBinding {
    @Bindable
    protected String text;
    @Bindable
    protected Boolean flag;
    @Bindable
    protected ListItem item;
    @NonNull
    public final ExpandableListView list;
    @NonNull
    public final CappSwp swipeRefresh;

    protected ExpandableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExpandableListView list, CappSwp swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setItem(@Nullable ListItem item);

    public abstract void setFlag(@Nullable Boolean flag);

    public abstract void setText(@Nullable String text);

    @Nullable
    public Boolean getFlag() {
        return flag;
    }

    @Nullable
    public String getText() {
        return text;
    }
}
