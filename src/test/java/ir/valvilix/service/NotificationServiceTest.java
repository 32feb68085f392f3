/*
 * Covers two paths of NotificationService, each driven by calling its callback directly on a
 * Robolectric-built service. A hand-made RemoteMessage goes through onMessageReceived and is
 * checked in three places: the Notif table read through NotifBL, the shadow NotificationManager,
 * and AdvEventBus.linkData. onNewToken is checked against the test server's store after signing in
 * with LocationUpdatesServiceTest.signIn, and it is polled because the registration completes
 * after the call returns.
 */
package ir.valvilix.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import app.state.AdvEventBus;
import ir.valvilix.data.local.db.CappDatabase;
import ir.valvilix.data.local.db.to.Notif;
import ir.valvilix.data.model.bl.NotifBL;

import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Server;
import testing.TestServer;

/**
 * A push message with a code is stored as a notification, shown, and its code published; a new push
 * token is registered with the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    @Test
    public void pushWithCodeIsStoredAndShown() {
        Context app = RuntimeEnvironment.getApplication();
        // The Notif rows need DBFlow initialised before the service stores anything.
        FlowManager.init(new FlowConfig.Builder(app).addDatabaseHolder(CappDatabase.class).build());

        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        // RemoteMessage takes its notification title and body from the gcm.n keys; the remaining
        // keys form its data map.
        push.putString("gcm.n.title", "Turn");
        push.putString("gcm.n.body", "Your turn has been issued");
        push.putString("code", "7");
        push.putString("DateTime", "1403/02/11 10:20");
        push.putString("terminal", "0");
        push.putString("terminalname", "Tehran South");
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onMessageReceived(new RemoteMessage(push));

        List<Notif> stored = new NotifBL().getAll();
        assertEquals(1, stored.size());
        assertEquals("7", stored.get(0).getCode());
        assertEquals("Turn", stored.get(0).getTitle());
        // The stored date is the DateTime value without its time part after the space.
        assertEquals("1403/02/11", stored.get(0).getDate());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Found only under tag "myapp" and id 0; a different tag or id returns null.
        assertNotNull(shadowOf(manager).getNotification("myapp", 0));
        // The push's code is published on AdvEventBus as the same string.
        assertEquals("7", AdvEventBus.INSTANCE.getLinkData().getValue());
    }

    @Test
    public void newTokenIsRegistered() throws Exception {
        StringBuilder log = new StringBuilder();
        Handler handler = new Handler() {
            @Override public void publish(LogRecord r) { synchronized (log) { log.append(r.getMessage()).append('\n'); } }
            @Override public void flush() { }
            @Override public void close() { }
        };
        Logger.getLogger("server").addHandler(handler);
        Server server = TestServer.start();
        try {
            FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication())
                    .addDatabaseHolder(CappDatabase.class).build());
            // Signs in first, so the token can be read from the store under national code
            // 0012345678.
            LocationUpdatesServiceTest.signIn(log);
            NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
            service.onNewToken("fcm-token-1");
            long deadline = System.currentTimeMillis() + 10_000;
            // Comparing against the constant keeps the loop going while the stored token is still
            // null. Each pass drains the main looper, for up to 10 s.
            while (!"fcm-token-1".equals(server.store().fcmToken("0012345678")) && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals("fcm-token-1", server.store().fcmToken("0012345678"));
        } finally {
            server.stop();
            // Detached in finally, so the shared logger does not keep writing into this test's
            // builder.
            Logger.getLogger("server").removeHandler(handler);
        }
    }
}
