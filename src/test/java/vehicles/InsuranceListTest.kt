package vehicles

import androidx.databinding.DataBindingUtil
import app.databinding3.FeedbackListBindingBase
import insurance.InsuranceFragment
import insurancedetails.NotifsModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The insurance list: one row per vehicle; a vehicle without a request opens the request form. */
@RunWith(RobolectricTestRunner::class)
class InsuranceListTest : SignedInDriver() {

    @Test
    fun vehicleWithoutRequestOpensTheRequestForm() {
        post("Vehicle/Submit", """{"VehicleCardNo":3100201,"TrailerTypeID":1}""")
        val list: FeedbackListBindingBase = DataBindingUtil.getBinding(show(InsuranceFragment()).requireView())!!
        waitFor { (list.feedbackList.adapter?.itemCount ?: 0) == 1 }
        idle(); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        println("DEBUG " + list.feedbackList.visibility + " " + list.feedbackList.width + "x" + list.feedbackList.height + " children=" + list.feedbackList.childCount + " attached=" + list.feedbackList.isAttachedToWindow + " root=" + list.root.width + "x" + list.root.height)
        layOut(list.feedbackList)
        println("DEBUG2 children=" + list.feedbackList.childCount)
        assertEquals(1, list.feedbackList.childCount)
        all(list.feedbackList.getChildAt(0)).first { it.hasOnClickListeners() }.performClick()
        idle()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is NotifsModel })
    }
}
