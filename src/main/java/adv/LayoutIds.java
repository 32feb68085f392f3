/*
 * Gives the adv package the layout ids of the own-advert row and the liked-advert list row.
 */
package adv;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIds {
    public static final int liOwnAdv = app.R.layout.li_own_adv;
    public static final int listItemAdvLike = app.R.layout.list_item_adv_like;
}
