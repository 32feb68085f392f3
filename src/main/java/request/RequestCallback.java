/*
 * Gives every hook an empty default body, so a listener overrides only the names its caller
 * invokes and the rest stay silent; overriding a name the caller never calls has no effect.
 */
package request;

/**
 * Hears how one server request goes. RequestExecutor calls onStart and ServiceLocator the other
 * start hooks before the call is made; the rest come with the outcome: one of the success hooks when the server accepts the request, one
 * of the failure hooks with the response when it refuses it, onError when the call fails, and the
 * finish hooks after either. A listener overrides the hooks it needs under the names it uses.
 */
public interface RequestCallback<T> {

    /** Before the call. */
    default void onStart() {
    }

    /**
     * These further start hooks take no arguments; a listener must override whichever name its
     * caller invokes, since the others stay empty.
     */
    default void onStarted() {
    }

    default void onRequestStart() {
    }

    default void onRequestStarted() {
    }

    default void onLoading() {
    }

    default void showLoading() {
    }

    default void showProgress() {
    }

    default void showLoadingIndicator() {
    }

    default void clearResults() {
    }

    default void onRefreshing() {
    }

    /** The server accepted the request. */
    default void onSuccess(T response) {
    }

    /**
     * These are other names for a success hook; the listeners in ListViewModel and SplashRequest
     * implement onSuccess instead.
     */
    default void onResult(T response) {
    }

    default void onResponse(T response) {
    }

    default void onRawResponse(T response) {
    }

    default void onTurnResult(T response) {
    }

    /** The server refused the request; the response carries its message. */
    default void onFailure(T response) {
    }

    /**
     * These are other names for a refusal hook; each receives the refused response, and
     * ListViewModel shows its message through DialogUtils.
     */
    default void onFailed(T response) {
    }

    default void onFailedResponse(T response) {
    }

    default void onRequestFailed(T response) {
    }

    default void onResponseFailed(T response) {
    }

    default void onResponseError(T response) {
    }

    default void onLoadFailed(T response) {
    }

    default void onCacheLoaded(T response) {
    }

    default void showMessage(T response) {
    }

    default void onMessage(T response) {
    }

    default void showErrorMessage(T response) {
    }

    default void showResponseError(T response) {
    }

    /** The call failed (no connection, bad response). */
    default void onError(Throwable throwable) {
    }

    /**
     * Unlike onError, it takes no throwable, so an override has no failure message to show.
     */
    default void onConnectionError() {
    }

    /** After the outcome. */
    default void onFinish() {
    }

    /**
     * These are other finish names; all take no arguments and by default do nothing.
     */
    default void onFinished() {
    }

    default void onComplete() {
    }

    default void onRequestFinished() {
    }

    default void hideLoading() {
    }

    default void onHide() {
    }

    default void hideAdsLayout() {
    }

    default void onEmptyState() {
    }

    default void onCancel() {
    }
}
