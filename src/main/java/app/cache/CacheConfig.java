/*
 * Builds the shared bitmap-caching setup from an Ion instance. It reads the default display's
 * metrics, builds a Resources object over the application's assets with those metrics and the
 * current configuration, and creates an LruBitmapCache bounded in bytes.
 */
package app.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.koushikdutta.ion.Ion;

public class CacheConfig {

    long timeoutMillis = 30000;

    Ion contextProvider;

    double cacheFraction = 1d / 7d;

    DisplayMetrics displayMetrics;

    Resources resources;

    LruBitmapCache cache;

    public CacheConfig(Ion contextProvider) {

        Context context = contextProvider.getContext().getApplicationContext();

        this.contextProvider = contextProvider;
        displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);

        AssetManager assetManager = context.getAssets();
        resources = new Resources(assetManager, displayMetrics, context.getResources().getConfiguration());

        // The cache gets one seventh of the app's memory class.
        cache = new LruBitmapCache(getMemoryClassBytes(context) / 7);
    }

    private static int getMemoryClassBytes(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        // Memory class is in megabytes, so 128 becomes 128 * 1024 * 1024 = 134217728 bytes.
        // Divided by 7 that gives 19173961 bytes.
        return am.getMemoryClass() * 1024 * 1024;
    }

}
