/*
 * One warning string id, kept under the upper-case name it has in R.
 */
package app.shared;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int UI_WARNING_GIVE_QUALIFIES_VEHICLES_SCORE = app.R.string.UI_WARNING_GIVE_QUALIFIES_VEHICLES_SCORE;
}
