/*
 * Walks the text once, mapping each digit by its offset from its block's zero and copying every
 * other character unchanged.
 */
package td

/** Turns Persian and Arabic-Indic digits in a text into English digits. */
object DigitConverter {

    @JvmStatic
    fun convertNumbersToEnglish(text: String): String {
        // Sized to the input, since each character maps to exactly one output character; empty
        // text gives an empty string.
        val out = StringBuilder(text.length)
        for (c in text) {
            // Both digit blocks are contiguous, so the offset picks the digit: U+06F3 minus U+06F0
            // is 3, giving '3'.
            out.append(
                when (c) {
                    in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                    in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                    else -> c
                }
            )
        }
        return out.toString()
    }
}
