package info

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.fragments.CompaniesFragment

/** Transport companies are filtered by the chosen field (here the phone) as the driver types in the search field. */
@RunWith(RobolectricTestRunner::class)
class CompanySearchTest : InfoScreenTest() {

    @Test
    fun typingFiltersCompaniesByPhone() {
        signIn()
        val screen = open(CompaniesFragment()) as CompaniesFragment
        waitFor("Persian Road Transport")
        waitFor("Kavir Freight")

        val binding = screen.viewModel!!.binding
        binding.autoCompleteView.showDropDown()
        binding.autoCompleteView.listSelection = 2
        binding.autoCompleteView.performCompletion()
        binding.searchEdit.setText("021")
        idleUntil { !shows("Persian Road Transport") }
        assertFalse(dump(), shows("Persian Road Transport"))
        waitFor("Kavir Freight")
    }
}
