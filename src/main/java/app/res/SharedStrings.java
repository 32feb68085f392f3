/*
 * Two string ids with an args_ prefix, kept under the same names as in R.
 */
package app.res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class SharedStrings {
    public static final int args_package_type = app.R.string.args_package_type;
    public static final int args_timestamp = app.R.string.args_timestamp;
}
