/*
 * Sends a silent ACRA report to the test server in two steps. Handling the exception queues one
 * JobScheduler job. The test then builds ACRA's JobSenderService and starts it with parameters
 * made from that job's extras, because Robolectric runs no scheduled job. Each test starts its own
 * server, but on the port fixed once in fixServerAddress. The server's store is polled for up to
 * 10 s because the upload completes after onStartJob returns.
 */
package ir.valvilix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.os.PersistableBundle;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.List;

import org.acra.ACRA;
import org.acra.sender.JobSenderService;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;
import testing.TestServer;

/**
 * A crash report, as App sets up ACRA, is scheduled as ACRA's sending job; the job posts it to the
 * server replacement. Robolectric runs no scheduled job: the test runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    private Server server;

    /** App reads the report address when it starts, before @Before: the run's address is fixed first. */
    @BeforeClass
    public static void fixServerAddress() throws IOException {
        // Starting and stopping one server sets app.baseUrl through TestServer, so each later
        // per-test server reuses this port.
        TestServer.start().stop();
    }

    @Before
    public void startServer() throws IOException {
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void crashReportReachesTheServer() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ACRA.getErrorReporter().handleSilentException(new IllegalStateException("boom"));
        // Drains the main looper, so work queued on it by the report call has run before the
        // scheduler is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        // Exactly one pending job is expected: a missing job or a second one fails here.
        assertEquals(1, jobs.size());
        JobSenderService sender = Robolectric.buildService(JobSenderService.class).create().get();
        // The job's id and other fields stay at zero or false, because parameters() fills in only
        // the extras.
        sender.onStartJob(parameters(jobs.get(0).getExtras()));
        long deadline = System.currentTimeMillis() + 10_000;
        while (server.store().crashReports().isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        List<JsonObject> reports = server.store().crashReports();
        assertEquals(1, reports.size());
        // The report is matched by its STACK_TRACE field containing the exception message, and the
        // whole JSON becomes the failure message.
        assertTrue(reports.get(0).toString(), reports.get(0).get("STACK_TRACE").getAsString().contains("boom"));
    }

    /** The job's parameters as the system would hand them over: its extras, the rest unset. */
    private static JobParameters parameters(PersistableBundle extras) throws Exception {
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            Class<?>[] types = c.getParameterTypes();
            // the order of the constructors varies between runs: the one that takes the extras
            if (Arrays.asList(types).contains(Parcel.class) || !Arrays.asList(types).contains(PersistableBundle.class)) continue;
            // Object parameters other than the bundle stay null. Primitives get 0, 0L or false,
            // because reflection cannot pass null for a primitive parameter.
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                if (types[i] == PersistableBundle.class) args[i] = extras;
                else if (types[i] == int.class) args[i] = 0;
                else if (types[i] == long.class) args[i] = 0L;
                else if (types[i] == boolean.class) args[i] = false;
            }
            // Needed when the chosen constructor is not accessible from this class.
            c.setAccessible(true);
            return (JobParameters) c.newInstance(args);
        }
        // Reached only when no constructor takes a PersistableBundle without a Parcel, so the test
        // fails here instead of passing incomplete parameters.
        throw new IllegalStateException("no JobParameters constructor");
    }
}
