/*
 * Five app.R layout ids under their resource names; btm_parking_payment_totrial is a separate
 * layout from btm_payment_tutorial, and each field holds an id, not an inflated view.
 */
package layouts;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIdConstants {
    public static final int btm_choose_browser = app.R.layout.btm_choose_browser;
    public static final int btm_parking_payment = app.R.layout.btm_parking_payment;
    public static final int btm_parking_payment_totrial = app.R.layout.btm_parking_payment_totrial;
    public static final int btm_payment_tutorial = app.R.layout.btm_payment_tutorial;
    public static final int fr_invoice = app.R.layout.fr_invoice;
}
