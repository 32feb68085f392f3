package ir.valvilix.service.GetDriverLocation;

import android.content.Intent;

import com.firebase.jobdispatcher.o_2;

import d1.c_2;

/**
 * Job that starts LocationUpdatesService each time it runs.
 */
public class JobGetLocationApi19 extends o_2 {
    @Override
    public boolean b(c_2 jobParams)
    {
        Intent intent = new Intent(getApplicationContext(), LocationUpdatesService.class);
        // The service is started and the job returns at once, so the work runs in the service, not
        // in this job.
        startService(intent);
        return true;
    }

    @Override
    public boolean c(c_2 jobParams)
    {
        // Returns true on stop as well as on start.
        return true;
    }
}
