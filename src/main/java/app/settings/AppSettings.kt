/*
 * Keeps the night-mode, fingerprint and per-terminal flags in the private "settings" preferences
 * file. Night mode and fingerprint are read once, when an instance is built. Their setters change
 * only the cached field until the matching save method writes it, and applyNightMode uses the
 * cached value. getInstance builds a new object on each call, so one instance does not see
 * another's unsaved changes.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate

class AppSettings(context: Context) {
  companion object {
    fun getInstance(context: Context): AppSettings {
      return AppSettings(context)
    }
  }

  private val preferences: SharedPreferences = context.getSharedPreferences("settings", 0)

  private var nightMode = preferences.getBoolean("nightMode", false)
  private var fingerPrintState = preferences.getBoolean("fingerPrintState", false)

  fun getFingerPrintState(): Boolean {
    return fingerPrintState
  }

  fun isNightMode(): Boolean {
    return nightMode
  }

  /**
   * This is read straight from preferences, keyed by the terminal id, and is true when nothing was
   * saved.
   */
  fun getTerminalState(terminalId: String): Boolean {
    return preferences.getBoolean(terminalId, true)
  }

  fun applyNightMode() {
    AppCompatDelegate.setDefaultNightMode(if (nightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
  }

  fun saveNightMode() {
    val editor = preferences.edit()
    editor.putBoolean("nightMode", nightMode)
    editor.apply()
    editor.commit()
  }

  fun saveFingerPrintState() {
    val editor = preferences.edit()
    editor.putBoolean("fingerPrintState", fingerPrintState)
    editor.apply()
    editor.commit()
  }

  fun saveTerminalState(terminalId: String, state: Boolean) {
    val editor = preferences.edit()
    editor.putBoolean(terminalId, state)
    editor.apply()
    editor.commit()
  }

  fun setFingerPrintState(fingerPrintState: Boolean) {
    this.fingerPrintState = fingerPrintState
  }

  fun setNightMode(nightMode: Boolean) {
    this.nightMode = nightMode
  }
}
