package app.rx;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** The scheduler of the main (UI) thread. */
public class MainSchedulers {

    public static Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    public static Scheduler main() {
        return mainThread();
    }

    public static Scheduler getScheduler() {
        return mainThread();
    }

    public static Scheduler scheduler() {
        return mainThread();
    }
}
