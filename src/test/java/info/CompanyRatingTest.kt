/*
 * Signs in, opens the company list, taps a company by name and presses its row's cancelButton,
 * which opens a RatingFragment on the activity. The first check box in the rating list is then
 * ticked and the rating submitted. The result is read back from the server's Company/GetList for
 * the company with code 501, waiting until its vote count reaches 11.
 */
package info

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.databinding.DataBindingUtil
import app.databinding.CompanyBinding2
import app.databinding.RatingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.fragments.CompaniesFragment
import ui.fragments.RatingFragment

/** From a company's row the driver opens its rating page, ticks a good point and sends it; the vote counts. */
@RunWith(RobolectricTestRunner::class)
class CompanyRatingTest : InfoScreenTest() {

    /**
     * Looks up company code 501 in the server's list; first throws if it is missing.
     */
    private fun company() = result("Company/GetList").asJsonArray.map { it.asJsonObject }.first { it["CompanyCode"].asInt == 501 }

    /**
     * Flattens a view tree into a list, each parent before its children, so bindings and check
     * boxes can be found anywhere below.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    @Test
    fun ratingACompanyCountsTheVote() {
        signIn()
        val screen = open(CompaniesFragment()) as CompaniesFragment
        waitFor("ترابری پارس")
        tap("ترابری پارس")
        // The first view in tree order bound to CompanyBinding2 gives the row whose button opens
        // the rating page.
        val row = views(screen.viewModel!!.binding.listView).firstNotNullOf { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? CompanyBinding2 }
        row.cancelButton.performClick()
        idle()

        // single() fails unless exactly one rating page is open.
        val rating = activity.supportFragmentManager.fragments.filterIsInstance<RatingFragment>().single()
        waitFor("Pays on time")
        shot("company-rating")
        val binding = DataBindingUtil.getBinding<RatingBinding>(rating.requireView())!!
        views(binding.recyclerView).filterIsInstance<CheckBox>().first().performClick()
        binding.submitButton.performClick()
        // The wait is on the server's count, since submitting returns before the vote is stored.
        idleUntil { company()["Votes"].asInt == 11 }

        assertEquals(11, company()["Votes"].asInt)
        assertTrue(company()["Rating"].asDouble > 4.2)
    }
}
