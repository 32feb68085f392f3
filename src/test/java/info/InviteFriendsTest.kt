package info

import android.content.ClipboardManager
import android.content.Context
import app.ui.info.InviteFriendsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The invite sheet shows the driver's invite code from the server and copies it to the clipboard. */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsTest : InfoScreenTest() {

    @Test
    fun sheetShowsTheInviteCodeAndCopiesIt() {
        signIn()
        val code = result("Account/GetInviteCode").asJsonObject["InviteCode"].asString
        val sheet = InviteFriendsFragment()
        sheet.show(activity.supportFragmentManager, null)
        waitFor(code)

        sheet.viewModel!!.copyInviteCode()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.toString().contains(code))
    }
}
