/*
 * Adds nothing to NumberPicker but the XML constructor, so every behaviour, from the value range
 * to wheel scrolling, is the platform's.
 */
package ir.valvilix.resources.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The kit's number picker that layouts place by name; it scrolls through its values as the
 * platform picker does.
 */
public class ScrollableNumberPicker extends NumberPicker {

    public ScrollableNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
