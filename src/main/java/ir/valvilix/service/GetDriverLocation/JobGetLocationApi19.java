/*
 * A JobDispatcher job that starts LocationUpdatesService each time it runs.
 */
package ir.valvilix.service.GetDriverLocation;

import android.content.Intent;

import com.firebase.jobdispatcher.JobService;

import com.firebase.jobdispatcher.JobParameters;

public class JobGetLocationApi19 extends JobService {
    @Override
    public boolean onStartJob(JobParameters jobParams)
    {
        Intent intent = new Intent(getApplicationContext(), LocationUpdatesService.class);
        startService(intent);
        // False tells the dispatcher no work remains, so jobFinished is never needed.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParams)
    {
        // Returns true on stop.
        return true;
    }
}
