/*
 * Tests the virtual saloon adapter's priority numbering without a server. DBFlow is set up with
 * the app's database, the priority store is emptied, and an adapter is built over two cargo items
 * with a navigator on the activity's content view. Taps go straight to onItemClick, and the test
 * reads both the items' priority strings and the store's rows.
 */
package cargo

import androidx.fragment.app.FragmentActivity
import app.presenters.VirtualSaloonAdapter
import app.ui.FragmentStackNavigator
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import ir.valvilix.data.local.db.CappDatabase
import ir.valvilix.data.local.db.to.Cargo
import ir.valvilix.data.local.db.to.VirtualSaloonCargo
import ir.valvilix.data.model.bl.PriorityVsCargoBL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The virtual saloon's priority rule: each tapped cargo gets the next priority, and removing one
 * moves every higher priority one step down, in the store and on the list.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualSaloonPriorityTest {

    /**
     * Builds an item with only its master id set; its priority and favourite state are left to the
     * adapter.
     */
    private fun cargo(masterId: Long) = VirtualSaloonCargo().apply { setMasterId(masterId) }

    @Test
    fun tappedCargoesAreNumberedInOrderAndRemovalClosesTheGap() {
        // Initialises DBFlow with the app's database before the store is created or cleared.
        FlowManager.init(FlowConfig.Builder(RuntimeEnvironment.getApplication()).addDatabaseHolder(CappDatabase::class.java).build())
        val store = PriorityVsCargoBL()
        // Emptied first so the store holds only this test's taps.
        store.clearAll()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val first = cargo(11)
        val second = cargo(12)
        val adapter = VirtualSaloonAdapter<Cargo>(activity, listOf(first, second),
            FragmentStackNavigator(android.R.id.content, activity.supportFragmentManager), store)

        adapter.onItemClick(first, 0)
        adapter.onItemClick(second, 1)
        // Priorities are held as strings on the item, counting from 1 in tap order.
        assertEquals("1", first.priority)
        assertEquals("2", second.priority)

        // A second tap on the first item unstars it; the second item moves from 2 down to 1, and
        // the store keeps only the pair (12, 1).
        adapter.onItemClick(first, 0)
        assertEquals(false, first.isFavorite)
        assertEquals("1", second.priority)
        assertEquals(listOf(12L to 1), store.getAll().map { it.masterId to it.priority })
    }
}
