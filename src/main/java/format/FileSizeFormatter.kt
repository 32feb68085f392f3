/*
 * Divides by 1024 until the value is below 1024 or TB is reached, then prints one decimal with
 * Locale.US, so the separator is always a dot.
 */
package format

import java.util.Locale

/** Byte counts as people read them, e.g. 1536 → "1.5 KB". */
object FileSizeFormatter {

    @JvmStatic
    fun format(bytes: Long): String {
        // Negative counts land here too, so -5 prints as -5 B.
        if (bytes < 1024) return "$bytes B"
        var value = bytes.toDouble()
        var unit = 0
        // Example: 1048576 gives 1.0 MB after two divisions; 1024^5 stops at TB after four and
        // prints 1024.0 TB.
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, UNITS[unit])
    }

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")
}
