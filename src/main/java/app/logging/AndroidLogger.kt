/*
 * Backs the Logger interface with Android's system log. Each method passes its arguments to the
 * android.util.Log call of the same priority and returns that call's int result.
 */
package app.logging

import android.util.Log

class AndroidLogger : Logger {
    /**
     * Logs only the throwable, with no message text, at warning priority.
     */
    override fun warnThrowable(tag: String, tr: Throwable): Int {
        return Log.w(tag,tr)
    }

    override fun warn(tag: String, msg: String): Int {
        return Log.w(tag,msg)
    }

    override fun error(tag: String, msg: String): Int {
        return Log.e(tag,msg)
    }

    override fun debug(tag: String, msg: String): Int {
        return Log.d(tag,msg)
    }

    override fun info(tag: String, msg: String): Int {
        return Log.i(tag,msg)
    }

    override fun errorWithThrowable(tag: String, msg: String, tr: Throwable): Int {
        return Log.e(tag,msg,tr)
    }

    override fun warnWithThrowable(tag: String, msg: String, tr: Throwable): Int {
        return Log.w(tag,msg,tr)
    }
}
