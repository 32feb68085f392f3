/*
 * Callback interface with one method that receives an ArrayList of Long ids.
 */
package app.support

interface DeletedIdsCallback {
    fun onIdsDeleted(ids : ArrayList<Long>)
}
