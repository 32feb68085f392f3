package app.rx;

import disposables.Disposable;
import disposables.Disposables;
import exceptions.RxErrorHandler;
import functions.RunnableAction;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import plugins.UncaughtErrors;

/**
 * Completable that runs an action once per subscriber and completes, or reports the error it
 * threw.
 */
public final class CompletableFromRunnable extends Completable {

    final RunnableAction action;

    public CompletableFromRunnable(RunnableAction action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Disposable empty = Disposables.empty();
        // The observer gets a disposable before the action runs so it can cancel early.
        observer.onSubscribe(empty);
        try {
            action.run();
        } catch (Throwable e) {
            // Fatal errors are rethrown rather than delivered as ordinary errors.
            RxErrorHandler.throwIfFatal(e);
            if (!empty.isDisposed()) {
                observer.onError(e);
            } else {
                // A disposed subscriber cannot receive the error, so it goes to the global handler
                // instead of being lost.
                UncaughtErrors.onError(e);
            }
            return;
        }
        if (!empty.isDisposed()) {
            observer.onComplete();
        }
    }
}
