/*
 * Replaces the fake server's banners with 21 numbered ones and shows AdvertiseFragment. It then
 * checks paging, title search, the video dialog and the vendor link. The first load stops at 20
 * rows, so banner 21 appears only after loadPageIfNeeded(2). Only banner 7 is a video with a
 * vendor link, which makes it the row whose play and link buttons are exercised.
 */
package adverts

import advertise.AdvertiseFragment
import app.databinding3.SearchListBinding
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.view.View
import androidx.databinding.DataBindingUtil

/** Company adverts: a first page, the next page on scrolling to the end, search by title (a miss shows nothing), a video and its vendor link. */
@RunWith(RobolectricTestRunner::class)
class CompanyAdvertsTest : AdvertsScreenTest() {

    /**
     * Overrides the seeded banners with 21 items, one more than the 20 that make up the first
     * page.
     */
    override fun seed(seed: JsonObject) {
        val banners = JsonArray()
        for (i in 1..21) {
            banners.add(JsonObject().apply {
                addProperty("ID", i)
                addProperty("MediaLink", "/media/banner$i.png")
                addProperty("ADS_Code", "B$i")
                // Only i == 7 gets the "Video" format and a non-empty vendor link. Every other
                // banner is an image with an empty link.
                addProperty("Format", if (i == 7) "Video" else "image")
                addProperty("VendorLink", if (i == 7) "https://vendor.example/7" else "")
                addProperty("Title", "Tyres $i")
            })
        }
        seed.add("banners", banners)
    }

    @Test
    fun pagesSearchesAndPlaysAdverts() {
        val fragment = show(AdvertiseFragment())
        val binding = DataBindingUtil.getBinding<SearchListBinding>(fragment.requireView())!!
        val list = binding.recyclerView
        idleUntil { list.adapter!!.itemCount == 20 }
        screenshot("company")
        // childCount counts laid-out views, so this checks that rows are actually on screen, not
        // just in the adapter.
        assertTrue("rows shown on the first screen", list.childCount > 1)

        // Only banner 7's title contains "Tyres 7". "Tyres 17" does not, because "1" follows
        // "Tyres ".
        binding.searchView.setQuery("Tyres 7", true)
        idleUntil { list.adapter!!.itemCount == 1 }
        val item = DataBindingUtil.getBinding<app.databinding3.ListItemAdvertiseBinding>(rows(list)[0])!!
        assertEquals("Tyres 7", item.titleText.text.toString())
        // The play button is visible here because this banner's Format is "Video".
        assertEquals(View.VISIBLE, item.playButton.visibility)
        item.playButton.performClick()
        // Playing opens a dialog, found as the latest dialog Robolectric recorded.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        item.vendorLinkButton.performClick()
        // The vendor button starts an intent whose data string is the link seeded for banner 7.
        assertEquals("https://vendor.example/7", shadowOf(activity).nextStartedActivity.dataString)

        // a search with no match shows nothing
        binding.searchView.setQuery("Brakes", true)
        idleUntil { list.adapter!!.itemCount == 0 }

        // clearing the search lists the first page again; its end in view asks for the next page
        binding.searchView.setQuery("", false)
        idleUntil { list.adapter!!.itemCount == 20 }
        // Page 2 is requested directly instead of scrolling. The single remaining banner raises
        // the count from 20 to 21.
        fragment.viewModel!!.loadPageIfNeeded(2)
        idleUntil { list.adapter!!.itemCount == 21 }
    }
}
