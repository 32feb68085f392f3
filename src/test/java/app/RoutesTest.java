package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding3.NotifItemBinding;
import com.github.clans.fab.FloatingActionMenu;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.mikepenz.materialdrawer.holder.StringHolder;
import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;
import invoice.NotifsModel;
import ir.valvilix.data.local.db.to.Notif;
import ir.valvilix.data.model.bl.NotifBL;
import ir.valvilix.service.NotificationService;
import ir.valvilix.view.controller.activity.MainActivity;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import navigation.FragmentAdapterType;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import update.CheckUpdateDialog;

/**
 * The routes from the app's start to its screens, each taken as a person takes it (StartApp's steps): a tapped
 * push, a push while the main screen is up, the update row, leaving the plate inquiry, the inbox.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RoutesTest {
    private final StartApp start = new StartApp();

    @BeforeClass
    public static void startServer() throws Exception {
        StartApp.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StartApp.stopServer();
    }

    @Before
    public void setUpDevice() throws Exception {
        start.setUpDevice();
    }

    /** A tapped push of each code goes through the splash to the screen that the main screen routes the code to, the push's own though an earlier one is up. */
    @Test
    public void tappedPushOpensItsScreen() throws Exception {
        testing.MainScreen.chooseTerminal((MainActivity) start.signedInWithVehicle(), 1);
        Object[][] routes = {
                {0x65, turn.TurnFragment.class},
                {0x68, app.ui.screen.ActivityFragment.class},
                {0x6E, cargo.ui.CargoListFragment.class},
                {0x7B, ir.valvilix.icapp.view.Virtualsaloon.VirtualSaloonFr.class},
                {0x82, advertise.AdvertiseFragment.class},
                {0x85, insurance.InsuranceFragment.class},
                {0x79, app.ui.info.FeedbackResponseFragment.class},
        };
        for (Object[] route : routes) {
            // an earlier push (instructions) is still up when this one arrives, and this one is tapped
            push(0x75);
            push((Integer) route[0]);
            Activity main = tapPush();
            Fragment top = StartApp.top(main);
            System.out.println("RoutesTest: push " + route[0] + " -> " + top);
            assertTrue(route[0] + " opened " + top, ((Class<?>) route[1]).isInstance(top));
        }
    }

    /**
     * A new driver with a vehicle chooses a terminal on the home screen, which shows it; the tapped turn push opens the
     * turn screen of that terminal, which takes a turn there (the driver's package of that terminal paid).
     */
    @Test
    public void turnAtTheTerminalChosenOnHome() throws Exception {
        MainActivity main = (MainActivity) start.signedInWithVehicle();
        assertTrue(StartApp.top(main) instanceof home.HomeFragment);
        testing.MainScreen.chooseTerminal(main, 1);
        View home = StartApp.top(main).requireView();
        assertTrue(shows(home, "Terminal Shahid Rajaee") && shows(home, "Bandar Abbas, port road"));
        Screenshots.write(main, null, "home");
        StartApp.post("Payment/GetInvoice", java.util.Map.of("PackageID", 11), ir.valvilix.data.model.UserProvider.getInstance().getToken());
        StartApp.server.store().markPaid(StartApp.server.store().invoiceIds().get(StartApp.server.store().invoiceIds().size() - 1));
        push(0x65);
        Activity opened = tapPush();
        assertTrue(StartApp.top(opened) instanceof turn.TurnFragment);
        waitUntil(() -> shows(opened.getWindow().getDecorView(), "Turn number: "));
        assertTrue(shows(opened.getWindow().getDecorView(), "Terminal Shahid Rajaee"));
        Screenshots.write(opened, null, "home-turn");
    }

    /** With no states stored and the server out of reach, "Choose terminal" shows the connection failure and no sheet. */
    @Test
    public void chooseTerminalShowsAFailedFetch() throws Exception {
        MainActivity main = (MainActivity) start.signedInWithVehicle();
        StartApp.stopServer();
        try {
            tap(main.getWindow().getDecorView(), main.getString(R.string.chooseTerminal));
            waitUntil(() -> shows(main.getWindow().getDecorView(), main.getString(R.string.internet_access_failed)));
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet == null || !sheet.isShowing());
        } finally {
            StartApp.startServer();
        }
    }

    /** A push that arrives while the main screen is up is stored, and the drawer's badge counts it. */
    @Test
    public void pushWhileMainScreenIsUpIsCounted() throws Exception {
        MainActivity main = (MainActivity) start.signedIn();
        new NotifBL().clearAll();
        push(0x65);
        StartApp.idle(1);
        assertEquals(1, new NotifBL().getAll().size());
        assertEquals("1", badge(main));
    }

    /** The update row, with a newer version on the server, offers it once; its download runs and the install starts. */
    @Test
    public void updateRowOffersANewerVersionOnce() throws Exception {
        JsonObject update = seed().getAsJsonObject("update");
        JsonObject seeded = update.deepCopy();
        update.addProperty("LastVersion", "0.4.0");
        update.addProperty("LastVersionLink", StartApp.server.baseUrl().replace("service/api/", "files/permit.pdf"));
        try {
            MainActivity main = (MainActivity) start.signedIn();
            StartApp.tapDrawerRow(main, main.getString(R.string.menuUpdate));
            waitUntil(() -> !updateDialogs().isEmpty());
            StartApp.idle(3);
            assertEquals(1, updateDialogs().size());
            Dialog dialog = updateDialogs().get(0);
            Screenshots.write(main, dialog, "update");
            tap(dialog.getWindow().getDecorView(), main.getString(R.string.download));
            File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Update.apk");
            waitUntil(() -> apk.length() > 0);
            waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            assertEquals(Intent.ACTION_INSTALL_PACKAGE, shadowOf(main).getNextStartedActivity().getAction());
        } finally {
            seed().add("update", seeded);
        }
    }

    /**
     * A driver without a vehicle who leaves the plate inquiry sheet is sent to the packages screen. The sheet is
     * hosted in MainActivity's container by the app's navigator, where MainActivity's back handling looks for it.
     */
    @Test
    public void leavingPlateInquiryWithoutVehicleOpensPackages() throws Exception {
        MainActivity main = (MainActivity) start.signedIn();
        new app.ui.FragmentStackNavigator(FragmentAdapterType.fragmentContainer, main.getSupportFragmentManager())
                .open(new app.vehicle.ui.ObbeLiaBottomSheet(), app.ui.FragmentNavigator.Mode.ADD);
        StartApp.idle(1);
        main.onBackPressed();
        StartApp.idle(2);
        assertTrue(String.valueOf(StartApp.top(main)), StartApp.top(main) instanceof ui.packagetype.PackageTypesFragment);
        waitUntil(() -> shows(StartApp.top(main).requireView(), "Turn package") && shows(StartApp.top(main).requireView(), "Saloon package"));
        Screenshots.write(main, null, "packages");
    }

    /** The inbox that the main screen opens: list, open one (read), delete one, clear all; the badge follows. */
    @Test
    public void inboxFromMainScreen() throws Exception {
        MainActivity main = (MainActivity) start.signedIn();
        NotifBL store = new NotifBL();
        store.clearAll();
        store.save(notif(1, "Turn issued"));
        store.save(notif(2, "Fuel quota"));
        store.save(notif(3, "Permit ready"));
        main.showNotifications();
        StartApp.idle(1);
        View inbox = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotifsModel) inbox = ((DialogFragment) f).requireDialog().getWindow().getDecorView();
        }
        assertNotNull(inbox);
        Screenshots.write(main, ShadowDialog.getLatestDialog(), "inbox");
        assertTrue(shows(inbox, "Turn issued") && shows(inbox, "Fuel quota") && shows(inbox, "Permit ready"));

        tap(inbox, "Turn issued");
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Turn issued text"));
        Screenshots.write(main, ShadowDialog.getLatestDialog(), "inbox-open");
        View opened = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertAbove(textView(opened, "Turn issued"), textView(opened, "Turn issued text"));
        ShadowDialog.getLatestDialog().dismiss();
        for (Notif n : store.getAll()) assertEquals(n.getNotifId() == 1 ? 1 : 0, n.getReadNotif());
        StartApp.idle(1);
        assertEquals("2", badge(main));

        View row = textView(inbox, "Fuel quota");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        DataBindingUtil.<NotifItemBinding>getBinding(row).icon.performClick();
        StartApp.idle(1);
        Screenshots.write(main, ShadowDialog.getLatestDialog(), "inbox-delete");
        View asked = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertAbove(textView(asked, main.getString(R.string.delete_title)), textView(asked, main.getString(R.string.delete_message)));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.confirm));
        StartApp.idle(1);
        assertTrue(!shows(inbox, "Fuel quota") && store.getAll().size() == 2);
        assertEquals("1", badge(main));

        List<FloatingActionMenu> menus = new ArrayList<>();
        StartApp.collect(inbox, FloatingActionMenu.class, menus);
        Field button = FloatingActionMenu.class.getDeclaredField("mMenuButton");
        button.setAccessible(true);
        ((View) button.get(menus.get(0))).performClick();
        StartApp.idle(1);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.positiveButton));
        StartApp.idle(1);
        assertTrue(!shows(inbox, "Turn issued") && store.getAll().isEmpty());
        assertNull(badge(main));
    }

    // ---- a push as the server sends it, and its tap as the system delivers it ----

    private static void push(int code) {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Code " + code);
        data.putString("gcm.n.body", "Push of code " + code);
        data.putString("code", String.valueOf(code));
        data.putString("DateTime", "1403/02/11 10:20");
        data.putString("terminal", "0");
        Robolectric.buildService(NotificationService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    /** Taps the shown notification: its PendingIntent is sent, and the activity that it starts is built from its Intent. */
    private Activity tapPush() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).getNotification("myapp", 0).contentIntent.send();
        Intent held = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity splash = Robolectric.buildActivity(
                Class.forName(held.getComponent().getClassName()).asSubclass(Activity.class), held).setup().get();
        waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return start.follow(splash);
    }

    // ---- what the screen shows ----

    /** The badge of the drawer row that the main screen counts notifications on. */
    private static String badge(MainActivity main) {
        String tag = main.getString(R.string.notificationsTag);
        for (IDrawerItem<?> item : main.binding.navigationView.getItemAdapter().getAdapterItems()) {
            if (tag.equals(item.getTag())) {
                StringHolder badge = ((PrimaryDrawerItem) item).getBadge();
                return badge == null || badge.getTextString() == null ? null : badge.getTextString().toString();
            }
        }
        throw new AssertionError("no drawer row tagged " + tag);
    }

    private static List<Dialog> updateDialogs() {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CheckUpdateDialog) out.add(d);
        return out;
    }

    private static TextView textView(View root, String text) {
        List<TextView> views = new ArrayList<>();
        StartApp.collect(root, TextView.class, views);
        for (TextView v : views) if (v.getText().toString().equals(text)) return v;
        for (TextView v : views) if (v.getText().toString().contains(text)) return v;
        return null;
    }

    /** Fails unless both are shown apart, the first above the second. */
    private static void assertAbove(View upper, View lower) {
        testing.MainScreen.assertApart(upper, lower);
        int[] a = new int[2], b = new int[2];
        upper.getLocationOnScreen(a);
        lower.getLocationOnScreen(b);
        assertTrue(a[1] < b[1]);
    }

    private static boolean shows(View root, String text) {
        return textView(root, text) != null;
    }

    /** Taps the text as a person would: the nearest clickable view that holds it. */
    private static void tap(View root, String text) {
        View v = textView(root, text);
        assertNotNull("no \"" + text + "\" on screen", v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        StartApp.idle(1);
    }

    private static Notif notif(int id, String title) {
        Notif n = new Notif();
        n.setNotifId(id);
        n.setTitle(title);
        n.setBody(title + " text");
        n.setCode("7");
        n.setDate("1403/02/11");
        n.setTime("10:20");
        n.setTerminal("0");
        n.setTerminalName("Tehran South");
        return n;
    }

    /** The server replacement's seeded tables (its update answer). */
    private static JsonObject seed() throws Exception {
        Field seed = server.Store.class.getDeclaredField("seed");
        seed.setAccessible(true);
        return (JsonObject) seed.get(StartApp.server.store());
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            StartApp.idle(1);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
