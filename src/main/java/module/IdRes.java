/*
 * Re-exports the map view id from app.R for the module package.
 */
package module;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class IdRes {
    public static final int map = app.R.id.map;
}
