/*
 * Aliases a raw resource, app.R.raw.warning, not a drawable.
 */
package la;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class IconRes {
    public static final int warning = app.R.raw.warning;
}
