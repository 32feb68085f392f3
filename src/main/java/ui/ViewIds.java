/*
 * Holds view ids copied from R.id for inputs, cards, list rows and refresh and shimmer containers;
 * an R.id value may sit on views in several layouts, so a lookup finds only the view inside the
 * layout searched.
 */
package ui;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ViewIds {
    public static final int autoComplete = app.R.id.autoComplete;
    public static final int checkBox = app.R.id.checkBox;
    public static final int detailLayout = app.R.id.detailLayout;
    public static final int feedbackList = app.R.id.feedbackList;
    /**
     * There are first and second card ids but no third, although inputs, layouts and icons come in
     * three sets.
     */
    public static final int firstCard = app.R.id.firstCard;
    public static final int firstIcon = app.R.id.firstIcon;
    /**
     * firstInput, secondInput and thirdInput each pair with a Layout and an Icon id of the same
     * ordinal.
     */
    public static final int firstInput = app.R.id.firstInput;
    public static final int firstLayout = app.R.id.firstLayout;
    public static final int inputLayout = app.R.id.inputLayout;
    public static final int mobileInput = app.R.id.mobileInput;
    public static final int mobileLayout = app.R.id.mobileLayout;
    public static final int refreshLayout = app.R.id.refreshLayout;
    /**
     * rowContainer, rowIcon, rowTitle and rowValue are the parts of one row; a row layout reusing
     * them can be read by the same ids.
     */
    public static final int rowContainer = app.R.id.rowContainer;
    public static final int rowIcon = app.R.id.rowIcon;
    public static final int rowTitle = app.R.id.rowTitle;
    public static final int rowValue = app.R.id.rowValue;
    public static final int secondCard = app.R.id.secondCard;
    public static final int secondIcon = app.R.id.secondIcon;
    public static final int secondInput = app.R.id.secondInput;
    public static final int secondLayout = app.R.id.secondLayout;
    public static final int shimmerLayout = app.R.id.shimmerLayout;
    public static final int thirdIcon = app.R.id.thirdIcon;
    public static final int thirdInput = app.R.id.thirdInput;
    public static final int thirdLayout = app.R.id.thirdLayout;
    public static final int titleView = app.R.id.titleView;
}
