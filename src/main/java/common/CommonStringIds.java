/*
 * Three string resource ids. A caller that needs couponCode, isCappOnly or userId as text reads it
 * with getString.
 */
package common;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class CommonStringIds {
    public static final int couponCode = app.R.string.couponCode;
    public static final int isCappOnly = app.R.string.isCappOnly;
    public static final int userId = app.R.string.userId;
}
