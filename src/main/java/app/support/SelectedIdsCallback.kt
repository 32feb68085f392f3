/*
 * Callback interface whose single method receives an ArrayList of Long ids.
 */
package app.support

interface SelectedIdsCallback {
    fun  onIdsSelected(ids : ArrayList<Long>)
}
