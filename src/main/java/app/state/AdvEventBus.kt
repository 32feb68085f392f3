package app.state

import android.os.Looper
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData

/**
 * Shared LiveData channels and flags used to pass state between components.
 */
object AdvEventBus {

    val messageData = MutableLiveData<Boolean>()
    val statusCode = MutableLiveData<Int>()
    val countData = MutableLiveData<Int>()
    val dialogState = MutableLiveData<Boolean>()
    val paymentState = MutableLiveData<Boolean>()
    val labelState = MutableLiveData<Boolean>()
    val linkData = MutableLiveData<String>()
    val networkState = MutableLiveData<Boolean>()
    val invoiceData = MutableLiveData<Any>()
    val saloonResultData = MutableLiveData<Any>()
    val saloonFilterData = MutableLiveData<Any>()
    val successData = MutableLiveData<Any>()
    val completionData = MutableLiveData<Any>()
    val vpsCargoResultData = MutableLiveData<Any>()
    val vpsCargoFilterData = MutableLiveData<Any>()
    val triggerEvents = EventLiveData<Boolean>()
    val dismissEvents = EventLiveData<Boolean>()

    /**
     * These three start at false, so observers always get a value. The channels above hold none
     * until first set.
     */
    val loadedState = MutableLiveData(false)
    val progressVisible = MutableLiveData(false)
    val refreshState = MutableLiveData(false)

    var vpsCargoFilterSelected = false
    var waiting = false
    var saloonFilterSelected = false
    @JvmField
    var networkAvailable = false
    var priorityCargosUnsent = false

    /**
     * LiveData allows setValue only on the main thread. Other threads post, which delivers later,
     * and only the last of several quick posts is seen.
     */
    fun postLink(link: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) linkData.value = link
        else linkData.postValue(link)
    }

    // Names under which other screens reach the channels above, and channels that only they use.

    val instance: AdvEventBus
        get() = this

    /** Login state (2 after a logout or data wipe); the sign-in screen restarts on 1. */
    val loginState: MutableLiveData<Int>
        get() = countData

    fun appState() = countData

    fun getRestartEvent() = countData

    val backEnabled = MutableLiveData<Boolean>()
    val notFoundPackageRegister = MutableLiveData<Int>()
    var priorityCargosPending = false

    fun setPending(pending: Boolean) {
        priorityCargosPending = pending
    }

    private val packageDialogCancelled = MutableLiveData<Int>()

    fun packageDialogCancelled() = packageDialogCancelled

    // Own adverts: deleted (refresh), added (reload) and edited (update) all reload the list.
    private val advRefresh = MutableLiveData<Boolean>()
    private val advReload = MutableLiveData<Boolean>()
    private val advUpdate = MutableLiveData<Boolean>()

    fun refreshEvent() = advRefresh
    fun getRefreshEvent() = advRefresh
    fun reloadEvent() = advReload
    fun addedAdv() = advReload
    fun updateEvent() = advUpdate
    fun editedAdv() = advUpdate

    // Filter results for the saloon, the virtual saloon and the VPS cargo list.
    private val filterChanges = MutableLiveData<Boolean>()
    private val virtualSaloonResult = MutableLiveData<Parcelable>()
    private val virtualSaloonFilter = MutableLiveData<Parcelable>()
    private var virtualSaloonSelected = false

    fun filterChanges() = filterChanges
    // The saloon and the VPS list read the filter sheet's result and query on these channels.
    fun saloonResult() = saloonResultData
    fun saloonFilter() = saloonFilterData
    fun virtualSaloonResult() = virtualSaloonResult
    fun virtualSaloonFilter() = virtualSaloonFilter
    fun vpsCargoResult() = vpsCargoResultData
    fun vpsCargoFilter() = vpsCargoFilterData

    fun setSaloonSelected(selected: Boolean) {
        saloonFilterSelected = selected
    }

    fun setVirtualSaloonSelected(selected: Boolean) {
        virtualSaloonSelected = selected
    }

    fun setVpsCargoSelected(selected: Boolean) {
        vpsCargoFilterSelected = selected
    }
}
