/*
 * Holds a ShimmerRecyclerView and a CappSwp plus two bindable values, a nullable Boolean flag and
 * a text string. ShimmerListBindingImpl2 implements the setters, using the flag for visibility and
 * the text for a Tv; the getters here return the stored fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.todkars.shimmer.ShimmerRecyclerView;

import ir.valvilix.resources.view.util.CappSwp;

public abstract class ShimmerListBinding5 extends ViewDataBinding {
    @Bindable
    protected Boolean flag;
    @Bindable
    protected String text;
    @NonNull
    public final ShimmerRecyclerView list;
    @NonNull
    public final CappSwp swipeRefresh;

    protected ShimmerListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            ShimmerRecyclerView list, CappSwp swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Takes a Boolean, so null is a state distinct from false.
     */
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
