/*
 * Runs the Runnable synchronously during subscribe and then signals completion or the thrown
 * error. The observer receives its Disposable first, so disposing it during the run suppresses the
 * terminal signal.
 */
package app.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableFromRunnable extends Completable {

    final Runnable action;

    public CompletableFromRunnable(Runnable action) {
        this.action = action;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Disposable empty = Disposables.empty();
        observer.onSubscribe(empty);
        try {
            action.run();
        } catch (Throwable e) {
            // Fatal errors are rethrown. Others raised after disposal go to RxJavaPlugins.onError,
            // because the observer no longer takes events.
            Exceptions.throwIfFatal(e);
            if (!empty.isDisposed()) {
                observer.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
            return;
        }
        if (!empty.isDisposed()) {
            observer.onComplete();
        }
    }
}
