/*
 * Sends info, debug and error messages to Android's Log under one tag, but only while the private
 * enabled flag is true.
 */
package imagecompressor

import android.util.Log

internal object Logger {

    private var enabled = false

    fun info(message: String) {
        if (enabled) Log.i("Compressor", message)
    }

    fun debug(message: String) {
        if (enabled) Log.d("Compressor", message)
    }

    fun error(message: String) {
        if (enabled) Log.e("Compressor", message)
    }
}
