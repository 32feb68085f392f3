package info

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import places.PlacesFragment

/** Loading places are listed and filtered by the chosen field (here the phone) as the driver types in the search field. */
@RunWith(RobolectricTestRunner::class)
class LoadingPlacesTest : InfoScreenTest() {

    @Test
    fun typingFiltersPlacesByPhone() {
        signIn()
        val screen = open(PlacesFragment()) as PlacesFragment
        waitFor("Steel yard 3")
        waitFor("Grain silo")

        val binding = screen.viewModel!!.binding
        binding.autoComplete.showDropDown()
        binding.autoComplete.listSelection = 2
        binding.autoComplete.performCompletion()
        binding.editText.setText("2222")
        idleUntil { !shows("Steel yard 3") }
        assertFalse(dump(), shows("Steel yard 3"))
        waitFor("Grain silo")
    }
}
