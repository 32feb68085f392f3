package vehicles

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.databinding.FilterFormBinding
import app.presenters.VehicleListener
import app.vehicle.ui.VehiclesFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The my-vehicles screen over the driver's two vehicles at the server. */
@RunWith(RobolectricTestRunner::class)
class MyVehiclesTest : SignedInDriver() {

    private lateinit var list: RecyclerView
    private lateinit var screen: VehiclesFragment
    private lateinit var binding: FilterFormBinding

    @Before
    fun twoVehicles() {
        post("Vehicle/Submit", """{"VehicleCardNo":3100201,"TrailerTypeID":1}""")
        post("Vehicle/Submit", """{"VehicleCardNo":3100202,"TrailerTypeID":2}""")
        post("Vehicle/Update", """{"VehicleCardNo":3100201,"TrailerTypeID":1,"IsActive":false}""")
        screen = show(VehiclesFragment())
        binding = DataBindingUtil.getBinding(screen.requireView())!!
        list = binding.shimmerRecyclerView
        waitFor { list.adapter!!.itemCount == 2 }
    }

    private fun shownCards(): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }.filter { it.startsWith("31002") }
    }

    @Test
    fun searchByPlateShowsTheMatchingVehicle() {
        assertEquals(listOf("3100201", "3100202"), shownCards())
        binding.persianEditText.setText("54321")
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("3100202"), shownCards())
    }
}
