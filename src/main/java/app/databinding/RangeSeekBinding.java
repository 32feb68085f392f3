/*
 * Abstract binding for LayoutIds.rangeSeekLayout. It holds an integer RangeSeekBar and a bindable
 * ObservableInt selectedRange, which a subclass sets through setSelectedRange. The inflate methods
 * create it from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import org.florescu.android.rangeseekbar.RangeSeekBar;
import resources.LayoutIds;

public abstract class RangeSeekBinding extends ViewDataBinding {

    @NonNull
    public final RangeSeekBar<Integer> rangeSeekBar;

    /**
     * No getter is declared, so outside code reaches selectedRange only through its own reference
     * to the observable.
     */
    @Bindable
    protected ObservableInt selectedRange;

    protected RangeSeekBinding(Object _bindingComponent, View _root, int _localFieldCount, RangeSeekBar<Integer> rangeSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rangeSeekBar = rangeSeekBar;
    }

    @NonNull
    public static RangeSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RangeSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding that inflateInternal builds for rangeSeekLayout.
        return (RangeSeekBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.rangeSeekLayout, root, attachToRoot, component);
    }

    public abstract void setSelectedRange(@Nullable ObservableInt selectedRange);
}
