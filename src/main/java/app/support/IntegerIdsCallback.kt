/*
 * Callback interface whose single method receives an ArrayList of Int ids.
 */
package app.support

interface IntegerIdsCallback {
    fun  onIntegerIdsChanged(ids : ArrayList<Int>)
}
