/*
 * Posts either a favorite-cargo list or a priority-cargo list for an id through a RequestExecutor.
 * Each list type has its own listener, and the two listeners follow one pattern. On start they
 * show a loading dialog. On success they show a saved message, pass isSuccess to the consumer,
 * then clear a flag on the shared AdvEventBus state. On a result or an error they hide the loading
 * dialog and show the message. The consumer hears only about success.
 */
package app.request.action

import android.app.Activity
import callback.RequestCallback
import app.state.AdvEventBus
import io.reactivex.functions.Consumer
import ir.valvilix.data.model.cargo.FavoriteCargo
import ir.valvilix.data.model.cargo.PriorityVsCargo
import ir.valvilix.data.remote.api.model.response.BaseResponse
import ir.valvilix.data.remote.api.model.response.RequestExecutor
import ir.valvilix.icapp.web.api.model.FavoriteCargos
import ir.valvilix.icapp.web.api.model.FavoriteCargoRequest as PriorityCargos
import ir.valvilix.resources.view.util.DialogUtils
import kotlinx.coroutines.CoroutineScope
import network.api.ApiRepository
import res.StringRes2

class FavoriteCargoRequest {
    /**
     * Wraps the list and id into a FavoriteCargos body and sends it with
     * ApiRepository.saveFavoriteCargos.
     */
    fun saveFavoriteCargos(
        activity: Activity,
        id: Long,
        favoriteList: List<FavoriteCargo>,
        coroutineScope: CoroutineScope,
        consumer: Consumer<Boolean>
    ) {
        RequestExecutor<BaseResponse<Any>>(activity, coroutineScope)
            .addListener(FavoriteCargoListener(activity, consumer))
            .addRequest(
                ApiRepository.saveFavoriteCargos(
                    FavoriteCargos(
                        favoriteList,
                        id
                    )
                )
            )
            .executeWithOriginalResponse()
    }

    /**
     * The body type is FavoriteCargoRequest imported under the alias PriorityCargos, because its
     * simple name would clash with this enclosing class. The call used is
     * ApiRepository.saveFavoriteCargo.
     */
    fun savePriorityCargos(
        activity: Activity,
        id: Long,
        favoriteList: List<PriorityVsCargo>,
        coroutineScope: CoroutineScope,
        consumer: Consumer<Boolean>
    ) {
        RequestExecutor<BaseResponse<Any>>(activity, coroutineScope)
            .addListener(PriorityCargoListener(activity, consumer))
            .addRequest(
                ApiRepository.saveFavoriteCargo(
                    PriorityCargos(
                        favoriteList,
                        id
                    )
                )
            )
            .executeWithOriginalResponse()
    }

    class FavoriteCargoListener(
        private val activity: Activity,
        private val consumer: Consumer<Boolean>
    ) : RequestCallback<BaseResponse<Any>> {
        /**
         * AdvEventBus.waiting is set to false only if consumer.accept returns normally, because
         * both are in the same try. If the consumer throws, the flag keeps its old value.
         * hideLoading sits outside the try, so the dialog is closed in either case.
         */
        override fun onSuccess(response: BaseResponse<Any>) {
            DialogUtils.showSuccess(activity, activity.getString(StringRes2.favoriteCargosSaved))
            try {
                consumer.accept(response.isSuccess)
                AdvEventBus.waiting = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            DialogUtils.hideLoading(activity)
        }

        /**
         * The consumer is not called here, so a caller gets a Boolean only through onSuccess.
         */
        override fun onResult(response: BaseResponse<Any>) {
            DialogUtils.hideLoading(activity)
            DialogUtils.showMessage(activity, response.message)
        }

        override fun onStart() {
            DialogUtils.showLoading(activity)
        }

        /**
         * Hides the loading dialog before showing the error text, so the message is not left
         * behind a spinner.
         */
        override fun onError(t: Throwable) {
            DialogUtils.hideLoading(activity)
            DialogUtils.showMessage(activity, t.message)
        }
    }

    /**
     * Same flow as FavoriteCargoListener, but it clears priorityCargosUnsent instead.
     */
    class PriorityCargoListener(
        private val activity: Activity,
        private val consumer: Consumer<Boolean>
    ) : RequestCallback<BaseResponse<Any>> {
        override fun onSuccess(response: BaseResponse<Any>) {
            // Shows the priority-specific saved string, so the user can tell which of the two
            // saves finished.
            DialogUtils.showSuccess(activity, activity.getString(StringRes2.priorityCargosSaved))
            try {
                consumer.accept(response.isSuccess)
                // If the consumer throws, this line is skipped and the flag stays set, while
                // hideLoading below still runs.
                AdvEventBus.priorityCargosUnsent = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            DialogUtils.hideLoading(activity)
        }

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
}
