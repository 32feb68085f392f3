/*
 * String ids for the cancel and confirm buttons and for the search and sort options, under their R
 * names.
 */
package app.strings;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes {
    public static final int cancel = app.R.string.cancel;
    public static final int confirm = app.R.string.confirm;
    public static final int searchByAddress = app.R.string.searchByAddress;
    public static final int searchByManager = app.R.string.searchByManager;
    public static final int searchByName = app.R.string.searchByName;
    public static final int searchByTell = app.R.string.searchByTell;
    /**
     * sortDefault, sortByCode, sortByManager and sortByName are four separate ids; they are ints,
     * so comparing them tells which resource was chosen, not what text it shows.
     */
    public static final int sortByCode = app.R.string.sortByCode;
    public static final int sortByManager = app.R.string.sortByManager;
    public static final int sortByName = app.R.string.sortByName;
    public static final int sortDefault = app.R.string.sortDefault;
    public static final int sortDialogTitle = app.R.string.sortDialogTitle;
}
