/*
 * Holds app-wide helpers: a phone-number pattern, access to the app's shared preferences file
 * named by PREFS_NAME, and keyboard hiding. It also stores one Long value under TIMESTAMP_KEY.
 * Every getter for that Long, whatever its name, reads the same file and key with a default of 0.
 * saveTerminalId and saveLong write it, so a write through either is seen by all readers.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import app.base.PreferenceUtil
import res.StringIds

object PreferencesProvider {


    /**
     * An optional leading 0, then 9, then exactly nine digits. For example, "09123456789" and
     * "9123456789" match, while "0912345678" (one digit short) does not.
     */
    private val PHONE_PATTERN = Regex("^0?9\\d{9}$")

    fun getPhonePattern():Regex{
        return PHONE_PATTERN
    }


    fun getPreferences(context: Context): SharedPreferences {
        return PreferenceUtil.getPrefs(context, context.getString(StringIds.PREFS_NAME))
    }

    /**
     * Returns 0 when no terminal id was saved. The activity variants read the same file and key.
     */
    fun getStoredTerminalId(context: Context): Long {
        val prefs =
            PreferenceUtil.getPrefs(context, context.getString(StringIds.PREFS_NAME))
        return PreferenceUtil.getLong(prefs, context.getString(StringIds.TIMESTAMP_KEY), 0)
    }

    fun getStoredTerminalIdForActivity(activity: FragmentActivity): Long {
        val prefs =
            PreferenceUtil.getPrefs(activity, activity.getString(StringIds.PREFS_NAME))
        return PreferenceUtil.getLong(prefs, activity.getString(StringIds.TIMESTAMP_KEY), 0)
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the view's window token with no flags, so the view must be attached to a window.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun getActivityStoredTerminalId(activity: Activity): Long {
        val prefs = PreferenceUtil.getPrefs(activity, activity.getString(StringIds.PREFS_NAME))
        return PreferenceUtil.getLong(prefs, activity.getString(StringIds.TIMESTAMP_KEY), 0)
    }

    fun saveTerminalId(context: Context, terminalId: Long) {
        val prefs =
            PreferenceUtil.getPrefs(context, context.getString(StringIds.PREFS_NAME))
        // Writes the same key that every terminal id getter reads.
        PreferenceUtil.putLong(prefs, context.getString(StringIds.TIMESTAMP_KEY), terminalId)
    }

    // The stored terminal id is read and written under these names as well.

    val instance: PreferencesProvider
        get() = this

    fun instance() = this

    /**
     * matches requires the whole string to fit the pattern, so surrounding spaces make it fail.
     */
    fun isValidPhone(phone: String): Boolean = PHONE_PATTERN.matches(phone)

    fun getTerminalId(context: Context): Long = getStoredTerminalId(context)

    fun getSavedTerminalId(context: Context): Long = getStoredTerminalId(context)

    fun loadTerminalId(context: Context): Long = getStoredTerminalId(context)

    /**
     * This getter and the three below it return exactly the getStoredTerminalId value; changing
     * that key changes all of them.
     */
    fun getUserId(context: Context): Long = getStoredTerminalId(context)

    fun getAccountId(context: Context): Long = getStoredTerminalId(context)

    fun getUserToken(context: Context): Long = getStoredTerminalId(context)

    fun getRequestKey(context: Context): Long = getStoredTerminalId(context)

    fun saveLong(context: Context, value: Long) = saveTerminalId(context, value)
}
