package vehicles

import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterFormBinding
import app.databinding.VehicleItemBinding
import app.vehicle.ui.VehiclesFragment
import com.google.gson.JsonObject
import ir.valvilix.data.model.bl.TrailerTypeBL
import com.kyleduo.switchbutton.SwitchButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The my-vehicles screen over the driver's two vehicles at the server (neither active in the app). */
@RunWith(RobolectricTestRunner::class)
class MyVehiclesTest : SignedInDriver() {

    private lateinit var list: RecyclerView
    private lateinit var binding: FilterFormBinding

    @Before
    fun twoVehicles() {
        post("Vehicle/Submit", """{"VehicleCardNo":3100202,"TrailerTypeID":2}""")
        post("Vehicle/Submit", """{"VehicleCardNo":3100201,"TrailerTypeID":1}""")
        post("Vehicle/Update", """{"VehicleCardNo":3100202,"TrailerTypeID":2,"IsActive":false}""")
        binding = DataBindingUtil.getBinding(show(VehiclesFragment()).requireView())!!
        list = binding.shimmerRecyclerView
        waitFor { list.adapter!!.itemCount == 2 }
    }

    private fun shownCards(): List<String> {
        layOut(list)
        return (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }.filter { it.startsWith("31002") }
    }

    private fun row(cardNo: String): VehicleItemBinding {
        layOut(list)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { cardNo in texts(it) }
            .let { DataBindingUtil.getBinding(it)!! }
    }

    private fun serverVehicle(cardNo: Long): JsonObject? =
        post("Vehicle/GetAllVehiclesForMember", "{}").getAsJsonArray("Result").map { it.asJsonObject }
            .firstOrNull { it["VehicleCardNo"].asLong == cardNo }

    @Test
    fun searchByPlateShowsTheMatchingVehicle() {
        assertEquals(listOf("3100202", "3100201"), shownCards())
        binding.persianEditText.setText("54321")
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("3100202"), shownCards())
    }

    @Test
    fun editSetsTrailerTypeAndActiveFlagAtTheServer() {
        row("3100202").iconView.performClick()
        idle()
        val edit = dialogView()
        find<EditText>(edit).first().performClick()
        idle()
        val flatbed = TrailerTypeBL().getNameById(1L)
        val picker = find<RecyclerView>(dialogView()).first()
        layOut(picker)
        clickText(picker, flatbed)
        assertEquals(flatbed, find<EditText>(edit).first().text.toString())
        find<SwitchButton>(edit).first().performClick()
        clickText(edit, activity.getString(ya.StringRes2.CONFIRM))
        waitFor { serverVehicle(3100202)!!["IsActiveCapp"].asBoolean }
        assertEquals(1L, serverVehicle(3100202)!!["TrailerTypeID"].asLong)
        assertFalse(serverVehicle(3100201)!!["IsActiveCapp"].asBoolean)
    }

    @Test
    fun deleteAfterTheCountdownRemovesTheVehicle() {
        row("3100201").photoView.performClick()
        idle()
        val confirm = find<TextView>(dialogView()).first { it.hasOnClickListeners() && it.text.startsWith(activity.getString(ya.StringRes2.CONFIRM)) }
        assertFalse(confirm.isEnabled)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(null, serverVehicle(3100201))
        assertEquals(listOf("3100202"), shownCards())
    }
}
