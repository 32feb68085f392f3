/*
 * Base binding for a virtual permit row, exposing its five views as final fields. It also holds
 * four bindable inputs: the permit, a countdown presenter, and two observable fields for title
 * text and enabled state. Subclasses implement the setters, and the getters return what was last
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.icapp.model.VirtualPermit;
import ir.valvilix.resources.view.util.Tv;
import zb.VirtualPermitCountdownPresenter;

public abstract class PermitBinding extends ViewDataBinding{

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Tv titleView;
    @NonNull
    public final LinearLayout actionRow;
    @NonNull
    public final Tv subtitleView;
    @NonNull
    public final Tv statusView;
    /**
     * Wrapped in ObservableField, so the value inside can change without another call to setTitle
     * or setEnabled.
     */
    @Bindable
    protected ObservableField<String> title;
    @Bindable
    protected ObservableField<Boolean> enabled;
    @Bindable
    protected VirtualPermit permit;
    @Bindable
    protected VirtualPermitCountdownPresenter viewModel;

    /**
     * The LinearLayout passed as root is stored in its own field, apart from _root, which goes to
     * the parent class.
     */
    protected PermitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout root, Tv titleView, LinearLayout actionRow, Tv subtitleView,
                            Tv statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.titleView = titleView;
        this.actionRow = actionRow;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
    }
    public abstract void setViewModel(@Nullable VirtualPermitCountdownPresenter viewModel);

    public abstract void setTitle(@Nullable ObservableField<java.lang.String> title);

    public abstract void setEnabled(@Nullable ObservableField<java.lang.Boolean> enabled);

    public abstract void setPermit(@Nullable VirtualPermit permit);


    @Nullable
    public VirtualPermitCountdownPresenter getViewModel() {
        return viewModel;
    }

    @Nullable
    public ObservableField<String> getTitle() {
        return title;
    }

    @Nullable
    public ObservableField<Boolean> getEnabled() {
        return enabled;
    }

    @Nullable
    public VirtualPermit getPermit() {
        return permit;
    }
}
