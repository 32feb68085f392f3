/*
 * Gathers the string resource ids that the payment code refers to, each copied from app.R.string
 * under the same name, so call sites need only this holder.
 */
package app.payment.res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int accept_payment_message = app.R.string.accept_payment_message;
    public static final int app_error = app.R.string.app_error;
    /**
     * The args_ entries from here to args_toolbar_title are ints, not key text; the text they name
     * is read from resources.
     */
    public static final int args_auto_renew = app.R.string.args_auto_renew;
    public static final int args_device_limit_count = app.R.string.args_device_limit_count;
    public static final int args_free_package = app.R.string.args_free_package;
    public static final int args_package_id = app.R.string.args_package_id;
    public static final int args_payment_kind = app.R.string.args_payment_kind;
    public static final int args_payment_type = app.R.string.args_payment_type;
    public static final int args_subtitle = app.R.string.args_subtitle;
    public static final int args_toolbar_title = app.R.string.args_toolbar_title;
    public static final int browser_dialog_title = app.R.string.browser_dialog_title;
    public static final int choose_payment_method = app.R.string.choose_payment_method;
    public static final int enter_discount_code = app.R.string.enter_discount_code;
    /**
     * freePackage keeps its camel-case name, unlike the snake_case entries around it, because it
     * mirrors R.string.freePackage.
     */
    public static final int freePackage = app.R.string.freePackage;
    public static final int invoice_changed = app.R.string.invoice_changed;
    public static final int tutorial_message = app.R.string.tutorial_message;
    public static final int tutorial_message_zarin = app.R.string.tutorial_message_zarin;
}
