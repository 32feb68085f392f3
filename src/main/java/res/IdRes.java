/*
 * Groups view ids from app.R.id under three prefixes: adv for one form's inputs, switches, photo
 * card and loading views; filter for title, city, category and price fields; and radio for a
 * choice group with save and cancel buttons. An id finds a view only in a layout whose XML
 * declares it. findViewById with one of these on any other layout returns null.
 */
package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class IdRes {
    public static final int advAgreeCheckBox = app.R.id.advAgreeCheckBox;
    public static final int advAreaInput = app.R.id.advAreaInput;
    /**
     * The adv inputs come in pairs with their own layout ids, for example advAreaInput with
     * advAreaLayout. A view renamed in XML needs both of its lines here changed.
     */
    public static final int advAreaLayout = app.R.id.advAreaLayout;
    public static final int advCityInput = app.R.id.advCityInput;
    public static final int advCityLayout = app.R.id.advCityLayout;
    public static final int advLoadingAnimation = app.R.id.advLoadingAnimation;
    public static final int advLoadingShimmer = app.R.id.advLoadingShimmer;
    public static final int advNegotiableSwitch = app.R.id.advNegotiableSwitch;
    public static final int advPhotoCard = app.R.id.advPhotoCard;
    public static final int advPriceSwitch = app.R.id.advPriceSwitch;
    public static final int advTermsView = app.R.id.advTermsView;
    public static final int advTypeInput = app.R.id.advTypeInput;
    public static final int advTypeLayout = app.R.id.advTypeLayout;
    public static final int filterCategoryInput = app.R.id.filterCategoryInput;
    public static final int filterCityInput = app.R.id.filterCityInput;
    /**
     * filterMaxPriceLayout, filterPriceLayout and filterPriceRange are three separate ids, and
     * each must be declared in the layout that is searched.
     */
    public static final int filterMaxPriceLayout = app.R.id.filterMaxPriceLayout;
    public static final int filterPriceLayout = app.R.id.filterPriceLayout;
    public static final int filterPriceRange = app.R.id.filterPriceRange;
    public static final int filterTitleInput = app.R.id.filterTitleInput;
    public static final int filterTitleLayout = app.R.id.filterTitleLayout;
    /**
     * The four radio ids are unrelated numbers; nothing here ties them to one layout.
     */
    public static final int radioCancelButton = app.R.id.radioCancelButton;
    public static final int radioOptionGroup = app.R.id.radioOptionGroup;
    public static final int radioSaveButton = app.R.id.radioSaveButton;
    public static final int radioTitleLayout = app.R.id.radioTitleLayout;
}
