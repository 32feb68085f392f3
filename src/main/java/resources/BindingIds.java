/*
 * These are data binding ids from app.BR, not resource ids. Each names a bindable property, the
 * kind passed to setVariable or notifyPropertyChanged, and none belongs in a Resources lookup.
 * titleText here is a BR id and differs from ViewIds.titleText, which is an R.id for a view.
 */
package resources;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BindingIds {
    public static final int actionText = app.BR.actionText;
    public static final int badgeCount = app.BR.badgeCount;
    public static final int description = app.BR.description;
    public static final int heading = app.BR.heading;
    public static final int secondaryText = app.BR.secondaryText;
    public static final int showAnimation = app.BR.showAnimation;
    public static final int showImage = app.BR.showImage;
    public static final int subtitle = app.BR.subtitle;
    public static final int suffixText = app.BR.suffixText;
    public static final int title = app.BR.title;
    public static final int titleText = app.BR.titleText;
}
