/*
 * State interface implemented by ListenerHolder and read by the binder stubs.
 */
package app.location;

public interface LocationClient {

    void setTask(com.google.android.gms.common.api.internal.d_2 task);

    com.google.android.gms.common.api.internal.d_2 getTask();

    void disable();
}
