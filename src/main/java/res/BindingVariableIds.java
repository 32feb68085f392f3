/*
 * Both constants are layout ids from app.R.layout, not binding variable ids from app.BR.
 */
package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BindingVariableIds {
    public static final int priceFilter = app.R.layout.btm_filter_adv;
    public static final int radioForm = app.R.layout.btm_report_adv;
}
