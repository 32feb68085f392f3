/*
 * Builds the list view of enum entries over the given array.
 */
package enums

@PublishedApi
internal fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntries<E> = EnumEntryList(entries)
