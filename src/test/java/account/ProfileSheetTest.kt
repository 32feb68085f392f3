/*
 * Opens the profile sheet as a signed-in driver does, by tapping the profile view in the drawer
 * header once the header has its dialog, and then checks the results on the server side. Logout is
 * confirmed in a dialog; afterwards the activity finishes, the local user is cleared, the old
 * token is refused and another activity is started. Choosing another driver type and pressing the
 * sheet's cancel button stores type 2 on the server.
 */
package account

import androidx.databinding.DataBindingUtil
import app.binding2.UserProfileBinding
import android.view.View
import android.widget.ListView
import app.http.AppState
import testing.MainScreen
import ir.valvilix.data.model.UserProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The profile sheet, opened from the drawer's header as a signed-in driver does: the driver type goes to
 * the server; logout ends the session and restarts the app.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSheetTest : AccountScreenTest() {

    /** MainActivity of the signed-in driver; its drawer's header shows the profile it fetched, and a tap opens the sheet. */
    private fun sheetFromDrawerHeader(): UserProfileBottomSheetDialogFragment {
        signedIn()
        val drawer = MainScreen.controller(activity)
        // profileDialog stays null until the header is ready, and the click below needs it to be
        // non-null.
        idleUntil("header shown") { drawer.profileDialog != null }
        drawer.profileDialog!!.currentProfileView.performClick()
        idle()
        // single() fails if the tap opened no sheet or more than one.
        return activity.supportFragmentManager.fragments.filterIsInstance<UserProfileBottomSheetDialogFragment>().single()
    }

    @Test
    fun loggingOutEndsTheSessionAndRestarts() {
        val sheet = sheetFromDrawerHeader()
        // The token is read before logout so that the server can be asked afterwards whether that
        // same token still works.
        val token = UserProvider.getInstance().token
        DataBindingUtil.getBinding<UserProfileBinding>(sheet.requireView())!!.saveButton.performClick()
        idle()
        val confirm = ShadowDialog.getLatestDialog()
        click(confirm.window!!.decorView, activity.getString(res.StringIds.confirm))
        idleUntil("restarted") { activity.isFinishing }
        assertNull(UserProvider.getInstance().user)
        // The server answers the old token with the INVALID_TOKEN code, which shows the session
        // ended on the server and not only on the device.
        assertEquals(AppState.INVALID_TOKEN.code, post("Account/Profile", null, token).first.get("Code").asInt)
        assertTrue(shadowOf(activity).nextStartedActivity != null)
    }

    @Test
    fun aNewDriverTypeIsSentToTheServer() {
        // the first opening after sign-in: the sheet fetches the profile itself
        val sheet = sheetFromDrawerHeader()
        val binding = DataBindingUtil.getBinding<UserProfileBinding>(sheet.requireView())!!
        // the driver has no photo: the avatar shows the placeholder once the load ends
        idleUntil("avatar load ended") { binding.progress.visibility == View.GONE }
        assertEquals(View.VISIBLE, binding.avatar.visibility)
        assertEquals("Owner driver", binding.cityInput.text.toString())
        // A ListView holding the field's own adapter is passed as the parent, so the listener can
        // read the item at position 1, the second driver type; the server then reports
        // DriverTypeID 2.
        binding.cityInput.onItemClickListener!!.onItemClick(ListView(activity).apply { adapter = binding.cityInput.adapter }, null, 1, 1)
        assertTrue(binding.cancelButton.isEnabled)
        binding.cancelButton.performClick()
        // The sheet must be gone before the profile is read back, so that the change has already
        // been sent.
        idleUntil("sheet closed") { !sheet.isAdded }
        val profile = post("Account/Profile", null, UserProvider.getInstance().token).first.getAsJsonObject("Result")
        assertEquals(2, profile.getAsJsonObject("DriverTypeInfo").get("DriverTypeID").asInt)
    }
}
