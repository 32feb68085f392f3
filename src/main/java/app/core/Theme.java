/*
 * BOTTOM_SHEET is an alias of bottomSheetDialog, so both names give the same style id.
 */
package app.core;

/** Style ids that the bottom sheets pass to setStyle (VirtualPermitCargoSheet; CargoDetailSheet as common.Theme). */
public final class Theme {
    public static final int bottomSheetDialog = app.R.style.BottomSheetDialogTheme;
    public static final int BOTTOM_SHEET = bottomSheetDialog;
}
