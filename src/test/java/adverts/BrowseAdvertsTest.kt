/*
 * Drives the public advert list under Robolectric. It grants both location permissions, feeds a
 * GPS fix and posts three adverts, then shows AdvFragment. After each action it waits on the list
 * adapter's count before reading row titles. A search narrows the list, and clearing it restores
 * the two paid rows. Entry 1 of the filter sheet's titleInput leaves only "Tyre set", and clicking
 * that card pushes AdvDetailFragment.
 */
package adverts

import adv.AdvDetailFragment
import adv.AdvFragment
import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.databinding.DataBindingUtil
import app.adv.binding.LiAdvBinding
import app.adv.binding.ListScreenBinding
import com.github.clans.fab.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Classified adverts near the driver: search by title, filter by type, and a card opens its detail. */
@RunWith(RobolectricTestRunner::class)
class BrowseAdvertsTest : AdvertsScreenTest() {

    /**
     * Reads each row's title through its LiAdvBinding, in the order rows returns the views. The
     * non-null assertion fails the test if a row was not inflated with that binding.
     */
    private fun titles(binding: ListScreenBinding): List<String> {
        return rows(binding.shimmerList).map { DataBindingUtil.getBinding<LiAdvBinding>(it)!!.titleView.text.toString() }
    }

    @Test
    fun searchesFiltersAndOpensAdverts() {
        val application = RuntimeEnvironment.getApplication()
        // The permissions are granted and the fix simulated before the fragment is shown, so a
        // location is already available when the screen loads.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.7; longitude = 51.4; accuracy = 20f }
        shadowOf(application.getSystemService(LocationManager::class.java)).simulateLocation(gps)
        postAdvert("Scania truck", 11, 1)
        postAdvert("Tyre set", 21, 2)
        // This advert is posted with paid = false, and the list waits for two rows, not three, so
        // it is expected to stay out of the public list.
        postAdvert("Unpaid trailer", 12, 1, paid = false)

        val fragment = show(AdvFragment())
        val binding = DataBindingUtil.getBinding<ListScreenBinding>(fragment.requireView())!!
        idleUntil { binding.shimmerList.adapter?.itemCount == 2 }
        // The expected order is the reverse of posting order: "Tyre set" was posted after "Scania
        // truck" but comes first.
        assertEquals(listOf("Tyre set", "Scania truck"), titles(binding))
        // the list shows the cards with their titles (no loading placeholders left over)
        idleUntil { texts(binding.shimmerList).containsAll(listOf("Tyre set", "Scania truck")) }
        screenshot("list")

        // Submitting with true runs the search. Only one of the two titles contains the query, so
        // the count drops to 1.
        binding.searchView.setQuery("Scania", true)
        idleUntil { binding.shimmerList.adapter?.itemCount == 1 }
        assertEquals(listOf("Scania truck"), titles(binding))
        // Clearing the query without submitting still brings both rows back, which the next wait
        // checks.
        binding.searchView.setQuery("", false)
        idleUntil { binding.shimmerList.adapter?.itemCount == 2 }

        // the filter button: main type "Parts" keeps only the tyre set
        view<FloatingActionButton>(binding, "addButton2").performClick()
        val filter = fragment.viewModel!!.filterBinding!!
        idleUntil { filter.titleInput.adapter != null }
        // Entry 1 is picked by calling the dropdown's listener directly, because the popup itself
        // is never opened.
        filter.titleInput.onItemClickListener.onItemClick(null, null, 1, 1)
        assertTrue(sheet().isShowing)
        screenshot("filter")
        assertApart(filter.titleInput, filter.cityInput, filter.categoryInput, sheetButtons(sheet()).secondaryButton)
        // The sheet's secondary button applies the chosen type, and the list then drops from two
        // rows to one.
        sheetButtons(sheet()).secondaryButton.performClick()
        idleUntil { binding.shimmerList.adapter?.itemCount == 1 }
        assertEquals(listOf("Tyre set"), titles(binding))

        // idle lets the navigation run before top is checked for the detail screen.
        DataBindingUtil.getBinding<LiAdvBinding>(rows(binding.shimmerList)[0])!!.cardView.performClick()
        idle()
        assertTrue(top() is AdvDetailFragment)
    }
}
