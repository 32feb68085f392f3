/*
 * Callback with two methods: coordinates plus a LoadingPlace, or a name and id, all nullable.
 */
package app.support

import ir.valvilix.data.remote.api.model.response.LoadingPlace

interface LocationCallback {
    fun onLocationPicked(lat : Double?, lon : Double?,place: LoadingPlace?)
    fun onPlaceNameSelected(name: String?,id:Int?)
}
