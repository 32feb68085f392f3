/*
 * Checks that the update checker, given the app version "0.3.5", which is older than the server's
 * latest version, shows the update offer in the activity.
 */
package info

import androidx.lifecycle.lifecycleScope
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import update.UpdateChecker

/** An app older than the server's last version is offered the update. */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest : InfoScreenTest() {

    @Test
    fun olderAppIsOfferedTheUpdate() {
        // The check runs in the activity's lifecycle scope, so its result is delivered while the
        // activity is alive.
        UpdateChecker().check(activity, activity.lifecycleScope, "0.3.5")
        waitFor(activity.getString(app.state.ErrorStringRes.update_title))
    }
}
