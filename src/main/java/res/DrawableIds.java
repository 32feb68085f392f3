/*
 * Gives drawable ids for list, status, settings, more-services and resource icons under one
 * holder, each taken straight from app.R.drawable. Nothing here chooses between them: a caller
 * that shows a status or picks an icon by number does that mapping itself. Every field must name a
 * drawable in src/main/res or the class stops compiling.
 */
package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class DrawableIds {
    public static final int CALCULATOR_STEP_ONE = app.R.drawable.CALCULATOR_STEP_ONE;
    public static final int activeIcon = app.R.drawable.activeIcon;
    public static final int avatarPlaceholder = app.R.drawable.avatarPlaceholder;
    public static final int defaultListIcon = app.R.drawable.defaultListIcon;
    public static final int defaultResourceIcon = app.R.drawable.defaultResourceIcon;
    public static final int editTextBackground = app.R.drawable.editTextBackground;
    public static final int ic_arrow_bottom = app.R.drawable.ic_arrow_bottom;
    public static final int ic_up_dir = app.R.drawable.ic_up_dir;
    /**
     * iconApproved through iconRejected are five separate status icons. A new status needs its own
     * drawable and its own field here.
     */
    public static final int iconApproved = app.R.drawable.iconApproved;
    public static final int iconClosed = app.R.drawable.iconClosed;
    public static final int iconExpired = app.R.drawable.iconExpired;
    public static final int iconPending = app.R.drawable.iconPending;
    public static final int iconRejected = app.R.drawable.iconRejected;
    /**
     * imagePlaceholder and imageUrlFallback name two different drawables, so editing one leaves
     * the other as it is.
     */
    public static final int imagePlaceholder = app.R.drawable.imagePlaceholder;
    public static final int imageUrlFallback = app.R.drawable.imageUrlFallback;
    public static final int inactiveIcon = app.R.drawable.inactiveIcon;
    /**
     * moreServicesIcon1 to moreServicesIcon8 are plain fields with no array behind them. Code that
     * picks one by position has to list them itself, and a ninth icon needs a new drawable and a
     * new field.
     */
    public static final int moreServicesIcon1 = app.R.drawable.moreServicesIcon1;
    public static final int moreServicesIcon2 = app.R.drawable.moreServicesIcon2;
    public static final int moreServicesIcon3 = app.R.drawable.moreServicesIcon3;
    public static final int moreServicesIcon4 = app.R.drawable.moreServicesIcon4;
    public static final int moreServicesIcon5 = app.R.drawable.moreServicesIcon5;
    public static final int moreServicesIcon6 = app.R.drawable.moreServicesIcon6;
    public static final int moreServicesIcon7 = app.R.drawable.moreServicesIcon7;
    public static final int moreServicesIcon8 = app.R.drawable.moreServicesIcon8;
    /**
     * resourceIcon1 to resourceIcon13 are listed in text order (1, 10, 11, 12, 13, 2, ...), so
     * declaration order says nothing about numbering and each is read by name.
     */
    public static final int resourceIcon1 = app.R.drawable.resourceIcon1;
    public static final int resourceIcon10 = app.R.drawable.resourceIcon10;
    public static final int resourceIcon11 = app.R.drawable.resourceIcon11;
    public static final int resourceIcon12 = app.R.drawable.resourceIcon12;
    public static final int resourceIcon13 = app.R.drawable.resourceIcon13;
    public static final int resourceIcon2 = app.R.drawable.resourceIcon2;
    public static final int resourceIcon3 = app.R.drawable.resourceIcon3;
    public static final int resourceIcon4 = app.R.drawable.resourceIcon4;
    public static final int resourceIcon5 = app.R.drawable.resourceIcon5;
    public static final int resourceIcon6 = app.R.drawable.resourceIcon6;
    public static final int resourceIcon7 = app.R.drawable.resourceIcon7;
    public static final int resourceIcon8 = app.R.drawable.resourceIcon8;
    public static final int resourceIcon9 = app.R.drawable.resourceIcon9;
    /**
     * settingsIcon1, 5, 6 and 7 are the only settings icons this holder names.
     */
    public static final int settingsIcon1 = app.R.drawable.settingsIcon1;
    public static final int settingsIcon5 = app.R.drawable.settingsIcon5;
    public static final int settingsIcon6 = app.R.drawable.settingsIcon6;
    public static final int settingsIcon7 = app.R.drawable.settingsIcon7;
}
