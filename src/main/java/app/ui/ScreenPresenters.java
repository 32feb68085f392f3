/*
 * Drives a presenter through its hooks in a fixed order. attach passes the view binding to every
 * binding hook and then calls the init hooks; stop and dismiss call their pairs; detach unbinds
 * before anything is released. Each method does nothing unless the target is a BindingPresenter,
 * and the extra BindingCallback types are checked only inside that case.
 */
package app.ui;

/** Hands a screen's binding to its presenter and tells the presenter of the screen's end. */
final class ScreenPresenters {

    /**
     * Has no instances; only the static methods are used.
     */
    private ScreenPresenters() {
    }

    @SuppressWarnings("unchecked")
    static void attach(Object target, Object viewBinding) {
        if (target instanceof BindingPresenter) {
            // The cast is unchecked, so the binding's type is not checked here.
            BindingPresenter<Object> callback = (BindingPresenter<Object>) target;
            callback.bind(viewBinding);
            callback.onBind(viewBinding);
            callback.attachView(viewBinding);
            callback.onBindingReady(viewBinding);
            callback.bindBinding(viewBinding);
            callback.attachBinding(viewBinding);
            if (target instanceof app.binding.BindingCallback) {
                ((app.binding.BindingCallback<Object>) target).bindView(viewBinding);
                ((app.binding.BindingCallback<Object>) target).bindViews(viewBinding);
            }
            if (target instanceof binding.BindingCallback) {
                ((binding.BindingCallback<Object>) target).bindView(viewBinding);
            }
            // These run last, after every binding hook, whichever callback types the target also
            // has.
            callback.onInit();
            callback.onCreated();
        }
    }

    static void stop(Object target) {
        if (target instanceof BindingPresenter) {
            BindingPresenter<?> callback = (BindingPresenter<?>) target;
            callback.onStop();
            callback.stopLocationUpdates();
        }
    }

    static void detach(Object target) {
        if (target instanceof BindingPresenter) {
            BindingPresenter<?> callback = (BindingPresenter<?>) target;
            callback.onUnbind();
            callback.unbind();
            if (target instanceof bindings.BindingCallback) {
                ((bindings.BindingCallback<?>) target).onDetach();
            }
            if (target instanceof presenter.BindingCallback) {
                ((presenter.BindingCallback<?>) target).onDetach();
            }
            // detachBinding and the release calls come after the onDetach hooks, so those hooks
            // run before anything is released.
            callback.detachBinding();
            callback.onDestroy();
            callback.release();
            callback.releasePlayer();
            callback.clearDisposables();
            callback.cancelCountdown();
        }
    }

    static void dismiss(Object target) {
        if (target instanceof BindingPresenter) {
            BindingPresenter<?> callback = (BindingPresenter<?>) target;
            callback.onDismiss();
            callback.onClose();
        }
    }
}
