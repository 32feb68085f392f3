/*
 * A two-call contract that the host activity implements; neither call takes arguments or returns a
 * value.
 */
package ir.valvilix.resources.view.util

/**
 * The host activity's toolbar as the notifications list sees it: show() refreshes it after a
 * notification is read or deleted, onNotifsCleared() after the whole list is cleared.
 */
interface CappToolbar {
    fun show()
    fun onNotifsCleared()
}
