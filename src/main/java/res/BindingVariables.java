/*
 * Mirrors binding variable ids from app.BR under the res package. Every field copies exactly one
 * app.BR field, so the values follow whatever the binding compiler generates for the layouts'
 * variables.
 */
package res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BindingVariables {
    public static final int _all = app.BR._all;
    /**
     * all and _all hold the same id, app.BR._all, so either name refers to one variable.
     */
    public static final int all = app.BR._all;
    public static final int available = app.BR.available;
    public static final int callback = app.BR.callback;
    public static final int caption = app.BR.caption;
    public static final int company = app.BR.company;
    public static final int deliveryReport = app.BR.deliveryReport;
    public static final int enabled = app.BR.enabled;
    public static final int enabledField = app.BR.enabledField;
    public static final int faqChild = app.BR.faqChild;
    public static final int filter = app.BR.filter;
    public static final int filterCargo = app.BR.filterCargo;
    public static final int handler = app.BR.handler;
    public static final int instruction = app.BR.instruction;
    public static final int item = app.BR.item;
    public static final int labelField = app.BR.labelField;
    /**
     * loading, loadingField and loadingFlag are three separate variables, each with its own id; a
     * binding responds only to the one its layout declares.
     */
    public static final int loading = app.BR.loading;
    public static final int loadingField = app.BR.loadingField;
    public static final int loadingFlag = app.BR.loadingFlag;
    public static final int maxDistance = app.BR.maxDistance;
    public static final int maxValue = app.BR.maxValue;
    public static final int maxWeight = app.BR.maxWeight;
    public static final int message = app.BR.message;
    public static final int minCount = app.BR.minCount;
    public static final int minDistance = app.BR.minDistance;
    public static final int minValue = app.BR.minValue;
    public static final int minWeight = app.BR.minWeight;
    public static final int obbeLia = app.BR.obbeLia;
    public static final int permitInfo = app.BR.permitInfo;
    public static final int permitReport = app.BR.permitReport;
    public static final int saloon = app.BR.saloon;
    public static final int selectedCity = app.BR.selectedCity;
    public static final int selectedIndex = app.BR.selectedIndex;
    public static final int sortOrder = app.BR.sortOrder;
    public static final int subtitle = app.BR.subtitle;
    /**
     * This title and res.BR.title both read app.BR.title, so the two holders agree.
     */
    public static final int title = app.BR.title;
    public static final int titleField = app.BR.titleField;
    public static final int turn = app.BR.turn;
    /**
     * viewModel and vm are distinct variables with different ids, so setting one does not fill the
     * other.
     */
    public static final int viewModel = app.BR.viewModel;
    public static final int visibleFlag = app.BR.visibleFlag;
    public static final int vm = app.BR.vm;
}
