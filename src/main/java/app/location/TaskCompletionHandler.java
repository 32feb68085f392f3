package app.location;

import java.util.Objects;

// Passes the failure of a completed task on to the completer
final class TaskCompletionHandler implements g3.e_2 {

    private final g3.k_2 completer;

    TaskCompletionHandler(g3.k_2 completer) {
        this.completer = completer;
    }

    @Override
    public final void a(g3.j_2 completedTask) {
        // A successful task is ignored here; only a failure reaches the completer.
        if (!completedTask.o()) {
            // A task that did not succeed must carry a failure value, otherwise this throws.
            completer.d(Objects.requireNonNull(completedTask.j()));
        }
    }
}
