/*
 * View ids of the account form: the input layouts for confirm password, invite code, password,
 * profile city and security, and the terms checkbox.
 */
package wc;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class Id {
    public static final int input_layout_confirmPassword = app.R.id.input_layout_confirmPassword;
    public static final int input_layout_inviteCode = app.R.id.input_layout_inviteCode;
    public static final int input_layout_password = app.R.id.input_layout_password;
    public static final int input_layout_profile_city = app.R.id.input_layout_profile_city;
    public static final int input_layout_security = app.R.id.input_layout_security;
    public static final int term_checkbox = app.R.id.term_checkbox;
}
