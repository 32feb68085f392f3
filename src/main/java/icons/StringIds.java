/*
 * Holds the string resource ids of the first, second, third, fourth and sixth report icons, each
 * equal to the app's R string of the same name, so code in this package can name them.
 */
package icons;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringIds {
    public static final int firstReportIcon = app.R.string.firstReportIcon;
    public static final int fourthReportIcon = app.R.string.fourthReportIcon;
    public static final int secondReportIcon = app.R.string.secondReportIcon;
    public static final int sixthReportIcon = app.R.string.sixthReportIcon;
    public static final int thirdReportIcon = app.R.string.thirdReportIcon;
}
