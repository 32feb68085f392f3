package app.rx;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/** The scheduler for blocking work (RxJava's io scheduler). */
public class IoSchedulers {

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler getScheduler() {
        return io();
    }

    public static Scheduler scheduler() {
        return io();
    }
}
