/*
 * Checks for an app update. check sends the device info and reads the update the server answers
 * with. It shows the update dialog only when isNewer finds the server's version above the given
 * one and the activity is not finishing. checkForUpdate is the same call under another name.
 */
package update

import android.app.Activity
import app.http.ApiRequests
import app.state.ErrorStringRes
import ir.valvilix.data.remote.api.model.request.DeviceInfo
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.data.remote.api.model.response.Update
import kotlinx.coroutines.CoroutineScope
import request.RequestCallback

/**
 * Sends the device info and, when the server names a newer version than the running one, offers
 * it in the update dialog (download link and its description).
 */
class UpdateChecker {

    fun check(activity: Activity, scope: CoroutineScope, version: String) {
        RequestExecutor<BaseResponse<Update>>(activity, scope)
            .addListener(object : RequestCallback<BaseResponse<Update>> {
                override fun onSuccess(response: BaseResponse<Update>) {
                    // A missing result ends the check with no dialog.
                    val update = response.result ?: return
                    // The finishing check keeps the dialog off an activity that began closing
                    // while the answer was on its way.
                    if (isNewer(update.lastVersion, version) && !activity.isFinishing) {
                        // The dialog gets the download link and the description, which is empty
                        // when the server sends none; its only button dismisses it.
                        CheckUpdateDialog.Builder(activity, true)
                            .setTitle(activity.getString(ErrorStringRes.update_title))
                            .setMessage(activity.getString(ErrorStringRes.update_message))
                            .setNegativeButton(activity.getString(ErrorStringRes.update_dismiss)) { dialog, _ ->
                                dialog.dismiss()
                            }
                            .create(update.lastVersionLink, update.description ?: "")
                            .show()
                    }
                }
            })
            .addRequest(ApiRequests.sendDeviceInfo(DeviceInfo()))
            .executeWithOriginalResponse()
    }

    fun checkForUpdate(activity: Activity, scope: CoroutineScope, version: String) =
        check(activity, scope, version)

    // Dotted versions compared part by part as numbers; a missing part counts as 0.
    private fun isNewer(candidate: String?, current: String): Boolean {
        if (candidate.isNullOrBlank()) return false
        // A part that is blank or not a number reads as 0.
        val a = candidate.split('.').map { it.trim().toIntOrNull() ?: 0 }
        val b = current.split('.').map { it.trim().toIntOrNull() ?: 0 }
        // Example: candidate "1.10" against "1.9" gives [1,10] and [1,9]. The second part decides,
        // 10 > 9, so the candidate is newer. "2.0" against "2" pads to equal parts and returns
        // false.
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        return false
    }
}
