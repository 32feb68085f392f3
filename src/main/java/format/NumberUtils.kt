package format

import td.DigitConverter

/** Reads numbers that users type, in Persian or English digits. */
object NumberUtils {

    /** The text with its digits in English, trimmed. */
    @JvmStatic
    fun format(text: String): String = DigitConverter.convertNumbersToEnglish(text).trim()

    /** The number that the text holds, or null when it holds none. */
    @JvmStatic
    fun parseLong(text: String): Long? = format(text).toLongOrNull()
}
