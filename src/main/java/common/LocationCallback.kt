/*
 * Implementers write onTitleSelected, and onPlaceNameSelected passes the name and id to it
 * unchanged, nulls included.
 */
package common

/** An app.support.LocationCallback told of the picked place's name under the name onTitleSelected. */
interface LocationCallback : app.support.LocationCallback {
    fun onTitleSelected(title: String?, id: Int?)

    override fun onPlaceNameSelected(name: String?, id: Int?) = onTitleSelected(name, id)
}
