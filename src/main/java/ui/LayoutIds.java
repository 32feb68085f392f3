/*
 * Holds two layout ids under names unlike their resources: changeMobile is btm_change_mobile, and
 * threeInput is btm_change_password.
 */
package ui;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIds {
    public static final int changeMobile = app.R.layout.btm_change_mobile;
    public static final int threeInput = app.R.layout.btm_change_password;
}
