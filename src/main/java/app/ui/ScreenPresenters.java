package app.ui;

import app.binding.BindingCallback;

/** Hands a screen's binding to its presenter and tells the presenter of the screen's end. */
final class ScreenPresenters {

    private ScreenPresenters() {
    }

    @SuppressWarnings("unchecked")
    static void attach(Object presenter, Object binding) {
        if (presenter instanceof BindingCallback) {
            BindingCallback<Object> callback = (BindingCallback<Object>) presenter;
            callback.bind(binding);
            callback.onBind(binding);
            callback.attachView(binding);
            callback.bindView(binding);
            callback.bindViews(binding);
            callback.onBindingReady(binding);
            callback.bindBinding(binding);
            callback.attachBinding(binding);
            callback.onInit();
            callback.onCreated();
        }
    }

    static void stop(Object presenter) {
        if (presenter instanceof BindingCallback) {
            BindingCallback<?> callback = (BindingCallback<?>) presenter;
            callback.onStop();
            callback.stopLocationUpdates();
        }
    }

    static void detach(Object presenter) {
        if (presenter instanceof BindingCallback) {
            BindingCallback<?> callback = (BindingCallback<?>) presenter;
            callback.onUnbind();
            callback.unbind();
            callback.onDetach();
            callback.detachBinding();
            callback.onDestroy();
            callback.release();
            callback.releasePlayer();
            callback.clearDisposables();
            callback.cancelCountdown();
        }
    }

    static void dismiss(Object presenter) {
        if (presenter instanceof BindingCallback) {
            BindingCallback<?> callback = (BindingCallback<?>) presenter;
            callback.onDismiss();
            callback.onClose();
        }
    }
}
