/*
 * Sets the typeface once, in the XML constructor, looking up the font by the name held in
 * StringIds.boldFont and loading it through the shared FontHelper instance.
 */
package ir.valvilix.view.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import font.FontHelper;
import res.StringIds;

/** The toolbar's title text, drawn in the bold font as the kit's BoldTv is. */
public class TitleTextView extends AppCompatTextView {

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(FontHelper.getInstance().getTypeFace(context, context.getString(StringIds.boldFont)));
    }
}
