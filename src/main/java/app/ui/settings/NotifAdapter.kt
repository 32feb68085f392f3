/*
 * Shows stored notifications in a RecyclerView and handles opening and deleting them. The caller
 * fills the public notifications list, and rows are tinted by read state. A tap marks the
 * notification read through NotifDao and either opens InsuranceFragment or shows its text in a
 * bottom-sheet dialog. The delete icon asks for confirmation before removing the item from NotifBL
 * and from the list. The constructor's context must also be a CappToolbar, which is shown after a
 * tap or a confirmed delete.
 */
package app.ui.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import appres.StringRes2
import app.dao.NotifDao
import app.databinding3.NotifItemBinding
import app.databinding3.FrNotificationsBinding as NotifsBinding
import app.state.IconRes
import app.ui.FragmentNavigator
import ir.valvilix.data.local.db.to.Notif
import ir.valvilix.data.model.bl.NotifBL
import ir.valvilix.resources.view.util.BottomSheetAlertDialog as CappDialog
import ir.valvilix.resources.view.util.CappToolbar
import insurance.InsuranceFragment
import notification.ApiCall
import sharedres.ColorRes
import sharedres.StringIds
import textres.DialogStrings

class NotifAdapter : RecyclerView.Adapter<NotifAdapter.NotifViewHolder> {
    /**
     * Filled by the caller; this adapter only removes from it, on a confirmed delete or in
     * clearNotifications.
     */
    var notifications: MutableList<Notif> = ArrayList()
    private var context: Context? = null
    private val analytics: NotifDao = NotifDao()
    private var view: NotifsBinding? = null
    private var fragmentTransaction: FragmentNavigator? = null
    private var notificationBL: NotifBL? = null
    private var toolbar: CappToolbar? = null

    constructor(context: Context, mFragmentTransaction: FragmentNavigator, notificationBL: NotifBL, binding: NotifsBinding) {
        this.context = context
        this.fragmentTransaction = mFragmentTransaction
        this.notificationBL = notificationBL
        this.view = binding
        // The cast throws ClassCastException unless the context implements CappToolbar.
        this.toolbar = context as CappToolbar
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifViewHolder {
        val binding = NotifItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return NotifViewHolder(binding)
    }
    override fun getItemCount(): Int {
        return notifications.size
    }

    /**
     * Reads every stored notification from NotifBL, not the in-memory list, to set the binding's
     * has-items flag.
     */
    private fun refreshEmptyState() {
        val notifList: List<Notif> = notificationBL!!.all
        view!!.setHasItems(notifList.isNotEmpty())
    }

    private fun onNotifClick(holder: NotifViewHolder, view: View) {
        // Status 1 marks the notification read, matching the readNotif == 1 tint in
        // onBindViewHolder.
        analytics.updateStatus(1, notifications[holder.layoutPosition].notifId)
        // Tinted at once so the row looks read without a rebind.
        holder.binding.container.setBackgroundTintList(ContextCompat.getColorStateList(context!!, ColorRes.tomato_2))

        toolbar?.show()

        val notifCode: String = notifications[holder.layoutPosition].code
        // The code is stored as a string, so a non-numeric value makes parseInt throw
        // NumberFormatException.
        if (Integer.parseInt(notifCode) == ApiCall.Inusrance.code) {
            val bundle = Bundle()
            // The vehicle id reaches InsuranceFragment under the key from the string resource.
            bundle.putString(context!!.getString(StringRes2.vehicle_id_key), notifications[holder.layoutPosition].vehicleid)
            fragmentTransaction?.addFragmentWithBackStack(InsuranceFragment(), bundle)
        } else {
            // Every other code shows the title and body in a newly built dialog.
            val dialog = CappDialog.Builder(context!!)
                    .setTitle(notifications[holder.layoutPosition].title)
                    .setRightMessage(notifications[holder.layoutPosition].body)
                    .build()

            if (!dialog.isShowing)
                dialog.show()
            else
                dialog.dismiss()

        }
    }


    override fun onBindViewHolder(holder: NotifViewHolder, position: Int) {
        holder.binding.notif = notifications[position]
        // A readNotif of 1 means read and gets tomato_2; any other value gets the alice_blue tint.
        if (notifications[holder.layoutPosition].readNotif == 1)
            holder.binding.container.setBackgroundTintList(ContextCompat.getColorStateList(context!!, ColorRes.tomato_2))
        else
            holder.binding.container.setBackgroundTintList(ContextCompat.getColorStateList(context!!, ColorRes.alice_blue))

        holder.binding.container.setOnClickListener { onNotifClick(holder, it) }

        holder.binding.icon.setOnClickListener { onDeleteClick(holder, it) }

    }

    private fun onDeleteClick(holder: NotifViewHolder, view: View) {
        val dialog = CappDialog.Builder(context!!)
                .setTitle(context!!.getString(StringIds.delete_title))
                .setAnimationRes(IconRes.delete_animation)
                .setSubtitle(context!!.getString(DialogStrings.delete_message))
                .setNegativeButton(context!!.getString(DialogStrings.cancel)) { dialog, id -> dialog.dismiss() }
                .setPositiveButton(context!!.getString(StringIds.confirm)) { dialog, id ->
                    dialog.dismiss()
                    toolbar?.show()
                    // The item is deleted from NotifBL, its removal is notified, and then it is
                    // dropped from the list; refreshEmptyState runs last and rechecks storage.
                    deleteNotif(notifications[holder.layoutPosition])
                    notifyItemRemoved(holder.layoutPosition)
                    notifications.removeAt(holder.layoutPosition)
                    refreshEmptyState()
                }
                .build()
        if (!dialog.isShowing)
            dialog.show()
    }

    private fun deleteNotif(notif: Notif) {
        notificationBL?.remove(notif)
    }

    /**
     * Clears every notification stored in NotifBL; the in-memory list and the shown rows stay as
     * they are.
     */
    fun reload() {
        notificationBL?.clearAll()
    }

    /**
     * Empties only the displayed list: with 5 items it notifies the removal of positions 0 to 4,
     * then clears the list; storage is untouched.
     */
    fun clearNotifications() {
        this.notifyItemRangeRemoved(0, notifications.size)
        notifications.clear()
    }

    inner class NotifViewHolder(val binding: NotifItemBinding) : RecyclerView.ViewHolder(binding.root)
}
