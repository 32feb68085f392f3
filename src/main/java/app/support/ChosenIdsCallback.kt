/*
 * Callback interface whose single method is handed an ArrayList of Long ids.
 */
package app.support

interface ChosenIdsCallback {
    fun  onIdsChosen(ids : ArrayList<Long>)
}
