/*
 * turn_fragment holds the btm_turn_info layout id, not one named turn_fragment.
 */
package feature;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class LayoutIds {
    public static final int turn_fragment = app.R.layout.btm_turn_info;
}
