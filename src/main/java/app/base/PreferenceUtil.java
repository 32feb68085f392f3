/*
 * Static wrappers over SharedPreferences: getters pass the caller's default straight through, and
 * each put method opens its own Editor, writes one value and commits synchronously, returning
 * whether the write reached storage.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A tiny helper class for reading/writing from {@link SharedPreferences}s.
 */
public class PreferenceUtil {

    public static SharedPreferences.Editor edit(SharedPreferences source) {
        return source.edit();
    }

    public static SharedPreferences getPrefs(Context context, String name) {
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        return context.getSharedPreferences(name, 0);
    }

    public static int getInt(SharedPreferences source, String key, int defaultValue) {

        // The default is returned only when the key is absent; a key stored under a different type
        // throws ClassCastException instead.
        int result = source.getInt(key, defaultValue);

        return result;
    }

    public static long getLong(SharedPreferences source, String key, long defaultValue) {

        long result = source.getLong(key, defaultValue);

        return result;

    }

    public static String getString(SharedPreferences source, String key, String defaultValue) {

        // defaultValue may be null, in which case an absent key yields null.
        String result = source.getString(key, defaultValue);

        return result;

    }

    public static boolean getBoolean(SharedPreferences source, String key, boolean defaultValue) {

        boolean result = source.getBoolean(key, defaultValue);

        return result;

    }

    /**
     * Each put commits separately, so storing several values costs one disk write each; use edit()
     * directly to batch them into a single commit.
     */
    public static boolean putInt(SharedPreferences source, String key, int value) {

        SharedPreferences.Editor editor = edit(source);

        editor.putInt(key, value);

        // commit() writes before returning, so this blocks the calling thread; false means the
        // write did not persist.
        boolean result = editor.commit();

        return result;
    }

    public static boolean putLong(SharedPreferences source, String key, long value) {

        SharedPreferences.Editor editor = edit(source);

        editor.putLong(key, value);

        boolean result = editor.commit();

        return result;
    }

    public static boolean putString(SharedPreferences source, String key, String value) {

        SharedPreferences.Editor editor = edit(source);

        // A null value removes the key, as SharedPreferences.Editor.putString treats null as a
        // removal.
        editor.putString(key, value);

        boolean result = editor.commit();

        return result;

    }

    public static boolean putBoolean(SharedPreferences source, String key, boolean value) {

        SharedPreferences.Editor editor = edit(source);

        editor.putBoolean(key, value);

        boolean result = editor.commit();

        return result;

    }
}
