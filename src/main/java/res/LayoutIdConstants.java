/*
 * Gives four generic names to btm_ layouts. Inflating twoButton, for example, yields
 * btm_choose_browser, so pointing a name at another layout here changes it for every caller.
 */
package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIdConstants {
    public static final int buttonsText = app.R.layout.btm_payment_tutorial;
    public static final int inputAutoComplete = app.R.layout.btm_parking_payment;
    public static final int singleText = app.R.layout.btm_parking_payment_totrial;
    public static final int twoButton = app.R.layout.btm_choose_browser;
}
