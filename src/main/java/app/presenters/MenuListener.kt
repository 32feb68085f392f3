/*
 * As a fun interface it can be given as a lambda; menu may be null, so a handler has to check it
 * before use.
 */
package app.presenters

import ir.valvilix.data.local.db.to.NewMenu

/**
 * Receives the taps on a menu row (li_menu, NewMenuItemBinding); the row passes its menu entry.
 */
fun interface MenuListener {
    fun onItemClick(menu: NewMenu?)
}
