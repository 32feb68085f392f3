/*
 * Gives the app package five data-binding variable ids from app.BR: labels for cancel and confirm,
 * detail, hint and title, which can be set on a binding by id.
 */
package app;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BindingIds {
    public static final int cancelLabel = app.BR.cancelLabel;
    public static final int confirmLabel = app.BR.confirmLabel;
    public static final int detail = app.BR.detail;
    public static final int hint = app.BR.hint;
    public static final int title = app.BR.title;
}
