/*
 * Posts a paid and an unpaid advert, shows OwnAdvListFragment and checks both rows with their
 * status text. Unlike the public list, this list includes the unpaid advert, first, with
 * prompt_adv_status_0. The paid one follows with prompt_adv_status_1. A card click pushes
 * OwnAdvFragment, which is popped before the back button is pressed to open AdvCreateFragment.
 */
package adverts

import adv.AdvCreateFragment
import adv.OwnAdvListFragment
import androidx.databinding.DataBindingUtil
import app.adv.binding.AdvListBinding2
import app.adv.binding.OwnAdvBaseBinding
import fragments.OwnAdvFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The driver's own adverts with their status, a card opening its detail and the add button opening the form. */
@RunWith(RobolectricTestRunner::class)
class OwnAdvertsTest : AdvertsScreenTest() {

    @Test
    fun listsOwnAdvertsWithStatus() {
        postAdvert("Scania truck", 11, 1)
        postAdvert("Tyre set", 21, 2, paid = false)

        val fragment = show(OwnAdvListFragment())
        val binding = DataBindingUtil.getBinding<AdvListBinding2>(fragment.requireView())!!
        idleUntil { binding.shimmerList.adapter?.itemCount == 2 }
        screenshot("own")
        // Both rows are laid out on screen, not only counted by the adapter.
        assertEquals(2, binding.shimmerList.childCount)
        val shown = DataBindingUtil.getBinding<OwnAdvBaseBinding>(binding.shimmerList.getChildAt(0))!!
        assertApart(view(shown, "titleView"), shown.statusView, view(shown, "dateView"))
        val rows = rows(binding.shimmerList).map { DataBindingUtil.getBinding<OwnAdvBaseBinding>(it)!! }
        // The titles are taken from each row's bound advModel rather than from its text view.
        assertEquals(listOf("Tyre set", "Scania truck"), rows.map { it.advModel!!.title })
        assertEquals(activity.getString(app.R.string.prompt_adv_status_0), rows[0].statusView.text.toString())
        assertEquals(activity.getString(app.R.string.prompt_adv_status_1), rows[1].statusView.text.toString())

        rows[1].cardView.performClick()
        idle()
        assertTrue(top() is OwnAdvFragment)
        // Popping immediately returns to the list synchronously, so its back button can be clicked
        // next.
        activity.supportFragmentManager.popBackStackImmediate()

        // On this screen backButton opens the create form, as the next assertion checks.
        binding.backButton.performClick()
        idle()
        assertTrue(top() is AdvCreateFragment)
    }
}
