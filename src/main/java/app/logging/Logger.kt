/*
 * Logging contract with one method per priority. Each method takes a tag and returns an int, and
 * three variants also take a Throwable.
 */
package app.logging

interface Logger {
    fun warnThrowable(tag: String, tr: Throwable): Int
    fun warn(tag: String, msg: String): Int
    fun error(tag: String, msg: String):Int
    fun debug(tag: String, msg: String):Int
    fun info(tag: String, msg: String):Int
    fun errorWithThrowable(tag: String, msg: String, tr: Throwable):Int
    fun warnWithThrowable(tag: String, msg: String, tr: Throwable):Int
}
