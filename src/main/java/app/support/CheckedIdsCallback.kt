/*
 * Callback interface whose one method receives an ArrayList of Long ids.
 */
package app.support

interface CheckedIdsCallback {
    fun onIdsChecked(ids : ArrayList<Long>)
}
