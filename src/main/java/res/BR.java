/*
 * Copies five data-binding variable ids from app.BR; title here equals BindingVariables.title,
 * since both read app.BR.title.
 */
package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BR {
    public static final int expanded = app.BR.expanded;
    public static final int invoice = app.BR.invoice;
    public static final int listener = app.BR.listener;
    public static final int note = app.BR.note;
    public static final int title = app.BR.title;
}
