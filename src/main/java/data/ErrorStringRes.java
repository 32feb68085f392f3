/*
 * Three validation message ids, for a missing type, a missing title and a title that is too short.
 */
package data;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ErrorStringRes {
    public static final int selectType = app.R.string.selectType;
    public static final int titleRequired = app.R.string.titleRequired;
    public static final int titleTooShort = app.R.string.titleTooShort;
}
