/*
 * Opens the company list for a signed-in driver, waits for two seeded names and checks that the
 * list clears the arrow. It then types queries into the same search field, first with the chooser
 * on name and then, after picking Phone, with the number in two digit forms.
 */
package info

import androidx.databinding.DataBindingUtil
import app.databinding.CompanyFormBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.fragments.CompaniesFragment

/** Transport companies are filtered by the chosen field (the name, then the phone picked in the chooser) as the driver types in the search field. */
@RunWith(RobolectricTestRunner::class)
class CompanySearchTest : InfoScreenTest() {

    @Test
    fun searchFiltersCompaniesByName() {
        signIn()
        val screen = open(CompaniesFragment())
        waitFor("ترابری پارس")
        waitFor("باربری کویر")
        val form = DataBindingUtil.getBinding<CompanyFormBinding>(screen.requireView())!!
        assertClearOfArrow(form.listView)

        // the field takes Persian letters: the driver searches by name
        search(form.searchEdit, "کویر", "باربری کویر", "ترابری پارس")
        // the driver taps the chooser, then its Phone row, and types the number in Persian, then in ASCII digits
        cargo.tap(screen.requireView(), activity.getString(app.R.string.company_name))
        tap(activity.getString(app.R.string.phone))
        // The same number prefix is tried in Persian digits and then in ASCII ones.
        search(form.searchEdit, "۰۲۱۵", "باربری کویر", "ترابری پارس")
        search(form.searchEdit, "0763", "ترابری پارس", "باربری کویر")
        shot("companies-search")
    }
}
