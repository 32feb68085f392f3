/*
 * Wraps an array of enum entries as a read-only list whose membership and index lookups check only
 * the slot at the element's ordinal, so they take constant time.
 */
package enums

import java.io.Serializable

/**
 * List view over an array of enum entries; lookups go through the entry's ordinal.
 */
internal class EnumEntryList<T : Enum<T>>(
    private val entries: Array<T>
) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int
        get() = entries.size

    override fun contains(element: T): Boolean = containsElement(element)

    fun containsElement(element: T): Boolean = entries.getOrNull(element.ordinal) == element

    override fun get(index: Int): T {
        if (index < 0 || index >= entries.size) {
            throw IndexOutOfBoundsException("index: $index, size: ${entries.size}")
        }
        return entries[index]
    }

    override fun indexOf(element: T) = ordinalIndexOf(element)

    /**
     * Assumes each entry sits at the index equal to its ordinal: an element with ordinal 2 is
     * found only if the array holds it at index 2, giving 2, otherwise -1.
     */
    fun ordinalIndexOf(element: T): Int = element.ordinal.let { if (entries.getOrNull(it) == element) it else -1 }

    override fun lastIndexOf(element: T) = indexOfElement(element)

    fun indexOfElement(element: T): Int = indexOf(element)
}
