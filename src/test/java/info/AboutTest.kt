package info

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding3.ButtonsBinding
import menu.AboutUsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The about page's call button dials the support number. */
@RunWith(RobolectricTestRunner::class)
class AboutTest : InfoScreenTest() {

    @Test
    fun callButtonDialsSupport() {
        val screen = open(AboutUsFragment())
        DataBindingUtil.getBinding<ButtonsBinding>(screen.requireView())!!.firstButton.performClick()

        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + activity.getString(app.R.string.supportPhone), dial.dataString)
    }
}
