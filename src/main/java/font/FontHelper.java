package font;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import res.StringIds;

/**
 * Loads the app's typefaces by name once and keeps them: a font file under assets (a name ending
 * in .ttf or .otf) or a system font family. Also sets a typeface on every text of a view tree.
 */
public class FontHelper {

    private static final FontHelper INSTANCE = new FontHelper();

    private final Map<String, Typeface> typefaces = new HashMap<>();
    private Context context;

    public static FontHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Typeface getTypeFace(Context context, String name) {
        Typeface typeface = typefaces.get(name);
        if (typeface == null) {
            if (name.endsWith(".ttf") || name.endsWith(".otf")) {
                Context source = context != null ? context : this.context;
                typeface = Typeface.createFromAsset(source.getAssets(), name);
            } else {
                typeface = Typeface.create(name, Typeface.NORMAL);
            }
            typefaces.put(name, typeface);
        }
        return typeface;
    }

    public Typeface getTypeface(Context context, String name) {
        return getTypeFace(context, name);
    }

    /** The app's default text font. */
    public Typeface getTypeface(Context context) {
        return getTypeFace(context, context.getString(StringIds.defaultFontName));
    }

    public Typeface getDefaultTypeFace(Context context) {
        return getTypeface(context);
    }

    public Typeface defaultTypeface(Context context) {
        return getTypeface(context);
    }

    public Typeface getFont(Context context) {
        return getTypeface(context);
    }

    /** Sets the typeface on the view, if it shows text, and on every text inside it. */
    public void applyFont(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applyFont(group.getChildAt(i), typeface);
            }
        }
    }

    public void applyTypeface(View view, Typeface typeface) {
        applyFont(view, typeface);
    }

    public void applyTypeFace(View view, Typeface typeface) {
        applyFont(view, typeface);
    }
}
