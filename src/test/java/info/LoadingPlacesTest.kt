/*
 * Checks the loading places list. Both places must load, their texts must clear the group arrow,
 * and the search must filter them. Searching is done first by name, then, after switching the
 * chooser to phone, by a number typed in Persian and then in ASCII digits, each search showing one
 * place and hiding the other.
 */
package info

import androidx.databinding.DataBindingUtil
import app.databinding.SearchFormBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import places.PlacesFragment

/** Loading places are listed and filtered by the chosen field (the name, then the phone picked in the chooser) as the driver types in the search field. */
@RunWith(RobolectricTestRunner::class)
class LoadingPlacesTest : InfoScreenTest() {

    @Test
    fun searchFiltersPlacesByName() {
        signIn()
        val screen = open(PlacesFragment())
        waitFor("محوطه فولاد")
        waitFor("سیلوی غله")
        val form = DataBindingUtil.getBinding<SearchFormBinding>(screen.requireView())!!
        // The check needs rows on screen, so it comes after both places have loaded.
        assertClearOfArrow(form.list)

        // the field takes Persian letters: the driver searches by name
        search(form.editText, "فولاد", "محوطه فولاد", "سیلوی غله")
        // the driver taps the chooser, then its phone row, and types the number in Persian, then in ASCII digits
        cargo.tap(screen.requireView(), activity.getString(app.R.string.searchByName))
        // This tap searches the topmost window first, so it hits the phone row in the chooser that
        // just opened.
        tap(activity.getString(app.R.string.searchByTell))
        // The Persian digits must match the same stored number as ASCII ones would, so each number
        // selects its place in either script.
        search(form.editText, "۲۲۲۲", "سیلوی غله", "محوطه فولاد")
        search(form.editText, "1111", "محوطه فولاد", "سیلوی غله")
        shot("places-search")
    }
}
