/*
 * The clicked view is ignored, and onSearch always receives the same DriverInquiry object, with
 * whatever the inputs last wrote into it.
 */
package app.driver

import android.view.View
import ir.valvilix.user.model.DriverInquiry

/**
 * View model of the driver inquiry form (fr_driver_inquiry, DriverInquiryBinding): the search
 * button hands the inquiry that the two inputs fill to the screen that opened the form.
 */
class DriverInquiryViewModel(val inquiry: DriverInquiry, private val onSearch: (DriverInquiry) -> Unit) {

    fun search(view: View) = onSearch(inquiry)
}
