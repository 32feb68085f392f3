package info

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.fragments.CompaniesFragment

/** Transport companies are filtered by name as the driver types in the search field. */
@RunWith(RobolectricTestRunner::class)
class CompanySearchTest : InfoScreenTest() {

    @Test
    fun typingFiltersCompaniesByName() {
        signIn()
        val screen = open(CompaniesFragment()) as CompaniesFragment
        waitFor("Persian Road Transport")
        waitFor("Kavir Freight")

        screen.viewModel!!.binding.searchEdit.setText("Kavir")
        idleUntil { !shows("Persian Road Transport") }
        assertFalse(shows("Persian Road Transport"))
        waitFor("Kavir Freight")
    }
}
