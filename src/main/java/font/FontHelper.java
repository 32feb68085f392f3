/*
 * One shared instance caches each asset typeface by path under a synchronized method, so a font
 * file is read at most once; init keeps the application context for calls that pass none. The
 * default getters all return Typeface.DEFAULT, applyFont and applyTypeFace only call
 * applyTypeface, and the icon-text methods pass text through unchanged.
 */
package font;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the app's fonts from assets once and keeps them; views and dialogs ask it for a typeface
 * by asset path, or for the default one, and apply it to a view and everything inside it.
 */
public class FontHelper {

    private static final FontHelper INSTANCE = new FontHelper();

    private final Map<String, Typeface> typefaces = new HashMap<>();
    /**
     * The application context, so the shared instance never holds an activity; null until init
     * runs.
     */
    private Context context;

    public static FontHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A font that the assets lack gives the system default, so a view is never left without one. */
    public synchronized Typeface getTypeFace(Context context, String name) {
        // A null name is neither loaded nor cached.
        if (name == null) return Typeface.DEFAULT;
        Typeface typeface = typefaces.get(name);
        if (typeface == null) {
            // If both contexts are null, getAssets throws NullPointerException, which the catch
            // below takes, so that name is cached as DEFAULT.
            Context source = context != null ? context : this.context;
            try {
                typeface = Typeface.createFromAsset(source.getAssets(), name);
            } catch (RuntimeException e) {
                // The fallback is cached too, so a missing asset is tried once and later calls
                // take DEFAULT from the map.
                typeface = Typeface.DEFAULT;
            }
            typefaces.put(name, typeface);
        }
        return typeface;
    }

    public Typeface getTypeface(Context context, String name) {
        return getTypeFace(context, name);
    }

    public Typeface getTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    public Typeface getFont(Context context) {
        return getTypeface(context);
    }

    public Typeface defaultTypeface(Context context) {
        return getTypeface(context);
    }

    public Typeface getDefaultTypeFace(Context context) {
        return getTypeface(context);
    }

    public void applyTypeface(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Recurses into every child, so nested groups are reached; views that are neither
            // TextView nor ViewGroup are skipped, while Button and EditText, being TextViews, are
            // set.
            for (int i = 0; i < group.getChildCount(); i++) {
                applyTypeface(group.getChildAt(i), typeface);
            }
        }
    }

    public void applyFont(View view, Typeface typeface) {
        applyTypeface(view, typeface);
    }

    public void applyTypeFace(View view, Typeface typeface) {
        applyTypeface(view, typeface);
    }

    public CharSequence getIconText(Context context, String text) {
        return text;
    }

    public void setIconText(TextView textView, CharSequence text) {
        textView.setText(text);
    }
}
