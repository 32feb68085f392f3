// Stands in for the icon-font text view library (ir.ma7.peach2, not served by Maven Central) that the
// layouts use for their icon glyphs: a text view that shows the glyph text it is given.
package ir.ma7.peach2.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class IconTextView extends AppCompatTextView {
    public IconTextView(Context context) {
        super(context);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
