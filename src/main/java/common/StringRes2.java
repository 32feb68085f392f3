/*
 * Holds string resource ids. When one of them, such as adv_model_key, deepLinkParam, extraLinkKey
 * or extraTitleKey, is used as a bundle or intent key, both sides must pass the same getString
 * text rather than the int.
 */
package common;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    public static final int adv_model_key = app.R.string.adv_model_key;
    public static final int chooseImageTitle = app.R.string.chooseImageTitle;
    public static final int deepLinkParam = app.R.string.deepLinkParam;
    public static final int enter_report_description = app.R.string.enter_report_description;
    public static final int exitHint = app.R.string.exitHint;
    public static final int extraLinkKey = app.R.string.extraLinkKey;
    public static final int extraTitleKey = app.R.string.extraTitleKey;
    public static final int phone_number_unavailable = app.R.string.phone_number_unavailable;
    /**
     * The five report_cause ids are separate. The fields are listed by name, so report_cause_five
     * comes first, but its int need not be the lowest.
     */
    public static final int report_cause_five = app.R.string.report_cause_five;
    public static final int report_cause_four = app.R.string.report_cause_four;
    public static final int report_cause_one = app.R.string.report_cause_one;
    public static final int report_cause_three = app.R.string.report_cause_three;
    public static final int report_cause_two = app.R.string.report_cause_two;
    public static final int report_sent_success = app.R.string.report_sent_success;
    public static final int report_title = app.R.string.report_title;
    public static final int select_report_cause = app.R.string.select_report_cause;
}
