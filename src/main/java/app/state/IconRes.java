/*
 * Raw resource ids, not drawables; several field names, such as NOTIFICATION and
 * permissionAnimation, differ from the raw file names they point at.
 */
package app.state;

// Resource ids that the code names under this holder; each points at the app's R (aapt, from src/main/res).
public final class IconRes {
    public static final int NOTIFICATION = app.R.raw.notification;
    public static final int PASSWORD = app.R.raw.password;
    public static final int delete_animation = app.R.raw.delete_animation;
    public static final int permissionAnimation = app.R.raw.permission_animation;
    public static final int server_down_animation = app.R.raw.server_down_animation;
}
