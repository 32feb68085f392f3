/*
 * Single-method interface, so Kotlin callers can pass a lambda that takes the picked position.
 */
package app.ui.settings

/** Told which entry of a list was picked, by its id. */
fun interface OnPositionSelectedListener {
    fun onPositionSelected(position: Int)
}
