/*
 * Gives the app package the data-binding variable ids from app.BR, so code can call setVariable or
 * notifyPropertyChanged by id. BR gets an id for each layout variable and @Bindable property name,
 * so renaming one breaks compilation here.
 */
package app;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class BindingVariables {
    /**
     * Both _all and all point at BR._all, the id data binding treats as every property, so
     * notifying it refreshes all expressions bound to that observable.
     */
    public static final int _all = app.BR._all;
    public static final int all = app.BR._all;
    public static final int buttonText = app.BR.buttonText;
    public static final int calculatorValue = app.BR.calculatorValue;
    public static final int canEdit = app.BR.canEdit;
    public static final int cargo = app.BR.cargo;
    public static final int city = app.BR.city;
    public static final int company = app.BR.company;
    public static final int description = app.BR.description;
    public static final int enabled = app.BR.enabled;
    public static final int expanded = app.BR.expanded;
    public static final int faq = app.BR.faq;
    /**
     * handler, presenter and viewModel are distinct ids. setVariable returns false for an id the
     * layout does not declare, so a value passed under the wrong one is ignored; LoginFragment
     * sets handler through its generated setter.
     */
    public static final int handler = app.BR.handler;
    public static final int hint = app.BR.hint;
    public static final int icon = app.BR.icon;
    public static final int instruction = app.BR.instruction;
    public static final int item = app.BR.item;
    public static final int itemActions = app.BR.itemActions;
    public static final int lastPermitInfo = app.BR.lastPermitInfo;
    public static final int listFlag = app.BR.listFlag;
    public static final int listText = app.BR.listText;
    public static final int loading = app.BR.loading;
    public static final int loadingPlace = app.BR.loadingPlace;
    public static final int login = app.BR.login;
    public static final int name = app.BR.name;
    public static final int news = app.BR.news;
    public static final int paymentReport = app.BR.paymentReport;
    public static final int positive = app.BR.positive;
    /**
     * presenter has an id here and in advres.BindingVariables, and both read the same app.BR
     * field.
     */
    public static final int presenter = app.BR.presenter;
    public static final int report = app.BR.report;
    public static final int selected = app.BR.selected;
    public static final int selectedRange = app.BR.selectedRange;
    public static final int shimmerFlag = app.BR.shimmerFlag;
    public static final int shimmerText = app.BR.shimmerText;
    public static final int showButton = app.BR.showButton;
    public static final int showTitle = app.BR.showTitle;
    public static final int subtitle = app.BR.subtitle;
    public static final int text = app.BR.text;
    public static final int title = app.BR.title;
    /**
     * The generated setViewModel setters that RecoverPasswordFragment and the profile sheet call
     * write the variable with this id.
     */
    public static final int viewModel = app.BR.viewModel;
    public static final int virtualPermitCargo = app.BR.virtualPermitCargo;
    public static final int visible = app.BR.visible;
}
