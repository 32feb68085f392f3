// Stands in for firebase-jobdispatcher's JobService (the library is not served by Maven Central):
// a Service whose start runs the job through onStartJob and whose destruction stops it.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {
    private JobParameters running;

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        running = new JobParameters();
        // The result is ignored; the library treats false as the job already finished.
        onStartJob(running);
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (running != null) {
            onStopJob(running);
            running = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
