/*
 * Sends phone-verification, code-confirmation, licence-verification and user-fetch requests. Each
 * one builds a RequestExecutor from the caller's context and coroutine scope, attaches a private
 * callback and one request from RequestFactory, and then executes with the original response. The
 * callbacks turn the responses into dialog feedback through DialogUtils and hand the success flag
 * or the fetched user to the caller's consumer. The methods return nothing, so results reach the
 * caller only through that consumer. Beyond this, a licence success sets AdvEventBus.waiting and a
 * fetched user is written through UserBL.
 */
package verification

import android.app.Activity
import android.content.Context
import androidx.core.util.Consumer
import requests.RequestFactory
import io.reactivex.functions.Consumer as Consumer2
import ir.valvilix.data.local.db.to.User
import ir.valvilix.data.model.bl.UserBL
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.resources.view.util.DialogUtils
import ir.valvilix.user.model.MobileVerification
import app.state.AdvEventBus
import callbacks.RequestCallback
import kotlinx.coroutines.CoroutineScope

class RecoverPasswordSender {

    /**
     * send verification code request for the given mobile verification
     */
    fun sendVerificationCode(
            activity: Activity,
            mobileVerification: MobileVerification,
            scope: CoroutineScope,
            onSendVerificationListener: Consumer2<Boolean>
    ) {
        // The listener is added before the request and before execution, so the executor has its
        // callbacks in place when it starts the call.
        RequestExecutor<BaseResponse<Any>>(activity, scope)
                .addListener(MobileVerifyCallback(activity, onSendVerificationListener))
                .addRequest(RequestFactory.sendVerificationRequest(mobileVerification))
                .executeWithOriginalResponse()
    }

    private class MobileVerifyCallback internal constructor(
            private val activity: Activity,
            private val consumer: Consumer2<Boolean>
    ) :
            RequestCallback<BaseResponse<Any>> {
        /**
         * Shows the server message before reporting isSuccess, so the message appears whether the
         * flag is true or false; an exception from the consumer is printed rather than rethrown.
         */
        override fun onRawResponse(baseResponse: BaseResponse<Any>) {
            DialogUtils.showMessage(activity, baseResponse.message)
            try {
                consumer.accept(baseResponse.isSuccess)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Reports the same flag as onRawResponse but shows no dialog.
         */
        override fun onSuccess(baseResponse: BaseResponse<Any>) {
            try {
                consumer.accept(baseResponse.isSuccess)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Shows a loading view; nothing in this callback removes it.
         */
        override fun onStart() = DialogUtils.addLoadingViewToActivity(activity)

        /**
         * throwable.message can be null, and it is passed to showMessage unchanged.
         */
        override fun onError(throwable: Throwable) = DialogUtils.showMessage(activity, throwable.message)
    }

    /**
     * confirm verification code for user
     */
    fun confirmVerificationCode(
            activity: Activity,
            mobileVerification: MobileVerification,
            scope: CoroutineScope,
            onConfirmVerificationListener: Consumer2<Boolean>
    ) {
        RequestExecutor<BaseResponse<Any>>(activity, scope)
                .addListener(MobileConfirmCallback(activity, onConfirmVerificationListener))
                .addRequest(RequestFactory.confirmVerificationRequest(mobileVerification))
                .executeWithOriginalResponse()
    }

    /**
     * Handles the confirmation request the same way MobileVerifyCallback handles the send request.
     */
    private class MobileConfirmCallback internal constructor(
            private val activity: Activity,
            private val consumer: Consumer2<Boolean>
    ) :
            RequestCallback<BaseResponse<Any>> {
        override fun onRawResponse(baseResponse: BaseResponse<Any>) {
            DialogUtils.showMessage(activity, baseResponse.message)
            try {
                consumer.accept(baseResponse.isSuccess)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onSuccess(baseResponse: BaseResponse<Any>) {
            try {
                consumer.accept(baseResponse.isSuccess)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onStart() {
            DialogUtils.addLoadingViewToActivity(activity)
        }

        override fun onError(throwable: Throwable) = DialogUtils.showMessage(activity, throwable.message)
    }

    /**
     * send driving licence to server to be verified
     */
    fun verifyDrivingLicence(
            activity: Activity,
            nationalCode: String,
            licenceCode: String,
            scope: CoroutineScope,
            consumer: Consumer<Boolean>
    ) {
        RequestExecutor<BaseResponse<Any>>(activity, scope)
                .addListener(LicenceVerifyCallback(activity, consumer))
                .addRequest(RequestFactory.verifyLicenceRequest(nationalCode, licenceCode))
                .executeWithOriginalResponse()
    }

    /**
     * Each handler except onStart removes the current snackbar before showing a dismissable
     * message.
     */
    private class LicenceVerifyCallback internal constructor(
            private val activity: Activity,
            private val consumer: Consumer<Boolean>
    ) :
            RequestCallback<BaseResponse<Any>> {
        /**
         * Unlike the mobile callbacks, the raw response only shows the message and never notifies
         * the consumer.
         */
        override fun onRawResponse(baseResponse: BaseResponse<Any>) {
            DialogUtils.removeSnackbar(activity)
            DialogUtils.showDismissableMessage(activity, baseResponse.message, false)
        }

        override fun onSuccess(baseResponse: BaseResponse<Any>) {
            try {
                consumer.accept(baseResponse.isSuccess)
                // Set only when accept returns without throwing, because it follows accept inside
                // the try; it is set even when isSuccess is false.
                AdvEventBus.waiting = true
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Placed after the try, so the info message still shows if the consumer threw.
            DialogUtils.removeSnackbar(activity)
            DialogUtils.showDismissableInfoMessage(activity, baseResponse.message, false)

        }

        override fun onStart() {

            DialogUtils.addLoadingViewToActivity(activity)
        }

        override fun onError(throwable: Throwable) {

            DialogUtils.removeSnackbar(activity)
            DialogUtils.showDismissableMessage(activity, throwable.message, false)

        }
    }

    /**
     * get updated user data from server
     */
    fun fetchUser(
            context: Context,
            showLoading: Boolean,
            scope: CoroutineScope,
            onUserFetchRequest: Consumer2<User>?
    ) {
        // Takes a Context rather than an Activity, so it can run without a screen; the loading
        // view depends on showLoading and the context type.
        RequestExecutor<BaseResponse<User>>(context, scope)
                .addListener(UserFetchCallback(showLoading, context, onUserFetchRequest))
                .addRequest(RequestFactory.userRequest())
                .executeWithOriginalResponse()
    }

    private class UserFetchCallback internal constructor(
            private val showLoading: Boolean,
            private val context: Context,
            private val consumer: Consumer2<User>?
    ) :
            RequestCallback<BaseResponse<User>> {
        /**
         * Raw responses and errors are ignored, so after a failed fetch the caller gets no
         * callback at all.
         */
        override fun onRawResponse(user: BaseResponse<User>) {}

        override fun onSuccess(user: BaseResponse<User>) {
            if (consumer != null) {
                try {
                    // result goes to the consumer first; because the catch ends before the update,
                    // UserBL still receives the user when the consumer throws.
                    consumer.accept(user.result)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Runs whether or not a consumer was given, so a fetch with a null consumer still
            // refreshes the stored user.
            UserBL().updateUser(user.result)
        }

        override fun onStart() {
            // addLoadingViewToActivity needs an Activity, so a plain Context or showLoading false
            // shows nothing; the is-check smart-casts context.
            if (showLoading && context is Activity) DialogUtils.addLoadingViewToActivity(context)
        }

        override fun onError(throwable: Throwable) {}
    }
}
