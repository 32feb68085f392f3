package account

import androidx.databinding.DataBindingUtil
import app.binding2.UserProfileBinding
import app.http.AppState
import ir.valvilix.data.model.UserProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile sheet's logout: the server ends the session and the app wipes its data and restarts. */
@RunWith(RobolectricTestRunner::class)
class ProfileSheetTest : AccountScreenTest() {

    @Test
    fun loggingOutEndsTheSessionAndRestarts() {
        val token = signedIn()
        val sheet = UserProfileBottomSheetDialogFragment()
        sheet.show(activity.supportFragmentManager, null)
        idle()
        DataBindingUtil.getBinding<UserProfileBinding>(sheet.requireView())!!.saveButton.performClick()
        idle()
        val confirm = ShadowDialog.getLatestDialog()
        click(confirm.window!!.decorView, activity.getString(res.StringIds.confirm))
        idleUntil("restarted") { activity.isFinishing }
        assertNull(UserProvider.getInstance().user)
        assertEquals(AppState.INVALID_TOKEN.code, post("Account/Profile", null, token).first.get("Code").asInt)
        assertTrue(shadowOf(activity).nextStartedActivity != null)
    }
}
