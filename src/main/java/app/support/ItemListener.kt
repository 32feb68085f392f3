/*
 * Item event callback; the empty default body makes overriding onItemEvent optional.
 */
package app.support

interface ItemListener {
    fun onItemEvent(code: Int) {}
}
