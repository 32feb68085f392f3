/*
 * One view id, design_bottom_sheet, under which the Material bottom-sheet dialog holds its sheet
 * view.
 */
package app.res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ResIds {
    public static final int DESIGN_BOTTOM_SHEET = app.R.id.design_bottom_sheet;
}
