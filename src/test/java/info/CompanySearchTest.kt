package info

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.fragments.CompaniesFragment

/** Transport companies are filtered by the chosen field (the name) as the driver types in the search field. */
@RunWith(RobolectricTestRunner::class)
class CompanySearchTest : InfoScreenTest() {

    @Test
    fun searchFiltersCompaniesByName() {
        signIn()
        val screen = open(CompaniesFragment()) as CompaniesFragment
        waitFor("Persian Road Transport")
        waitFor("Kavir Freight")

        // what the search field's watcher calls with the typed text
        screen.viewModel!!.searchCompanies("Kavir")
        idleUntil { !shows("Persian Road Transport") }
        assertFalse(dump(), shows("Persian Road Transport"))
        waitFor("Kavir Freight")
    }
}
