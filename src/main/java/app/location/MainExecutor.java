/*
 * Gives static access to the single DefaultExecutor.INSTANCE as an Executor.
 */
package app.location;

import java.util.concurrent.Executor;

public final class MainExecutor {

    public static Executor mainExecutor() {
        return DefaultExecutor.INSTANCE;
    }
}
