/*
 * Gives ten layout ids, for btm_ sheets and fr_ screens, under one holder, each taken straight
 * from app.R.layout. Callers inflate through these names. Renaming a layout file in src/main/res
 * stops this class from compiling until its line here names the new file, so the break shows up
 * here rather than at each caller.
 */
package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BrIds {
    public static final int btm_driver_inquiry_result = app.R.layout.btm_driver_inquiry_result;
    public static final int btm_get_lisence_number = app.R.layout.btm_get_lisence_number;
    public static final int btm_user_profile = app.R.layout.btm_user_profile;
    public static final int fr_change_mobile_number = app.R.layout.fr_change_mobile_number;
    public static final int fr_change_password = app.R.layout.fr_change_password;
    public static final int fr_driver_inquiry = app.R.layout.fr_driver_inquiry;
    public static final int fr_mobile_verification = app.R.layout.fr_mobile_verification;
    public static final int fr_recover_password = app.R.layout.fr_recover_password;
    public static final int fr_sign_in = app.R.layout.fr_sign_in;
    public static final int fr_sign_up = app.R.layout.fr_sign_up;
}
