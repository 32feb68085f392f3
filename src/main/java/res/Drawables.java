/*
 * Holds the idleIcon and loadingIcon drawable ids, both taken straight from app.R.drawable.
 */
package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class Drawables {
    public static final int idleIcon = app.R.drawable.idleIcon;
    public static final int loadingIcon = app.R.drawable.loadingIcon;
}
