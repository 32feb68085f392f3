/*
 * Both constructors take an AttributeSet, so the view is built from layout XML; there is no
 * constructor that takes only a Context.
 */
package checkbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The check box base that the view kit's CheckBox extends and that bindings toggle through;
 * it is appcompat's check box under the name the code gives it.
 */
public class ToggleCallback extends AppCompatCheckBox {

    public ToggleCallback(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * defStyleAttr picks the theme attribute used for default styling.
     */
    public ToggleCallback(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
