/*
 * Checks the invite flow. The test gets the driver's invite code from the server, opens the about
 * page, taps its invite button, and expects a sheet with that code and four share options laid out
 * apart. It then copies the code through the sheet's view model, checks the clipboard, and checks
 * that the copied notice appears below the toolbar, not over it.
 */
package info

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.ui.info.InviteFriendsFragment
import ir.valvilix.view.controller.activity.MainActivity
import menu.AboutUsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The about page's invite button opens the sheet with the driver's invite code from the server; the code
 * is copied to the clipboard and the message says so below the toolbar.
 */
@RunWith(RobolectricTestRunner::class)
class InviteFriendsTest : InfoScreenTest() {

    @Test
    fun sheetShowsTheInviteCodeAndCopiesIt() {
        signIn()
        // The code is fetched with the driver's token before the screen opens, so the sheet must
        // show the same code as the server.
        val code = result("Account/GetInviteCode").asJsonObject["InviteCode"].asString
        open(AboutUsFragment())
        tap(activity.getString(app.R.string.about_invite))
        waitFor(code)
        shot("invite")
        val words = listOf(app.R.string.invite_share_link, app.R.string.invite_email, app.R.string.invite_sms, app.R.string.invite_whatsapp).map { textView(activity.getString(it)) }
        // Each option's icon is taken as the first child of its label's parent, so the layout
        // check covers both the labels and their icons.
        val buttons = words.map { (it.parent as android.view.ViewGroup).getChildAt(0) }
        testing.MainScreen.assertApart(textView(activity.getString(app.R.string.invite_code_label)), textView(code), *words.toTypedArray(), *buttons.toTypedArray())

        // The copy is started through the single InviteFriendsFragment's view model instead of a
        // tap. single() fails if no fragment or more than one is present.
        activity.supportFragmentManager.fragments.filterIsInstance<InviteFriendsFragment>().single().viewModel!!.copyInviteCode()
        val clip = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The clip only needs to contain the code, so a message around it still passes.
        assertTrue(clip.getItemAt(0).text.toString().contains(code))
        val copied = activity.getString(res.StringRes2.copied_to_clip_board)
        waitFor(copied)
        shot("invite-copied")
        // findViewsWithText searches only the activity's own window, and single() requires exactly
        // one view showing the notice there.
        val views = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, copied, View.FIND_VIEWS_WITH_TEXT) }
        // The y values are window coordinates. For example, a toolbar at y 24 that is 56 high ends
        // at 80, so the notice must start at 80 or lower.
        val top = IntArray(2).also { views.single().getLocationInWindow(it) }[1]
        val toolbar = (activity as MainActivity).binding.toolbar
        val below = IntArray(2).also { toolbar.getLocationInWindow(it) }[1] + toolbar.height
        assertTrue("message at $top, toolbar ends at $below", top >= below)
    }
}
