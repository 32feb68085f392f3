/*
 * Holds one color id, copied from R.color.statusAccent.
 */
package theme;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ThemeColorIds {
    public static final int statusAccent = app.R.color.statusAccent;
}
