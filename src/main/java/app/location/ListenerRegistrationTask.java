/*
 * Binder callback that completes a task from a status result and tells a LocationListener2 when a
 * flush finishes.
 */
package app.location;

import android.os.RemoteException;

final class ListenerRegistrationTask extends FusedLocationCallbackStub {

    final tasks.TaskCompletionSource completionSource;

    final fused.LocationListener2 listener;

    ListenerRegistrationTask(tasks.TaskCompletionSource completionSource, fused.LocationListener2 listener) {
        this.completionSource = completionSource;
        this.listener = listener;
    }

    @Override
    public final void onStatusResult(StatusResult status) {
        // The status alone decides the task's outcome, and no result value is passed.
        remote.TaskResults.completeWithStatus(status.getStatus(), completionSource);
    }

    @Override
    public final void onFlushComplete() throws RemoteException {
        this.listener.onComplete();
    }
}
