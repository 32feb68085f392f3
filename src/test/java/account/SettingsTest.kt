/*
 * Exercises the settings screen after sign-in. openSettings waits for its rows, row() finds the
 * holder of one item by scrolling the list, and dialogBinding() reaches the form of the dialog
 * that an item opens. The tests toggle switches and check the stored preferences, or fill the
 * password and mobile dialogs and follow the flow through the server, its SMS and the restart that
 * follows a password change. The list field is set by openSettings, so every helper that reads it
 * needs that call first.
 */
package account

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import ir.valvilix.data.model.bl.StateBL
import requests.SplashRequest
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.auth.AuthType
import app.databinding3.ChangeMobileBindingBase
import app.databinding3.ShimmerListBinding
import app.databinding3.ThreeInputBindingBase
import app.ui.settings.SettingsAdapter
import app.ui.settings.SettingsFragment
import app.verify.VerifyFragment
import ir.valvilix.data.model.SettingsItemEnum
import ir.valvilix.data.model.UserProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import androidx.biometric.BiometricManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The settings screen: its local switches and the account changes that the server offers. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AccountScreenTest() {

    /**
     * Set by openSettings(); row() and layOut() fail if they run before it.
     */
    private lateinit var list: RecyclerView

    private fun openSettings() {
        signedIn()
        val screen = open(SettingsFragment())
        list = DataBindingUtil.getBinding<ShimmerListBinding>(screen.requireView())!!.shimmerList
        // three local rows, then the server's
        idleUntil("settings shown") { list.adapter?.itemCount == 6 }
    }

    private fun row(item: SettingsItemEnum): SettingsAdapter.SettingsViewHolder {
        // Checks positions in order and returns the first holder whose bound settings id equals
        // the item's id; when nothing matches it throws an AssertionError naming the item.
        for (position in 0 until list.adapter!!.itemCount) {
            // A holder exists only for a laid-out position, so each position is scrolled into view
            // and the list is laid out before the lookup can return its holder.
            list.scrollToPosition(position)
            layOut()
            val holder = list.findViewHolderForAdapterPosition(position) as SettingsAdapter.SettingsViewHolder?
            if (holder?.binding?.settings?.id == item.item) return holder
        }
        throw AssertionError("no row $item")
    }

    private fun layOut() {
        // Exact specs of 1080 by 1920 pixels give the list a fixed size to lay its rows out in,
        // whatever size the test window has.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private fun <B : androidx.databinding.ViewDataBinding> dialogBinding(): B {
        val dialog = ShadowDialog.getLatestDialog()
        // The first EditText in the latest dialog anchors the lookup, and findBinding walks up
        // from it to the view that holds the binding; a dialog with no EditText fails here.
        return DataBindingUtil.findBinding(find(dialog.window!!.decorView, EditText::class.java)[0])!!
    }

    @Test
    fun nightModeIsSavedAndApplied() {
        openSettings()
        // Setting isChecked fires the switch's change listener, as a user's toggle would.
        row(SettingsItemEnum.NightMode).binding.switchButton.isChecked = true
        // Lets the posted work run before the preference and the night mode are read.
        idleFor(1)
        // Both the stored nightMode flag and AppCompatDelegate's default mode are checked, so
        // saving without applying, or applying without saving, fails the test.
        assertTrue(activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("nightMode", false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun changingThePasswordSavesItAndSignsOut() {
        openSettings()
        row(SettingsItemEnum.ChangePassWord).binding.container.performClick()
        idle()
        val form = dialogBinding<ThreeInputBindingBase>()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // thirdInput takes the current password, and the first two inputs take the new password
        // and its repeat; a wrong current password must be refused on the sheet while the activity
        // stays open.
        form.thirdInput.setText("wrong99")
        form.secondInput.setText("fresh22")
        form.firstInput.setText("fresh22")
        click(sheet, activity.getString(core.StringIds.CONFIRM))
        // The refusal is read from the sheet's texts; the sheet stays open, so the same form is
        // reused for the second try.
        idleUntil("wrong password refused") { texts(sheet).contains("Current password is wrong") }
        assertFalse(activity.isFinishing)
        form.thirdInput.setText(PASSWORD)
        click(sheet, activity.getString(core.StringIds.CONFIRM))
        // A correct change signs the driver out: the activity finishes, the local user is cleared,
        // and the server then accepts the new password.
        idleUntil("signed out and restarted") { activity.isFinishing }
        assertNull(UserProvider.getInstance().user)
        assertEquals(true, signIn("fresh22").first.get("IsSuccess").asBoolean)
    }

    /** An enrolled device, as the host's biometric manager answers: the switch asks for the fingerprint and keeps the choice. */
    @Test
    fun biometricSignInIsTurnedOnAfterTheFingerprint() {
        // The host's biometric manager is configured before openSettings(), so the screen sees an
        // enrolled device from its first check.
        val host = Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(android.hardware.biometrics.BiometricManager::class.java))
        host.setCanAuthenticate(true)
        host.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
        openSettings()
        val switch = row(SettingsItemEnum.BioMetric).binding.switchButton
        switch.isChecked = true
        idle()
        // Completes the prompt that the switch opened; the switch must still be checked
        // afterwards, with fingerPrintState stored as true.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()
        assertTrue(switch.isChecked)
        assertTrue(activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("fingerPrintState", false))
    }

    @Test
    fun changingTheMobileSendsACodeToTheNewNumber() {
        openSettings()
        // The count is taken before the flow, so the assertion below demands exactly one new SMS.
        val sent = smsCount()
        row(SettingsItemEnum.ChangePhoneNumber).binding.container.performClick()
        idle()
        // The number is typed with a leading zero, which the verification screen's arguments no
        // longer carry, as the last assertion checks.
        dialogBinding<ChangeMobileBindingBase>().mobileInput.setText("09351112233")
        click(ShadowDialog.getLatestDialog().window!!.decorView, activity.getString(res.StringRes.POSITIVE_BUTTON))
        idleUntil("verification screen") { top() is VerifyFragment }
        assertEquals(sent + 1, smsCount())
        // The verification screen learns through the auth type key that it serves a phone change,
        // and it gets the new number under NEW_MOBILE_KEY.
        assertEquals(AuthType.ChangePhoneNumber.value, top()!!.requireArguments().getInt(activity.getString(app.R.string.auth_type_key)))
        assertEquals("9351112233", top()!!.requireArguments().getString(activity.getString(app.R.string.NEW_MOBILE_KEY)))
    }

    @Test
    fun aTerminalsNotificationsAreTurnedOff() {
        // the splash stores the states and their terminals
        SplashRequest().send(activity, activity.lifecycleScope, null)
        idleUntil("states stored") { StateBL().states.isNotEmpty() }
        openSettings()
        row(SettingsItemEnum.NotificationState).binding.container.performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        // the Hormozgan card opens to its terminal
        (find(sheet, TextView::class.java).first { it.text.toString() == "Hormozgan" }.parent.parent as View).performClick()
        idle()
        val terminal = find(sheet, android.widget.CheckBox::class.java).first { it.text.toString() == "Terminal Shahid Rajaee" }
        assertTrue(terminal.isChecked)
        terminal.performClick()
        // getBoolean defaults to true here, so false can only come from a value that the click
        // wrote under the key "1".
        assertEquals(false, activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("1", true))
    }
}
