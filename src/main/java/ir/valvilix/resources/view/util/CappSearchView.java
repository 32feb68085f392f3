/*
 * Customizes the AppCompat search view right after inflation. It tints the magnifier and close
 * icons from app color resources, turns the close button's click into a no-op, and right-aligns
 * the query text.
 */
package ir.valvilix.resources.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sc.ColorRes;

public class CappSearchView extends androidx.appcompat.widget.SearchView {

    public CappSearchView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // These ids come from the layout the AppCompat superclass inflates; the results are used
        // below without a null check.
        final ImageView close = findViewById(androidx.appcompat.R.id.search_close_btn);
        final ImageView search = findViewById(androidx.appcompat.R.id.search_mag_icon);
        search.setColorFilter(getResources().getColor(ColorRes.SEARCH_ICON_COLOR));
        close.setColorFilter(getResources().getColor(ColorRes.CLOSE_BUTTON_COLOR));
        close.setOnClickListener(
                new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // replaces the default clear action with a no-op
                    }
                });

        final EditText editText = findViewById(androidx.appcompat.R.id.search_src_text);
        editText.setGravity(Gravity.RIGHT);
    }

}
