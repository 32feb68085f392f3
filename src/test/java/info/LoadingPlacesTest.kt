package info

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import places.PlacesFragment

/** Loading places are listed and filtered by name as the driver types in the search field. */
@RunWith(RobolectricTestRunner::class)
class LoadingPlacesTest : InfoScreenTest() {

    @Test
    fun typingFiltersPlacesByName() {
        signIn()
        val screen = open(PlacesFragment()) as PlacesFragment
        waitFor("Steel yard 3")
        waitFor("Grain silo")

        screen.viewModel!!.binding.editText.setText("Grain")
        idleUntil { !shows("Steel yard 3") }
        assertFalse(shows("Steel yard 3"))
        waitFor("Grain silo")
    }
}
