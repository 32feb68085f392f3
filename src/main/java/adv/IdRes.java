/*
 * Gives the adv package eight view ids for the advert and own-advert rows and four radio buttons,
 * each equal to its app.R.id field.
 */
package adv;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class IdRes {
    public static final int advContainer = app.R.id.advContainer;
    public static final int advInfo = app.R.id.advInfo;
    public static final int ownAdvContainer = app.R.id.ownAdvContainer;
    public static final int ownAdvInfo = app.R.id.ownAdvInfo;
    public static final int radioDefault = app.R.id.radioDefault;
    public static final int radioDuplicate = app.R.id.radioDuplicate;
    public static final int radioOption = app.R.id.radioOption;
    public static final int radioOther = app.R.id.radioOther;
}
