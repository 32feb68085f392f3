/*
 * Holds a video instruction icon and eight report drawables, all from app.R.drawable.
 */
package shared;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class DrawableIds {
    public static final int ic_video_instruction = app.R.drawable.ic_video_instruction;
    /**
     * report1 to report8 are separate fields with no array, so code that shows them in order lists
     * them itself.
     */
    public static final int report1 = app.R.drawable.report1;
    public static final int report2 = app.R.drawable.report2;
    public static final int report3 = app.R.drawable.report3;
    public static final int report4 = app.R.drawable.report4;
    public static final int report5 = app.R.drawable.report5;
    public static final int report6 = app.R.drawable.report6;
    public static final int report7 = app.R.drawable.report7;
    public static final int report8 = app.R.drawable.report8;
}
