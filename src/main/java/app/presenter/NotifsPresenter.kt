/*
 * Fills a reverse-ordered notification list from a NotifBL store, reloads it on swipe-to-refresh
 * and offers a bottom-sheet dialog that clears all notifications. bind sets up the list, hands the
 * same NotifBL to the NotifAdapter and calls updateList. updateList copies the store into the
 * adapter and updates the empty-state flag.
 */
package app.presenter

import app.ui.settings.NotifAdapter
import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseActivity
import app.databinding3.FrNotificationsBinding as NotifsBinding
import app.ui.BaseDataBindingFragment
import bindings.BindingCallback
import icons.IconRes
import ir.valvilix.data.model.bl.NotifBL
import ir.valvilix.resources.view.util.BottomSheetAlertDialog
import ir.valvilix.resources.view.util.CappToolbar
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.resources.view.util.ImageType
import messages.MessageStrings
import res.StringIds
import strings.StringRes2

@SuppressLint("NotifyDataSetChanged")
class NotifsPresenter(private var activity: FragmentActivity, private var fragment: BaseDataBindingFragment<*, *>) : BaseActivity(activity), BindingCallback<NotifsBinding>, SwipeRefreshLayout.OnRefreshListener {
    private var binding: NotifsBinding? = null
    private var notifications: NotifBL
    private val toolbar: CappToolbar
    private var adapter: NotifAdapter? = null

    init {
        notifications = NotifBL()
        // The cast needs the activity to implement CappToolbar; otherwise construction throws
        // ClassCastException.
        toolbar = activity as CappToolbar
    }

    override fun onDetach() {}
    override fun onRefresh() {
        updateList()
    }

    fun updateEmptyState() {
        val notifBL = notifications
        if (binding != null) {
            // Example: an empty list gives hasItems false, while a null getAll() gives true, since
            // null == 0 is false.
            binding!!.setHasItems(!(notifBL.getAll()?.size == 0))
        }
    }

    override fun bind(binding: NotifsBinding) {
        this.binding = binding
        binding.swipeLayout?.setOnRefreshListener(this)
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.recyclerView?.layoutManager = linearLayoutManager
        linearLayoutManager.stackFromEnd = true
        // reverseLayout lays the items out from the bottom up, so adapter position 0 appears at
        // the bottom.
        linearLayoutManager.reverseLayout = true
        adapter = NotifAdapter(activity, fragment, notifications, binding)
        binding.recyclerView?.adapter = adapter
        updateList()
    }

    fun showClearDialog() {
        BottomSheetAlertDialog.Builder(activity)
            .setTitle(activity.getString(StringIds.clearNotifsTitle))
            .setImage(ImageType.Drawable.value, IconRes.clearNotifsImage, null)
            .setSubtitle(activity.getString(StringRes2.clearNotifsMessage))
            .setNegativeButton(activity.getString(StringRes2.negativeButton)) { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton(activity.getString(StringRes2.positiveButton)) { dialog, _ ->
                dialog.dismiss()
                // The floating menu closes whether or not anything is cleared.
                binding?.floatingMenu?.close(true)
                // When nothing is stored, the user gets a message and nothing is cleared or
                // reloaded.
                if (notifications.getAll()?.size == 0) {
                    DialogUtils.showMessage(activity, fragment.getString(MessageStrings.emptyNotifs))
                    return@setPositiveButton
                }
                adapter?.clearNotifications()
                adapter?.reload()
                // After the adapter clears and reloads, the toolbar and the empty state are
                // updated to match.
                toolbar.onNotifsCleared()
                updateEmptyState()
            }
            .show2()
    }

    fun updateList() {
        if (adapter != null) {
            // Clearing first keeps repeated refreshes from adding the stored notifications twice.
            adapter!!.notifications.clear()
        }
        adapter?.notifications?.addAll(notifications.getAll())
        // Stops the spinner that a swipe starts; the swipe reaches this method through onRefresh.
        binding?.swipeLayout?.isRefreshing = false
        binding?.recyclerView?.animate()?.alpha(1f)?.setDuration(500)?.start()
        adapter?.notifyDataSetChanged()
        updateEmptyState()
    }

}
