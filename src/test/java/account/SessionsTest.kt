/*
 * Signs in twice, so the server holds two sessions, and checks that the sessions screen lists two
 * logins and two active sessions. After the second session logs out on the server, a refresh
 * leaves one active session, while the login history still has two entries.
 */
package account

import androidx.databinding.DataBindingUtil
import app.databinding.ListScreenBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sessions.NavOnlineSessionsHost

/** Online sessions and login history: the server's lists, refreshed by pulling down. */
@RunWith(RobolectricTestRunner::class)
class SessionsTest : AccountScreenTest() {

    @Test
    fun loginsAndActiveSessionsAreListedAndRefreshed() {
        signedIn()
        // The second part of the sign-in result is used as the other session's token for the
        // logout below.
        val other = signIn(PASSWORD).second
        val screen = open(NavOnlineSessionsHost.instance())
        val binding = DataBindingUtil.getBinding<ListScreenBinding>(screen.requireView())!!
        idleUntil("lists shown") { binding.list.adapter?.itemCount == 2 }
        assertEquals(2, binding.secondList.adapter!!.itemCount)

        // the other device signs out; a pull refreshes the lists
        post("Account/Logout", null, other)
        screen.viewModel!!.onRefresh()
        idleUntil("session gone") { binding.secondList.adapter!!.itemCount == 1 }
        assertEquals(2, binding.list.adapter!!.itemCount)
    }
}
