/*
 * Opens the about page for a signed-in driver through the shared InfoScreenTest helpers and checks
 * that the call button starts a dial intent for the support number string.
 */
package info

import android.content.Intent
import menu.AboutUsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The about page's buttons say what they do; the call button dials the support number. */
@RunWith(RobolectricTestRunner::class)
class AboutTest : InfoScreenTest() {

    @Test
    fun callButtonDialsSupport() {
        signIn()
        open(AboutUsFragment())
        shot("about")
        tap(activity.getString(app.R.string.about_call))

        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The data is tel: followed by the supportPhone string as it stands, so that string must
        // be dialable unchanged.
        assertEquals("tel:" + activity.getString(app.R.string.supportPhone), dial.dataString)
    }
}
