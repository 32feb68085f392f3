package info

import android.widget.ListView
import androidx.databinding.DataBindingUtil
import app.databinding.SearchFormBinding
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import places.PlacesFragment

/** Loading places are listed and filtered by the chosen field (the phone) as the driver types in the search field. */
@RunWith(RobolectricTestRunner::class)
class LoadingPlacesTest : InfoScreenTest() {

    @Test
    fun searchFiltersPlacesByName() {
        signIn()
        val screen = open(PlacesFragment())
        waitFor("Steel yard 3")
        waitFor("Grain silo")

        // the field takes Persian letters and digits: the driver searches by phone
        val form = DataBindingUtil.getBinding<SearchFormBinding>(screen.requireView())!!
        form.autoComplete.onItemClickListener!!.onItemClick(ListView(activity).apply { adapter = form.autoComplete.adapter }, null, 2, 2)
        form.editText.setText("2222")
        idleUntil { !shows("Steel yard 3") }
        assertFalse(dump(), shows("Steel yard 3"))
        waitFor("Grain silo")
        shot("places-search")
    }
}
