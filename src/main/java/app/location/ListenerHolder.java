/*
 * Keeps the state of one update registration: a listener handle and an active flag, both guarded
 * by this object's monitor. As a remote operation it snapshots that state under the lock, then
 * runs its ListenerOperation against LocationClient2 outside the lock. disable clears the flag and
 * unregisters through the owning FusedLocationProviderClient.
 */
package app.location;

import android.os.RemoteException;

import androidx.annotation.GuardedBy;

final class ListenerHolder implements remote.RemoteOperation, LocationClient {

    final FusedLocationProviderClient holder;

    private final ListenerOperation listenerOperation;

    @GuardedBy("this")
    private boolean active;

    @GuardedBy("this")
    private com.google.android.gms.common.api.internal.d_2 task;

    ListenerHolder(FusedLocationProviderClient holder,
                   com.google.android.gms.common.api.internal.d_2 task,
                   ListenerOperation listenerOperation) {
        this.holder = holder;
        // Starts active, and only disable clears the flag; accept passes the flag to the operation
        // each time it runs.
        this.active = true;
        this.task = task;
        this.listenerOperation = listenerOperation;
    }

    @Override
    public final void accept(Object api, Object completionSource) throws RemoteException {
        com.google.android.gms.common.api.internal.d_2.a_2 holder;
        LocationClient2 locationClient = (LocationClient2) api;
        tasks.TaskCompletionSource realCompletionSource =
                (tasks.TaskCompletionSource) completionSource;

        boolean active;
        synchronized (this) {
            holder = this.task.b();
            active = this.active;
            this.task.a();
        }

        // With no listener key there is nothing to act on, so Boolean.FALSE goes to the completion
        // source instead of the operation running.
        if (holder == null) realCompletionSource.c(Boolean.FALSE);
        else this.listenerOperation.execute(locationClient, holder, active, realCompletionSource);
    }

    @Override
    public final synchronized void setTask(com.google.android.gms.common.api.internal.d_2 task) {
        com.google.android.gms.common.api.internal.d_2 realTask = this.task;
        // Setting the same handle again does nothing; a different handle has a() called on the old
        // one before it is replaced.
        if (realTask != task) {
            realTask.a();
            this.task = task;
        }
    }

    @Override
    public final synchronized com.google.android.gms.common.api.internal.d_2 getTask() {
        return this.task;
    }

    @Override
    public final void disable() {
        com.google.android.gms.common.api.internal.d_2.a_2 holder;
        synchronized (this) {
            this.active = false;
            holder = this.task.b();
        }

        if (holder != null) {
            // Unregistering happens after the lock is released, so the client call never runs
            // while this monitor is held.
            this.holder.unregisterListener(holder, 2441);
        }
    }
}
