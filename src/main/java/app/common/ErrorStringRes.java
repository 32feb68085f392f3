/*
 * Exposes app.R.string.close to callers that import this holder instead of app.R.
 */
package app.common;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ErrorStringRes {
    public static final int close = app.R.string.close;
}
