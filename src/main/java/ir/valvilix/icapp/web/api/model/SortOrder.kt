/*
 * Two sort directions, each with an integer code, 0 for Asc and 1 for Desc, that getValue returns.
 */
package ir.valvilix.icapp.web.api.model

enum class SortOrder(private var value: Int) {
    Asc(0),
    Desc(1)
    ;

    fun getValue(): Int = value
}
