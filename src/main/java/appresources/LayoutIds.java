/*
 * Holds layout ids under names that differ from the layouts' own: calculator is li_calculator, and
 * loading_place_action is li_loading_places_child.
 */
package appresources;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIds {
    public static final int calculator = app.R.layout.li_calculator;
    public static final int loading_place = app.R.layout.btm_loading_place_option_menu;
    public static final int loading_place_action = app.R.layout.li_loading_places_child;
}
