package info

import android.widget.ListView
import androidx.databinding.DataBindingUtil
import app.databinding.CompanyFormBinding
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.fragments.CompaniesFragment

/** Transport companies are filtered by the chosen field (the phone) as the driver types in the search field. */
@RunWith(RobolectricTestRunner::class)
class CompanySearchTest : InfoScreenTest() {

    @Test
    fun searchFiltersCompaniesByName() {
        signIn()
        val screen = open(CompaniesFragment())
        waitFor("Persian Road Transport")
        waitFor("Kavir Freight")

        // the field takes Persian letters and digits: the driver searches by phone
        val form = DataBindingUtil.getBinding<CompanyFormBinding>(screen.requireView())!!
        form.autoCompleteView.onItemClickListener!!.onItemClick(ListView(activity).apply { adapter = form.autoCompleteView.adapter }, null, 2, 2)
        form.searchEdit.setText("0215")
        idleUntil { !shows("Persian Road Transport") }
        assertFalse(dump(), shows("Persian Road Transport"))
        waitFor("Kavir Freight")
        shot("companies-search")
    }
}
