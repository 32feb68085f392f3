/*
 * Declares the shape of a permit screen binding. Eight views are passed in by a subclass
 * constructor and exposed as public final fields. Bindable fields hold the title and subtitle
 * texts, a presenter, an enabled flag, the permit info and a loading state. Subclasses must
 * implement the five abstract setters, and the getters only return what is stored. The loading
 * field has a getter but no setter declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LastPermitBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;
    @NonNull
    public final ir.valvilix.resources.view.util.CappSwp swipeRefresh;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final ir.valvilix.resources.view.util.Tv headerView;
    @NonNull
    public final android.widget.LinearLayout footerLayout;
    @NonNull
    public final ir.valvilix.resources.view.util.Tv footerText;
    // variables
    @Bindable
    protected java.lang.String mTitle;
    /**
     * Like every variable here, this field stays null until a subclass setter or other subclass
     * code assigns it.
     */
    @Bindable
    protected java.lang.String mSubtitle;
    @Bindable
    protected app.permit.LastPermitPresenter mPresenter;
    @Bindable
    protected java.lang.Boolean mEnabled;
    @Bindable
    protected ir.valvilix.icapp.model.LastPermitInfo mPermitInfo;
    /**
     * Held as an ObservableField so its Boolean can change without replacing the field itself; no
     * code here assigns it, so getIsLoading can return null.
     */
    @Bindable
    protected androidx.databinding.ObservableField<java.lang.Boolean> mIsLoading;

    /**
     * A subclass passes the views it found in the layout; localFieldCount is the number of
     * observable-field slots the base ViewDataBinding tracks.
     */
    protected LastPermitBinding(Object _bindingComponent, View _root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        , androidx.fragment.app.FragmentContainerView fragmentContainer
        , ir.valvilix.resources.view.util.CappSwp swipeRefresh
        , android.widget.ScrollView scrollView
        , android.widget.LinearLayout contentLayout
        , ir.valvilix.resources.view.util.Tv headerView
        , android.widget.LinearLayout footerLayout
        , ir.valvilix.resources.view.util.Tv footerText
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.headerView = headerView;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }
    /**
     * The setters are abstract; the getters below return whatever a subclass stored in the
     * m-prefixed fields, or null before anything is stored.
     */
    public abstract void setTitle(@Nullable java.lang.String Title);
    public abstract void setSubtitle(@Nullable java.lang.String Subtitle);
    public abstract void setPresenter(@Nullable app.permit.LastPermitPresenter Presenter);
    public abstract void setEnabled(@Nullable java.lang.Boolean Enabled);
    public abstract void setPermitInfo(@Nullable ir.valvilix.icapp.model.LastPermitInfo PermitInfo);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @Nullable
    public java.lang.String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public app.permit.LastPermitPresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    public java.lang.Boolean getEnabled() {
        return mEnabled;
    }

    @Nullable
    public ir.valvilix.icapp.model.LastPermitInfo getPermitInfo() {
        return mPermitInfo;
    }

    @Nullable
    public androidx.databinding.ObservableField<java.lang.Boolean> getIsLoading() {
        return mIsLoading;
    }
}
