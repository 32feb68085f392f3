/*
 * Turns a Single into a Completable with an adapter that passes onSubscribe and onError through
 * unchanged. The adapter turns onSuccess into onComplete and discards the value.
 */
package app.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;

public final class CompletableFromSingle<T> extends Completable {

    final Single<T> source;

    public CompletableFromSingle(Single<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Each subscription subscribes to the source again, so its work repeats.
        source.subscribe(new CompletableObserverAdapter<T>(observer));
    }

    static final class CompletableObserverAdapter<T> implements SingleObserver<T> {

        final CompletableObserver downstream;

        CompletableObserverAdapter(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onComplete();
        }
    }
}
