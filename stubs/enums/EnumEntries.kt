// Stands in for the entries-list type of the Kotlin standard library's enums package, of which
// src/main/java/enums is a copy: the standard library's own EnumEntries is sealed, so the copy's
// EnumEntryList can only implement this one.
package enums

interface EnumEntries<E : Enum<E>> : List<E>
