package vehicles

import androidx.databinding.DataBindingUtil
import app.databinding3.FeedbackListBindingBase
import insurance.InsuranceFragment
import insurancedetails.NotifsModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The insurance list: one row per vehicle; a vehicle without a request opens the request form. */
@RunWith(RobolectricTestRunner::class)
class InsuranceListTest : SignedInDriver() {

    @Test
    fun vehicleWithoutRequestOpensTheRequestForm() {
        post("Vehicle/Submit", """{"VehicleCardNo":3100201,"TrailerTypeID":1}""")
        val list: FeedbackListBindingBase = DataBindingUtil.getBinding(show(InsuranceFragment()).requireView())!!
        waitFor { (list.feedbackList.adapter?.itemCount ?: 0) == 1 }
        layOut(list.feedbackList)
        assertEquals(1, list.feedbackList.childCount)
        val row = list.feedbackList.getChildAt(0)
        DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(row)!!.executePendingBindings()
        all(row).first { it.hasOnClickListeners() }.performClick()
        idle()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is NotifsModel })
    }
}
