package app.state

import android.os.Looper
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
    val retryData = MutableLiveData<Any>()
    val errorData = MutableLiveData<Any>()
    val successData = MutableLiveData<Any>()
    val completionData = MutableLiveData<Any>()
    val resultData = MutableLiveData<Any>()
    val cancelData = MutableLiveData<Any>()
    val triggerEvents = EventLiveData<Boolean>()
    val dismissEvents = EventLiveData<Boolean>()

    /**
     * These three start at false, so observers always get a value. The channels above hold none
     * until first set.
     */
    val loadedState = MutableLiveData(false)
    val progressVisible = MutableLiveData(false)
    val refreshState = MutableLiveData(false)

    var ready = false
    var waiting = false
    var sessionActive = false
    @JvmField
    var networkAvailable = false
    var isDebugMode = false

    /**
     * LiveData allows setValue only on the main thread. Other threads post, which delivers later,
     * and only the last of several quick posts is seen.
     */
    fun postLink(link: String) {
        if (Looper.getMainLooper() == Looper.myLooper()) linkData.value = link
        else linkData.postValue(link)
    }
}
