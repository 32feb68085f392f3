package info

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import places.PlacesFragment

/** Loading places are listed and filtered by the chosen field (the name) as the driver types in the search field. */
@RunWith(RobolectricTestRunner::class)
class LoadingPlacesTest : InfoScreenTest() {

    @Test
    fun searchFiltersPlacesByName() {
        signIn()
        val screen = open(PlacesFragment()) as PlacesFragment
        waitFor("Steel yard 3")
        waitFor("Grain silo")

        // what the search field's watcher calls with the typed text
        screen.viewModel!!.searchPlaces("Grain")
        idleUntil { !shows("Steel yard 3") }
        assertFalse(dump(), shows("Steel yard 3"))
        waitFor("Grain silo")
    }
}
