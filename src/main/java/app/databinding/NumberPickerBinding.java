/*
 * Binding type whose only member is the ScrollableNumberPicker of its layout, exposed as a final
 * field for callers to configure directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import ir.valvilix.resources.view.util.ScrollableNumberPicker;

public abstract class NumberPickerBinding extends ViewDataBinding {
    @NonNull
    public final ScrollableNumberPicker picker;

    /**
     * The picker is fixed at construction and never replaced.
     */
    protected NumberPickerBinding(Object obj, View view, int i, ScrollableNumberPicker scrollableNumberPicker) {
        super(obj, view, i);
        this.picker = scrollableNumberPicker;
    }
}
