/*
 * Holds the string ids of the sign-up, password, phone and insurance screens as int constants,
 * each copied from the R.string entry of the same name; upper-case and camel-case names are both
 * kept as they stand in R.
 */
package strings;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    /**
     * The upper-case fields keep R's own names, so renaming the resource in src/main/res without
     * renaming it here stops this class compiling.
     */
    public static final int CHANGE_MOBILE_TITLE = app.R.string.CHANGE_MOBILE_TITLE;
    public static final int EMPTY_CODE_MESSAGE = app.R.string.EMPTY_CODE_MESSAGE;
    public static final int INSURANCE_CONFIRMED_MESSAGE = app.R.string.INSURANCE_CONFIRMED_MESSAGE;
    public static final int INSURANCE_REJECTED_MESSAGE = app.R.string.INSURANCE_REJECTED_MESSAGE;
    public static final int INSURANCE_REQUEST_VERIFIED_MESSAGE = app.R.string.INSURANCE_REQUEST_VERIFIED_MESSAGE;
    public static final int INSURANCE_TITLE = app.R.string.INSURANCE_TITLE;
    public static final int INVALID_CODE_MESSAGE = app.R.string.INVALID_CODE_MESSAGE;
    public static final int MOBILE_CHANGED_MESSAGE = app.R.string.MOBILE_CHANGED_MESSAGE;
    /**
     * NEW_MOBILE_KEY and REQUEST_TYPE_KEY are string resources like the rest; any key text comes
     * from the resource, and this class only passes on the id.
     */
    public static final int NEW_MOBILE_KEY = app.R.string.NEW_MOBILE_KEY;
    public static final int RECOVER_PASSWORD_TITLE = app.R.string.RECOVER_PASSWORD_TITLE;
    public static final int REGISTER_TITLE = app.R.string.REGISTER_TITLE;
    public static final int REGISTER_VERIFIED_MESSAGE = app.R.string.REGISTER_VERIFIED_MESSAGE;
    public static final int REQUEST_TYPE_KEY = app.R.string.REQUEST_TYPE_KEY;
    public static final int RESEND_LIMIT_MESSAGE = app.R.string.RESEND_LIMIT_MESSAGE;
    public static final int SUBMIT_LIMIT_MESSAGE = app.R.string.SUBMIT_LIMIT_MESSAGE;
    public static final int acceptTerms = app.R.string.acceptTerms;
    public static final int areaCodeInvalid = app.R.string.areaCodeInvalid;
    /**
     * authTypeKey and keyAuthType copy two different R entries, so their ids differ; which one a
     * screen reads decides which text it gets, and editing one leaves the other unchanged.
     */
    public static final int authTypeKey = app.R.string.authTypeKey;
    /**
     * Equal to sharedres.StringIds.confirm, since both copy R.string.confirm.
     */
    public static final int confirm = app.R.string.confirm;
    public static final int enterPassword = app.R.string.enterPassword;
    public static final int enterPasswordConfirmation = app.R.string.enterPasswordConfirmation;
    public static final int enterPhoneNumber = app.R.string.enterPhoneNumber;
    public static final int enterSecurityAnswer = app.R.string.enterSecurityAnswer;
    public static final int errorInsuranceRequestId = app.R.string.errorInsuranceRequestId;
    public static final int errorNotChecked = app.R.string.errorNotChecked;
    /**
     * errorPhoneNumber, invalidPhoneNumber and phoneNumberInvalid are three separate R entries
     * with their own ids, so changing the text of one leaves the other two as they were.
     */
    public static final int errorPhoneNumber = app.R.string.errorPhoneNumber;
    /**
     * iconTypeface and textTypeface are string ids, not fonts; turning their text into a typeface
     * is left to the caller.
     */
    public static final int iconTypeface = app.R.string.iconTypeface;
    public static final int insuranceDialogTitle = app.R.string.insuranceDialogTitle;
    public static final int insuranceRequestPending = app.R.string.insuranceRequestPending;
    public static final int insuranceRequestRejected = app.R.string.insuranceRequestRejected;
    public static final int invalidPhoneNumber = app.R.string.invalidPhoneNumber;
    public static final int keyAuthType = app.R.string.keyAuthType;
    /**
     * keyVehicle and vehicleInsuranceKey are separate entries with different ids.
     */
    public static final int keyVehicle = app.R.string.keyVehicle;
    /**
     * Any length limit these short-input messages name lives in the resource text and in the
     * checks that show them, not here.
     */
    public static final int numberTooShort = app.R.string.numberTooShort;
    public static final int ok = app.R.string.ok;
    public static final int passwordTooShort = app.R.string.passwordTooShort;
    public static final int passwordsDoNotMatch = app.R.string.passwordsDoNotMatch;
    public static final int phoneNumberInvalid = app.R.string.phoneNumberInvalid;
    public static final int selectDriverType = app.R.string.selectDriverType;
    public static final int selectSecurityQuestion = app.R.string.selectSecurityQuestion;
    public static final int termsTitle = app.R.string.termsTitle;
    public static final int textTypeface = app.R.string.textTypeface;
    public static final int vehicleInsuranceKey = app.R.string.vehicleInsuranceKey;
}
