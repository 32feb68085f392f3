/*
 * Checks that TrailerTypeBL.loadTrailerTypes fills allTrailerTypesIdsAndNames from the database
 * that DBFlow opens, and that the three lookups agree with one another. The list may still be
 * filling after the call returns, so the test polls before it asserts.
 */
package ir.valvilix.data.model.bl

import org.robolectric.RuntimeEnvironment
import com.raizlabs.android.dbflow.config.FlowConfig
import com.raizlabs.android.dbflow.config.FlowManager
import ir.valvilix.data.local.db.CappDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The first-launch seeding writes the TrailerType table, and the BL reads names back by code and id. */
@RunWith(RobolectricTestRunner::class)
class TrailerTypeBLTest {

    @Test
    fun seededTrailerTypesAreReadBack() {
        FlowManager.init(
            FlowConfig.Builder(RuntimeEnvironment.getApplication())
                .addDatabaseHolder(CappDatabase::class.java)
                .build()
        )
        val bl = TrailerTypeBL()
        bl.loadTrailerTypes()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms until at least five entries are present or 10 s pass, so a load that
        // never finishes fails the assertion below instead of hanging the test.
        while (bl.allTrailerTypesIdsAndNames.size < 5 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
        assertTrue(bl.allTrailerTypesIdsAndNames.size >= 5)
        // A round trip: the code of id 2, looked up by code, must give the same name as id 2
        // looked up directly.
        assertEquals(bl.getNameById(2L), bl.getNameByCode(bl.getCodeById(2)))
        assertEquals("کفی", bl.getNameByCode(1))
    }
}
