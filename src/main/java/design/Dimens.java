/*
 * One dimension id, the card elevation, read from the app's R.
 */
package design;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class Dimens {
    public static final int card_elevation = app.R.dimen.card_elevation;
}
