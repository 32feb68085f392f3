/*
 * The collator is created on the first call to either getter, and both getters return that one
 * instance.
 */
package common

import java.text.Collator
import java.util.Locale

/** One Persian collator, shared by the company and loading-place lists to sort names by the alphabet. */
object CollatorHolder {
    private val persian: Collator by lazy { Collator.getInstance(Locale("fa")) }

    @JvmStatic
    fun getCollator(): Collator = persian

    @JvmStatic
    fun collator(): Collator = persian
}
