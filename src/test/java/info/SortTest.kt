/*
 * Checks the sort sheets of the companies and loading places screens. Each test first confirms the
 * server's order, then opens the sort sheet, picks an option by its text, confirms it, and waits
 * for the reversed order. The last test checks that confirming the default order keeps an active
 * search filter on both screens. Order is read from the position of texts in the depth-first text
 * list.
 */
package info

import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import app.databinding.CompanyFormBinding
import app.databinding.SearchFormBinding
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import places.PlacesFragment
import ui.fragments.CompaniesFragment

/** The sort sheet of the companies and of the loading places: the chosen order is applied on confirm. */
@RunWith(RobolectricTestRunner::class)
class SortTest : InfoScreenTest() {

    /** Picks the sort option in the sheet and confirms it. */
    private fun sortBy(option: String) {
        // The option's text must match exactly. All windows are searched, and if several options
        // match, the last one found is used.
        var radio: RadioButton? = null
        fun walk(v: View) {
            if (v is RadioButton && v.text.toString() == option) radio = v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach { walk(it) }
        val button = radio ?: throw AssertionError("no option \"$option\" in ${dump()}")
        // the group hears its buttons through their touches
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1f, 1f, 0))
        idle()
        // The order is applied only on confirm, so the tap must follow the pick.
        tap("Confirm")
    }

    /**
     * True only when both texts are shown and the first comes earlier. For example, with texts [A,
     * B], A at 0 and B at 1 gives 0 in 0 until 1, which is true. An absent first gives -1, and an
     * absent second gives an empty range, so both are false.
     */
    private fun above(first: String, second: String) = texts().let { it.indexOfFirst { t -> t.contains(first) } in 0 until it.indexOfFirst { t -> t.contains(second) } }

    @Test
    fun companiesSortByName() {
        signIn()
        val screen = open(CompaniesFragment())
        waitFor("باربری کویر")
        // The server's order is checked first, so the later check proves the sort changed it.
        assertTrue(dump(), above("ترابری پارس", "باربری کویر"))

        DataBindingUtil.getBinding<CompanyFormBinding>(screen.requireView())!!.secondaryButton.performClick()
        idle()
        sortBy(activity.getString(app.R.string.sort_name))
        assertTrue(dump(), idleUntil { above("باربری کویر", "ترابری پارس") })
    }

    @Test
    fun loadingPlacesSortByName() {
        signIn()
        val screen = open(PlacesFragment())
        waitFor("سیلوی غله")
        assertTrue(dump(), above("محوطه فولاد", "سیلوی غله"))

        // On the places screen the sheet opens from the fab, while on the companies screen it
        // opens from the secondary button.
        DataBindingUtil.getBinding<SearchFormBinding>(screen.requireView())!!.fab.performClick()
        idle()
        sortBy("Sort by name")
        assertTrue(dump(), idleUntil { above("سیلوی غله", "محوطه فولاد") })
    }

    @Test
    fun theDefaultOrderKeepsTheSearch() {
        signIn()
        val companies = open(CompaniesFragment())
        waitFor("ترابری پارس")
        val form = DataBindingUtil.getBinding<CompanyFormBinding>(companies.requireView())!!
        // Filters to one company before choosing the default order, so the check below sees
        // whether the filter survived.
        search(form.searchEdit, "کویر", "باربری کویر", "ترابری پارس")
        form.secondaryButton.performClick()
        idle()
        sortBy(activity.getString(app.R.string.sort_default))
        idle()
        // Asserted after one idle, without waiting, so a reloaded unfiltered list would show here
        // and fail.
        assertFalse(dump(), shows("ترابری پارس"))

        val places = open(PlacesFragment())
        waitFor("سیلوی غله")
        val placesForm = DataBindingUtil.getBinding<SearchFormBinding>(places.requireView())!!
        search(placesForm.editText, "فولاد", "محوطه فولاد", "سیلوی غله")
        placesForm.fab.performClick()
        idle()
        // The places sheet's default option uses a different string resource from the companies
        // sheet.
        sortBy(activity.getString(app.R.string.sortDefault))
        idle()
        assertFalse(dump(), shows("سیلوی غله"))
    }
}
