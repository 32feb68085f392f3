/*
 * Drives LocationUpdatesService end to end. A shadow of LocationServices returns a proxy client
 * whose getLastLocation yields the static fix. The service stores that fix through
 * LocationDriverDao and, once enough rows are stored, uploads to the test server under the
 * signed-in driver's national code. The test first signs in over HTTP, reading the SMS code from
 * the server's log. It then starts the service twice, adding 14 rows between the two starts.
 * Server answers come back on another thread, so the final checks poll while draining the main
 * looper.
 */
package ir.valvilix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import api.AccountApi;
import app.dao.LocationDriverDao;
import app.http.ApiRequestManager;
import ir.valvilix.data.local.db.CappDatabase;
import ir.valvilix.data.local.db.to.LocationDriver;
import ir.valvilix.service.GetDriverLocation.LocationUpdatesService;
import ir.valvilix.user.model.MobileVerification;
import ir.valvilix.user.model.SignIn;
import ir.valvilix.user.model.SignUp;

import com.google.gson.JsonObject;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import server.Server;
import testing.TestServer;

/**
 * The started location service stores the device's fix; once 15 fixes are stored it uploads the
 * batch to the server replacement. Google Play services' location
 * provider is not on this machine: a shadow hands the service a client whose last fix is set here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationUpdatesServiceTest.ShadowLocationServices.class,
        instrumentedPackages = "com.google.android.gms.location")
public class LocationUpdatesServiceTest {

    /**
     * Read by the proxy on every getLastLocation call, so assigning it before a service start sets
     * the fix that start sees. It is static because the shadow method that reads it is static.
     */
    static Location fix;

    @Implements(LocationServices.class)
    public static class ShadowLocationServices {
        @Implementation
        public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
            // Every other client method returns a completed task holding null, so only the
            // last-fix lookup yields data.
            return (FusedLocationProviderClient) Proxy.newProxyInstance(
                    FusedLocationProviderClient.class.getClassLoader(),
                    new Class<?>[]{FusedLocationProviderClient.class},
                    (proxy, method, args) -> method.getName().equals("getLastLocation")
                            ? Tasks.forResult(fix) : Tasks.forResult(null));
        }
    }

    @Test
    public void fixIsStoredAndTheBatchUploaded() throws Exception {
        // Collects the messages of the "server" logger, and signIn searches them for the
        // verification code. Appends lock the builder, which is the same object the matcher later
        // reads.
        StringBuilder log = new StringBuilder();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord r) { synchronized (log) { log.append(r.getMessage()).append('\n'); } }
            @Override public void flush() { }
            @Override public void close() { }
        };
        // Attached before the server starts, so no sign-up log line is missed.
        Logger.getLogger("server").addHandler(handler);
        Server server = TestServer.start();
        try {
            // DBFlow must be initialised before the DAO or the service touches the database.
            FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication())
                    .addDatabaseHolder(CappDatabase.class).build());
            signIn(log);
            LocationDriverDao store = new LocationDriverDao();

            // The first start sees an empty store, so exactly one row results.
            fix = location(35.70, 51.40);
            fix.setTime(1714557600000L);
            Robolectric.buildService(LocationUpdatesService.class).create();
            // Drains the main looper, so the work the service queued there has stored the row
            // before the count is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, store.getAll().size());
            assertEquals(35.70, store.getFirst().getLatDriver(), 0);
            // stored with the time of the fix, not of the service's start
            assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault()).format(1714557600000L),
                    store.getFirst().getTime());

            // Fourteen extra rows plus the first fix make 15, and the second start adds a 16th.
            for (int i = 0; i < 14; i++) {
                LocationDriver row = new LocationDriver();
                row.setLatDriver(35.70);
                row.setLongDriver(51.40);
                row.setTime("2024-05-01 10:00:00");
                store.save(row);
            }
            fix = location(35.80, 51.50);
            Robolectric.buildService(LocationUpdatesService.class).create();
            long deadline = System.currentTimeMillis() + 10_000;
            // Both waits share one deadline, so together they take at most 10 s.
            idleWhile(() -> server.store().locations("0012345678").isEmpty(), deadline);
            // 16 stored, at least 15: the newest fix goes to the server replacement, which keeps it.
            List<JsonObject> sent = server.store().locations("0012345678");
            assertEquals(1, sent.size());
            // Identified by the Lat field of the server's JSON, which matches the second fix and
            // not the first fix or the added rows.
            assertEquals(35.80, sent.get(0).get("Lat").getAsDouble(), 0);
            // The server's success answer deletes the newest row from the store.
            idleWhile(() -> store.getAll().size() > 15, deadline);
            // Exactly 15, so only one row was removed.
            assertEquals(15, store.getAll().size());
        } finally {
            server.stop();
            // Removed in finally, so a failed run does not leave this handler on the shared logger
            // for later tests.
            Logger.getLogger("server").removeHandler(handler);
        }
    }

    /** Runs the main looper while the condition holds, until the deadline (the upload answers on another thread). */
    private static void idleWhile(java.util.function.BooleanSupplier condition, long deadline) throws InterruptedException {
        // Each pass checks the condition first, then drains the main looper and sleeps 20 ms. The
        // caller passes the deadline, so several waits can share one.
        while (condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Static and package-private so NotificationServiceTest can reuse it. It needs a running
     * server whose log reaches the given builder.
     */
    static void signIn(StringBuilder log) throws Exception {
        // Uses the app's own Retrofit, whose base URL is the app.baseUrl that TestServer set.
        AccountApi account = ApiRequestManager.Companion.getInstance().getRetrofit().create(AccountApi.class);
        SignUp signUp = new SignUp();
        signUp.setNationalCode("0012345678");
        signUp.setPhoneNo("9121234567");
        signUp.setPassword("secret1");
        signUp.setDriverTypeID(1);
        // These answers are not checked. An earlier failure shows up as a missing code below or as
        // a failed sign-in.
        account.signUp(signUp).execute();
        account.register("0012345678", "9876543210").execute();
        // Finds the first six digits that follow "code " anywhere in the log collected so far.
        Matcher sms = Pattern.compile("code (\\d{6})").matcher(log);
        assertTrue(sms.find());
        MobileVerification verification = new MobileVerification();
        verification.setNationalCode("0012345678");
        verification.setLicenceCode("9876543210");
        verification.setCode(sms.group(1));
        account.sendVerificationCode(verification).execute();
        SignIn signIn = new SignIn();
        signIn.setNationalCode("0012345678");
        signIn.setPassword("secret1");
        // body() is null on a non-2xx answer, so a refused sign-in throws here rather than
        // asserting false.
        assertTrue(account.signIn(signIn).execute().body().isSuccess());
    }

    /**
     * Only latitude and longitude are set; the caller sets the time where it matters.
     */
    private static Location location(double lat, double lng) {
        Location location = new Location("fused");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }
}
