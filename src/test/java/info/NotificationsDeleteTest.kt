package info

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding3.NotifItemBinding
import com.github.clans.fab.FloatingActionMenu
import invoice.NotifsModel
import ir.valvilix.data.local.db.to.Notif
import ir.valvilix.data.model.bl.NotifBL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A row's delete icon removes that notification; the menu's clear removes them all and tells the toolbar. */
@RunWith(RobolectricTestRunner::class)
class NotificationsDeleteTest : InfoScreenTest() {

    override val activity by lazy { hostActivity() }

    private fun notif(id: Int, title: String) = Notif().apply {
        notifId = id; this.title = title; body = "$title text"; code = "7"; date = "1403/02/11"; time = "10:20"; terminal = "0"; terminalName = "Tehran South"
    }

    private fun <T : View> find(type: Class<T>, match: (T) -> Boolean): T {
        var found: T? = null
        fun walk(v: View) {
            if (found == null && type.isInstance(v) && match(type.cast(v))) found = type.cast(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        roots().forEach { walk(it) }
        return found ?: throw AssertionError("no ${type.simpleName} in ${dump()}")
    }

    @Test
    fun deleteOneThenClearAll() {
        NotifBL().save(notif(1, "Turn issued"))
        NotifBL().save(notif(2, "Fuel quota"))
        NotifBL().save(notif(3, "Permit ready"))
        NotifsModel().show(activity.supportFragmentManager, null)
        waitFor("Fuel quota")

        var row: View = find(TextView::class.java) { it.text == "Fuel quota" }
        while (row.parent !is RecyclerView) row = row.parent as View
        DataBindingUtil.getBinding<NotifItemBinding>(row)!!.icon.performClick()
        idle()
        tap("Confirm")
        idleUntil { !shows("Fuel quota") }
        assertFalse(dump(), shows("Fuel quota"))
        assertEquals(listOf(1, 3), NotifBL().all.map { it.notifId }.sorted())

        val menu = find(FloatingActionMenu::class.java) { true }
        (FloatingActionMenu::class.java.getDeclaredField("mMenuButton").apply { isAccessible = true }.get(menu) as View).performClick()
        idle()
        tap("Positive button")
        idleUntil { !shows("Turn issued") }
        assertFalse(dump(), shows("Turn issued") || shows("Permit ready"))
        assertEquals(0, NotifBL().all.size)
        assertEquals(1, activity.cleared)
    }
}
