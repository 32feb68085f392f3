/*
 * Declares only default methods with empty bodies, so an implementing presenter overrides none,
 * some or all of them, and a call to any hook it skips does nothing.
 */
package app.ui;

/**
 * A presenter that takes the binding of its screen; the BindingCallback interfaces extend it. The
 * screen bases hand the binding over once it is inflated and tell the presenter when the view goes
 * away; a presenter overrides the hooks that it needs under the names it uses.
 */
public interface BindingPresenter<B> {

    /**
     * Six spellings for receiving the binding follow; which of them a screen base calls is up to
     * ScreenPresenters, not this interface.
     */
    default void bind(B binding) {
    }

    default void onBind(B binding) {
    }

    default void attachView(B binding) {
    }

    default void onBindingReady(B binding) {
    }

    default void bindBinding(B binding) {
    }

    default void attachBinding(B binding) {
    }

    /** After the binding was handed over. */
    default void onInit() {
    }

    default void onCreated() {
    }

    /** The screen stopped. */
    default void onStop() {
    }

    default void stopLocationUpdates() {
    }

    /** The view is gone. */
    default void onUnbind() {
    }

    default void unbind() {
    }

    default void detachBinding() {
    }

    default void onDestroy() {
    }

    default void release() {
    }

    default void releasePlayer() {
    }

    default void clearDisposables() {
    }

    default void cancelCountdown() {
    }

    /** A dialog screen was dismissed. */
    default void onDismiss() {
    }

    default void onClose() {
    }
}
