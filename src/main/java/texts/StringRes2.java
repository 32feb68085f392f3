/*
 * Holds string ids for image and agency errors, the insurance submission notice and seven report
 * titles, each copied from the R.string entry of the same name.
 */
package texts;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class StringRes2 {
    public static final int errorCardBackImage = app.R.string.errorCardBackImage;
    public static final int errorCardFrontImage = app.R.string.errorCardFrontImage;
    public static final int errorOldInsuranceImage = app.R.string.errorOldInsuranceImage;
    public static final int errorSelectAgency = app.R.string.errorSelectAgency;
    /**
     * The report titles are listed alphabetically, not first to seventh, so a caller that needs
     * them in order must arrange them itself.
     */
    public static final int fifthReportTitle = app.R.string.fifthReportTitle;
    public static final int firstReportTitle = app.R.string.firstReportTitle;
    public static final int fourthReportTitle = app.R.string.fourthReportTitle;
    public static final int insuranceRequestSubmitted = app.R.string.insuranceRequestSubmitted;
    public static final int secondReportTitle = app.R.string.secondReportTitle;
    public static final int seventhReportTitle = app.R.string.seventhReportTitle;
    public static final int sixthReportTitle = app.R.string.sixthReportTitle;
    public static final int thirdReportTitle = app.R.string.thirdReportTitle;
}
