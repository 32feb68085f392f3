/*
 * Gathers four view ids under one import: a content layout, two input layouts and a state bar.
 */
package values;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class ViewIds {
    public static final int content_layout = app.R.id.content_layout;
    public static final int inputLayout1 = app.R.id.inputLayout1;
    public static final int inputLayout2 = app.R.id.inputLayout2;
    public static final int state_bar = app.R.id.state_bar;
}
