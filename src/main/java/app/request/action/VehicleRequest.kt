/*
 * Sends delete-vehicle or update-vehicle requests through a RequestExecutor, each paired with its
 * own listener. Each listener shows loading on start and shows a success string with the result on
 * success. The two differ in when the consumer is called. The delete listener also forwards
 * isSuccess from onResult and false from onError. The update listener calls the consumer only from
 * onSuccess.
 */
package app.request.action

import android.app.Activity
import callback.RequestCallback
import io.reactivex.functions.Consumer
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.model.DeleteVehicle
import ir.valvilix.icapp.model.UpdateVehicle
import ir.valvilix.resources.view.util.DialogUtils
import kotlinx.coroutines.CoroutineScope
import network.api.ApiRepository
import res.StringRes2

class VehicleRequest {
    /**
     * The DeleteVehicle body is sent as given, and the Boolean outcome arrives through
     * DeleteVehicleListener.
     */
    fun deleteVehicle(
        activity: Activity,
        deleteVehicle: DeleteVehicle,
        coroutineScope: CoroutineScope,
        consumer: Consumer<Boolean>
    ) {
        RequestExecutor<BaseResponse<Any>>(activity, coroutineScope)
            .addListener(DeleteVehicleListener(activity, consumer))
            .addRequest(ApiRepository.deleteVehicle(deleteVehicle))
            .executeWithOriginalResponse()
    }

    /**
     * The UpdateVehicle body is sent as given; the consumer hears back only on the success
     * callback.
     */
    fun updateVehicle(
        activity: Activity,
        updateVehicle: UpdateVehicle,
        coroutineScope: CoroutineScope,
        consumer: Consumer<Boolean>
    ) {
        RequestExecutor<BaseResponse<Any>>(activity, coroutineScope)
            .addListener(UpdateVehicleListener(activity, consumer))
            .addRequest(ApiRepository.updateVehicle(updateVehicle))
            .executeWithOriginalResponse()
    }

    class UpdateVehicleListener(
        private val activity: Activity, private val consumer: Consumer<Boolean>
    ) : RequestCallback<BaseResponse<Any>> {
        /**
         * Order matters: success message first, then the consumer, then hideLoading outside the
         * try, so the dialog closes even if the consumer throws.
         */
        override fun onSuccess(response: BaseResponse<Any>) {
            DialogUtils.showSuccess(activity, activity.getString(StringRes2.vehicleUpdated))
            try {
                consumer.accept(response.isSuccess)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            DialogUtils.hideLoading(activity)
        }

        /**
         * Shows the server's message, but the consumer is not called, so a caller waiting on an
         * update result hears nothing here.
         */
        override fun onResult(response: BaseResponse<Any>) {
            DialogUtils.hideLoading(activity)
            DialogUtils.showMessage(activity, response.message)
        }

        override fun onStart() {
            DialogUtils.showLoading(activity)
        }

        override fun onError(t: Throwable) {
            DialogUtils.hideLoading(activity)
            DialogUtils.showMessage(activity, t.message)
        }
    }

    /**
     * Unlike UpdateVehicleListener, this calls the consumer on each callback except onStart. It
     * passes isSuccess on success or result and false on error, so a caller always gets a Boolean
     * after a delete attempt reaches one of those callbacks.
     */
    class DeleteVehicleListener(
        private val activity: Activity, private val consumer: Consumer<Boolean>
    ) : RequestCallback<BaseResponse<Any>> {
        override fun onSuccess(response: BaseResponse<Any>) {
            DialogUtils.showSuccess(activity, activity.getString(StringRes2.vehicleDeleted))
            try {
                consumer.accept(response.isSuccess)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            DialogUtils.hideLoading(activity)
        }

        override fun onResult(response: BaseResponse<Any>) {
            DialogUtils.hideLoading(activity)
            DialogUtils.showMessage(activity, response.message)
            try {
                consumer.accept(response.isSuccess)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onStart() {
            DialogUtils.showLoading(activity)
        }

        /**
         * No response exists on this path, so false is passed to signal failure. Exceptions from
         * the consumer are printed and swallowed, as on the other paths.
         */
        override fun onError(t: Throwable) {
            DialogUtils.hideLoading(activity)
            DialogUtils.showMessage(activity, t.message)
            try {
                consumer.accept(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
