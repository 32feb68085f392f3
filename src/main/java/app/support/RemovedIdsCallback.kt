/*
 * Callback interface whose one method receives an ArrayList of Long ids.
 */
package app.support

interface RemovedIdsCallback {
    fun onIdsRemoved(ids : ArrayList<Long>)
}
