/*
 * View ids under their R names; an id name declared in several layouts gives one int, so a lookup
 * by firstEditText finds whichever view carries that id in the layout being searched.
 */
package app.res;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ViewIds {
    public static final int actionButton = app.R.id.actionButton;
    public static final int fieldsLayout = app.R.id.fieldsLayout;
    public static final int firstEditText = app.R.id.firstEditText;
    public static final int firstView = app.R.id.firstView;
    public static final int fragmentContainer = app.R.id.fragmentContainer;
    public static final int imageView = app.R.id.imageView;
    public static final int inputLayout = app.R.id.inputLayout;
    public static final int secondEditText = app.R.id.secondEditText;
    public static final int secondView = app.R.id.secondView;
    public static final int simpleEditText = app.R.id.simpleEditText;
    public static final int thirdEditText = app.R.id.thirdEditText;
}
