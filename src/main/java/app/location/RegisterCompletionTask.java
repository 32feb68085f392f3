/*
 * Binder callback that completes a task from a status result, with a fixed target object as the
 * value; flush completion is ignored.
 */
package app.location;

final class RegisterCompletionTask extends FusedLocationCallbackStub {

    final Object target;
    final tasks.TaskCompletionSource completionSource;

    RegisterCompletionTask(Object target, tasks.TaskCompletionSource completionSource) {
        this.target = target;
        this.completionSource = completionSource;
    }

    @Override
    public final void onStatusResult(StatusResult status) {
        remote.TaskResults.completeWithResult(status.getStatus(), target, completionSource);
    }

    @Override
    public final void onFlushComplete() {
    }
}
