package info

import invoice.NotifsModel
import ir.valvilix.data.local.db.to.Notif
import ir.valvilix.data.model.bl.NotifBL
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The inbox lists the stored notifications; opening one shows its text and marks it read. */
@RunWith(RobolectricTestRunner::class)
class NotificationsInboxTest : InfoScreenTest() {

    override val activity by lazy { hostActivity() }

    private fun notif(id: Int, title: String, body: String) = Notif().apply {
        notifId = id; this.title = title; this.body = body; code = "7"; date = "1403/02/11"; time = "10:20"; terminal = "0"; terminalName = "Tehran South"
    }

    @Test
    fun openingARowShowsItsTextAndMarksItRead() {
        NotifBL().save(notif(1, "Turn issued", "Your turn has been issued"))
        NotifBL().save(notif(2, "Fuel quota", "The monthly fuel quota has been updated"))
        NotifsModel().show(activity.supportFragmentManager, null)
        waitFor("Turn issued")
        waitFor("Fuel quota")

        tap("Turn issued")
        waitFor("Your turn has been issued")
        assertEquals(1, NotifBL().all.first { it.notifId == 1 }.readNotif)
    }
}
