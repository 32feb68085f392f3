/*
 * Formats amounts and plates through one companion object that Java reaches as INSTANCE and Kotlin
 * as instance, both the same object. Every number alias ends in format(Number), and every plate
 * alias ends in format(context, plateNo, plateSerial).
 */
package ua

import android.content.Context
import java.text.DecimalFormat

/**
 * Formats amounts and numbers with thousands separators, a vehicle plate (plate number and serial)
 * as its printed parts, and a server time in seconds as milliseconds.
 */
class AmountFormatter {

    companion object {
        @JvmField
        val INSTANCE: Companion = this

        val instance: Companion
            get() = this

        /**
         * A new DecimalFormat each call, using the default locale's separators; toLong drops any
         * fraction, so 1234567.9 gives 1,234,567.
         */
        fun format(number: Number): String = DecimalFormat("#,###").format(number.toLong())

        fun formatNumber(number: Number): String = format(number)

        fun formatAmount(amount: Number): String = format(amount)

        /**
         * Values from 1 up to 99,999,999,999 are taken as seconds and multiplied by 1000, so 5000
         * becomes 5,000,000; 0, negatives and larger values come back unchanged.
         */
        fun normalizeTime(time: Long): Long = if (time in 1 until 100_000_000_000L) time * 1000 else time

        /** A plate number such as 1211345 is printed as its parts "12 11 345", then the serial. */
        fun format(context: Context?, plateNo: Int, plateSerial: Int): String {
            val digits = plateNo.toString()
            // Fewer than seven digits are not split: plateNo 12345 with serial 7 gives "12345 -
            // 7".
            if (digits.length < 7) return "$digits - $plateSerial"
            // The middle part is everything between the first two and last three digits, so
            // 12345678 with serial 9 gives "12 345 678 - 9".
            return "${digits.substring(0, 2)} ${digits.substring(2, digits.length - 3)} ${digits.takeLast(3)} - $plateSerial"
        }

        /**
         * These three aliases return exactly what format gives for the same arguments.
         */
        fun formatPlate(context: Context?, plateNo: Int, plateSerial: Int): String = format(context, plateNo, plateSerial)

        fun formatPlateNo(context: Context?, plateNo: Int, plateSerial: Int): String = format(context, plateNo, plateSerial)

        fun getCompletePlateNumber(context: Context?, plateNo: Int, plateSerial: Int): String =
            format(context, plateNo, plateSerial)
    }
}
