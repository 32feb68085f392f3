/*
 * Eight drawable ids gathered under one holder; every field keeps the name of its R entry,
 * upper-case ones included, so a search for the resource name finds its use here.
 */
package app.res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ItemDrawables {
    public static final int ARROW_DOWN = app.R.drawable.ARROW_DOWN;
    public static final int ARROW_UP = app.R.drawable.ARROW_UP;
    public static final int WARNING = app.R.drawable.WARNING;
    public static final int goArrow = app.R.drawable.goArrow;
    public static final int ic_origin_cargo = app.R.drawable.ic_origin_cargo;
    public static final int ic_return_cargo = app.R.drawable.ic_return_cargo;
    public static final int infoIcon = app.R.drawable.infoIcon;
    public static final int returnArrow = app.R.drawable.returnArrow;
}
