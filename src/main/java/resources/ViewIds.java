/*
 * Holds view ids from app.R.id for titles, messages, labels, status and extra text, primary and
 * secondary buttons, an image, a progress bar, a scanner and radio controls. container is the same
 * id as res.FragmentAdapterType.container.
 */
package resources;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ViewIds {
    /**
     * RB_5, RB_10 and RB_25 are listed in text order, not by number.
     * RadioGroup.getCheckedRadioButtonId returns one of these ids for the checked button, or -1
     * when none is checked.
     */
    public static final int RB_10 = app.R.id.RB_10;
    public static final int RB_25 = app.R.id.RB_25;
    public static final int RB_5 = app.R.id.RB_5;
    public static final int RB_both = app.R.id.RB_both;
    public static final int RB_onlyFree = app.R.id.RB_onlyFree;
    public static final int RB_regular = app.R.id.RB_regular;
    /**
     * RG and radioGroup are two separate ids, so a lookup with one never finds a view declared
     * with the other.
     */
    public static final int RG = app.R.id.RG;
    public static final int container = app.R.id.container;
    public static final int extraText = app.R.id.extraText;
    public static final int imageView = app.R.id.imageView;
    public static final int labelText = app.R.id.labelText;
    public static final int messageText = app.R.id.messageText;
    public static final int primaryButton = app.R.id.primaryButton;
    public static final int progressBar = app.R.id.progressBar;
    public static final int radioGroup = app.R.id.radioGroup;
    public static final int scanner = app.R.id.scanner;
    public static final int secondaryButton = app.R.id.secondaryButton;
    public static final int statusText = app.R.id.statusText;
    public static final int titleText = app.R.id.titleText;
}
