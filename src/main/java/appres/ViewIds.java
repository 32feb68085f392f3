/*
 * Holds view ids read from R. Each field equals the id R gives its name, so an id renamed in a
 * layout breaks this file at compile time rather than at run time.
 */
package appres;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ViewIds {
    public static final int actionButton = app.R.id.actionButton;
    public static final int animationView = app.R.id.animationView;
    public static final int editText = app.R.id.editText;
    public static final int infoText = app.R.id.infoText;
    public static final int inputField = app.R.id.inputField;
    public static final int inputLayout = app.R.id.inputLayout;
    public static final int list = app.R.id.list;
    public static final int numberPicker = app.R.id.numberPicker;
    /**
     * obbeLiaFieldA, obbeLiaFieldB, obbeLiaFieldC and obbeLiaFields are four distinct names, so
     * each finds its own view.
     */
    public static final int obbeLiaFieldA = app.R.id.obbeLiaFieldA;
    public static final int obbeLiaFieldB = app.R.id.obbeLiaFieldB;
    public static final int obbeLiaFieldC = app.R.id.obbeLiaFieldC;
    public static final int obbeLiaFields = app.R.id.obbeLiaFields;
    public static final int obbeLiaTitle = app.R.id.obbeLiaTitle;
    /**
     * list, primaryList, secondList and secondaryList are also distinct ids, and a lookup with one
     * never returns the view tagged with another.
     */
    public static final int primaryList = app.R.id.primaryList;
    public static final int recyclerView = app.R.id.recyclerView;
    public static final int secondList = app.R.id.secondList;
    public static final int secondaryList = app.R.id.secondaryList;
    public static final int swipeRefresh = app.R.id.swipeRefresh;
}
