/*
 * Opens the turn packages and cancels the picker, then checks that
 * AdvEventBus.packageDialogCancelled holds 0. It then clicks the first row again to reopen the
 * picker and chooses the second package, whose invoice must mention "90 days".
 */
package adverts

import app.state.AdvEventBus
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The package picker: cancelling tells the event bus; a chosen package opens its invoice sheet. */
@RunWith(RobolectricTestRunner::class)
class PackagePickerTest : AdvertsScreenTest() {

    @Test
    fun cancelsOrOpensTheChosenPackagesInvoice() {
        openTurnPackages()
        // primaryButton closes the picker without choosing anything.
        sheetButtons(sheet()).primaryButton.performClick()
        assertFalse(sheet().isShowing)
        assertEquals(0, AdvEventBus.packageDialogCancelled().value)

        // The screen behind the sheet is read as ShimmerListBinding3 so its first row can reopen
        // the picker.
        top()!!.requireView().let {
            rows(DataBindingUtil.getBinding<app.databinding.ShimmerListBinding3>(it)!!.shimmerList)[0].performClick()
        }
        idleUntil { runCatching { sheet().isShowing }.getOrDefault(false) }
        // Index 1 is the second package, the 90-day one.
        assertTrue(texts(choosePackage(1).root).contains("90 days"))
    }
}
