/*
 * Opens the create form and presses submit after each fix. Each time, the newest message must name
 * the next rule that fails: type, title length, description length, location, then acceptance of
 * the terms. Each step fills only what the previous message asked for, so the test pins down the
 * order in which the form checks its fields.
 */
package adverts

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The new-advert form says what is missing, one rule at a time, before anything is sent. */
@RunWith(RobolectricTestRunner::class)
class CreateAdvertRulesTest : AdvertsScreenTest() {

    @Test
    fun namesTheFirstMissingField() {
        val form = openCreateForm()
        // Only the last message is compared, so messages left from earlier submits don't matter.
        fun submitSays(message: Int) {
            form.submitButton.performClick()
            assertEquals(activity.getString(message), messages().last())
        }

        submitSays(data.ErrorStringRes.selectType)
        form.areaInput.onItemClickListener.onItemClick(null, null, 0, 0)
        form.typeInput.onItemClickListener.onItemClick(null, null, 0, 0)
        // With area and type chosen, a three-letter title moves the complaint on to title length.
        form.phoneEdit.setText("اسک")
        submitSays(data.ErrorStringRes.titleTooShort)
        form.phoneEdit.setText("کامیون اسکانیا")
        form.descriptionEdit.setText("خوب است")
        // The two-word description passes the title rule but fails the description length.
        submitSays(module.StringRes2.descriptionTooShort)
        form.descriptionEdit.setText("کامیون سالم با بار نامه")
        form.negotiableSwitch.isChecked = true
        // The description is now long enough, so the missing location is what submit reports.
        submitSays(module.StringRes2.selectLocation)
        form.cityInput.onItemClickListener.onItemClick(null, null, 0, 0)
        // With a city picked, only the unchecked agreement box is left to report.
        submitSays(module.StringRes2.acceptTerms)
    }
}
