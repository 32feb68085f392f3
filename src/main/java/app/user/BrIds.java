/*
 * The name persianEdt holds the layout id of btm_get_lisence_number, not a view id.
 */
package app.user;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BrIds {
    public static final int persianEdt = app.R.layout.btm_get_lisence_number;
}
