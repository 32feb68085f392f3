/*
 * Re-exports the emptyNotifs string id from app.R under the messages package.
 */
package messages;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class MessageStrings {
    public static final int emptyNotifs = app.R.string.emptyNotifs;
}
