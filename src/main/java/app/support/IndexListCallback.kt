/*
 * Functional interface receiving Int indexes, so a Kotlin lambda can implement it.
 */
package app.support

fun interface IndexListCallback {
    fun onIndexesChanged(indexes : ArrayList<Int>)
}
