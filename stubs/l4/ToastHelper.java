// Stands in for the toast utility library (obfuscated here as l4.ToastHelper) that the App starts
// with init(Application); it keeps the application so toasts can be shown from any thread later.
package l4;

import android.app.Application;

public final class ToastHelper {
    private static Application application;

    private ToastHelper() {
    }

    public static void init(Application app) {
        application = app;
    }
}
