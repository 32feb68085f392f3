/*
 * Reads the connectivity service at the moment of the call, so the answer can be out of date by
 * the time a request goes out.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager

/** Connectivity check that ApiRequestManager makes before it sends a request. */
object NetworkUtils {

    /** True when there is an active network and it is connected. */
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // activeNetworkInfo is null when there is no network, and comparing to true turns that
        // into false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
