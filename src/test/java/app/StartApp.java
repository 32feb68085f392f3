package app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.Gson;
import ir.valvilix.data.model.UserProvider;
import ir.valvilix.resources.view.util.CappButton;
import ir.valvilix.user.model.MobileVerification;
import ir.valvilix.user.model.SignUp;
import ir.valvilix.view.controller.activity.MainActivity;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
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
import org.robolectric.shadows.ShadowBuild;
import server.Server;

/**
 * Starts the app as a person would: the launcher activity of the manifest, with the server
 * replacement running in-process, on the build values of a real phone (the splash's rooted and
 * emulator checks read them). Each step prints what the screen shows and writes a PNG under
 * target/screenshots.
 *   mvn -q test -Dtest=StartApp                 (new user: launcher to the sign-in screen)
 *   mvn -q test -Dtest=StartApp#signIn          (sign in to the main screen and its drawer)
 *   mvn -q test -Dtest=StartApp#drawer          (taps each drawer row in turn, one PNG each)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final String NATIONAL_CODE = "0012345678";
    private static final String LICENCE = "9876543210";
    private static final String PASSWORD = "secret1";
    /** The seed's second driver, who signs up with the seed's second vehicle. */
    private static final String WITH_VEHICLE = "0087654321";
    /** The server replacement's log, where it writes the SMS codes it sends. */
    private static final Logger SERVER_LOG = Logger.getLogger("server");

    /** One server for the class: the app keeps the base URL that it read first for the whole process. */
    static Server server;
    private static final java.util.Set<String> signedUp = new java.util.HashSet<>();
    private static final StringBuilder log = new StringBuilder();
    private static final Handler logHandler = new Handler() {
        @Override
        public void publish(LogRecord record) {
            log.append(record.getMessage()).append('\n');
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    };

    @BeforeClass
    public static void startServer() throws Exception {
        SERVER_LOG.addHandler(logHandler);
        server = testing.TestServer.start();
        signedUp.clear();
        log.setLength(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        SERVER_LOG.removeHandler(logHandler);
    }

    @Before
    public void setUpDevice() throws Exception {
        // Each test is a new start of the app: the signed-in user that an earlier test left in the
        // process-wide UserProvider goes, as it would with a new process
        java.lang.reflect.Field instance = UserProvider.class.getDeclaredField("instance");
        instance.setAccessible(true);
        java.lang.reflect.Field user = UserProvider.class.getDeclaredField("user");
        user.setAccessible(true);
        user.set(instance.get(null), null);
        // A Samsung phone's build values
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setModel("SM-A525F");
        ShadowBuild.setDevice("a52q");
        ShadowBuild.setProduct("a52qnsxx");
        ShadowBuild.setHardware("qcom");
        ShadowBuild.setFingerprint("samsung/a52qnsxx/a52q:13/TP1A.220624.014/A525FXXS6DWE2:user/release-keys");
        // What google-services.json would give a build: a local project, so push token requests
        // fail (offline) and the app goes on without a token
        Context context = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                    .setApplicationId("1:100000000000:android:0000000000000001")
                    .setProjectId("local-start")
                    .setApiKey("AIzaLocalStartKey0000000000000000000000")
                    .build());
        }
    }

    /** A new user: the launcher opens the splash, which goes on to the sign-in screen. */
    @Test
    public void start() throws Exception {
        Activity screen = launch();
        show(screen, "start");
        assertTrue(screen instanceof MainActivity);
        assertTrue(top(screen) instanceof account.LoginFragment);
    }

    /** A driver who signed up signs in on the sign-in screen and reaches the main screen: without a vehicle, the vehicles page. */
    @Test
    public void signIn() throws Exception {
        Activity screen = signedIn();
        show(screen, "main");
        assertTrue(screen instanceof MainActivity);
        assertNotNull(top(screen));
        assertTrue(top(screen) instanceof app.vehicle.ui.VehiclesFragment);
    }

    /**
     * From the main screen, each drawer row, tapped as a person taps it, opens the screen that its label names
     * (Home: a new home screen of the start's kind; Update: the update check, which leaves the screen as it is).
     */
    @Test
    public void drawer() throws Exception {
        MainActivity main = (MainActivity) signedIn();
        Fragment home = top(main);
        Object[][] rows = {
                {R.string.menuHome, home.getClass()},
                {R.string.menuUserProfile, app.vehicle.ui.VehiclesFragment.class},
                {R.string.menuCappNews, news.CappNewsFragment.class},
                {R.string.menuProductInfo, menu.ProductInfoFragment.class},
                {R.string.menuInstruction, instruction.InstructionFragment.class},
                {R.string.menuAboutUs, menu.AboutUsFragment.class},
                {R.string.menuAboutApplication, menu.AboutUsFragment.class},
                {R.string.menuUpdate, null},
                {R.string.menuMoreService, menu.MoreServiceFragment.class},
                {R.string.menuHome, home.getClass()},
        };
        for (int i = 0; i < rows.length; i++) {
            Fragment before = top(main);
            int checks = log.toString().split("account/deviceinfo", -1).length;
            String label = main.getString((Integer) rows[i][0]);
            tapDrawerRow(main, label);
            idle(3);
            Thread.sleep(500); // the screen's answer comes on the network's thread
            idle(1);
            Fragment top = top(main);
            System.out.println("StartApp: drawer row " + label + " -> " + top.getClass().getName());
            show(main, "drawer-" + i);
            if (rows[i][1] == null) {
                assertTrue(label, top == before);
            } else {
                assertTrue(label + ": " + top, top != before && top.getClass() == rows[i][1]);
            }
            if (i == 7) assertTrue("update check sent", log.toString().split("account/deviceinfo", -1).length > checks);
        }
        main.binding.getMenuButton().performClick();
        idle(1);
        show(main, "drawer-open");
    }

    /** Opens the drawer with the menu button and taps the row that shows the label. */
    static void tapDrawerRow(MainActivity main, String label) {
        main.binding.getMenuButton().performClick();
        idle(1);
        Screenshots.frame(main);
        idle(1);
        List<TextView> labels = new java.util.ArrayList<>();
        collect(main.binding.navigationView.getRecyclerView(), TextView.class, labels);
        View row = null;
        for (TextView t : labels) if (label.contentEquals(t.getText())) row = t;
        assertNotNull("no drawer row " + label, row);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
    }

    // ---- steps as a person takes them ----

    Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
        assertTrue("no launcher activity in the manifest", !found.isEmpty());
        launcher.setClassName(context, found.get(0).activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        Activity activity = Robolectric.buildActivity(type, launcher).setup().get();
        idle(2);
        return follow(activity);
    }

    /** Goes on to each activity that the current one starts, as the system would. */
    Activity follow(Activity activity) throws Exception {
        Intent next = shadowOf(activity).getNextStartedActivity();
        while (next != null) {
            System.out.println("StartApp: " + activity.getClass().getSimpleName() + " -> " + next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, next).setup().get();
            idle(2);
            next = shadowOf(activity).getNextStartedActivity();
        }
        return activity;
    }

    Activity signedIn() throws Exception {
        signUpOnServer(NATIONAL_CODE, LICENCE, "9121234567");
        return signInOnScreen(NATIONAL_CODE);
    }

    /** A new driver who submitted a vehicle (on the server, as the vehicle screens would) signs in: the home screen. */
    Activity signedInWithVehicle() throws Exception {
        if (signUpOnServer(WITH_VEHICLE, "1234509876", "9127654321")) {
            String token = post("Account/SignIn", java.util.Map.of("DriverNationalCode", WITH_VEHICLE, "Password", PASSWORD), null);
            post("Vehicle/Submit", java.util.Map.of("VehicleCardNo", 3100202, "TrailerTypeID", 2), token);
        }
        return signInOnScreen(WITH_VEHICLE);
    }

    private Activity signInOnScreen(String nationalCode) throws Exception {
        Activity screen = launch();
        View root = top(screen).requireView();
        List<EditText> fields = new java.util.ArrayList<>();
        collect(root, EditText.class, fields);
        fields.get(0).setText(nationalCode);
        fields.get(1).setText(PASSWORD);
        List<CappButton> buttons = new java.util.ArrayList<>();
        collect(root, CappButton.class, buttons);
        buttons.get(0).performClick();
        // the presenter sends the request 5 s after the click; the answer comes on the network's thread
        idle(6);
        long deadline = System.currentTimeMillis() + 10_000;
        while (shadowOf(screen).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            idle(1);
        }
        return follow(screen);
    }

    /** The driver signed up and confirmed the SMS code (on the server, as the sign-up screens would); false if done before. */
    private boolean signUpOnServer(String nationalCode, String licence, String phone) throws Exception {
        if (!signedUp.add(nationalCode)) return false;
        SignUp signUp = new SignUp();
        signUp.setNationalCode(nationalCode);
        signUp.setPhoneNo(phone);
        signUp.setPassword(PASSWORD);
        signUp.setDriverTypeID(1);
        post("Account/SignUp", signUp, null);
        post("Account/Register?NationalCode=" + nationalCode + "&LicenceCode=" + licence, null, null);
        Matcher sms = Pattern.compile("\\(" + nationalCode + "\\): code (\\d{6})").matcher(log);
        assertTrue(sms.find());
        MobileVerification verification = new MobileVerification();
        verification.setNationalCode(nationalCode);
        verification.setLicenceCode(licence);
        verification.setCode(sms.group(1));
        post("Account/SendVerificationCode", verification, null);
        return true;
    }

    /** A call to the server as another client makes it; returns the answer's Token header. */
    static String post(String path, Object body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("AppType", "1");
        if (token != null) c.setRequestProperty("Token", token);
        try (OutputStream out = c.getOutputStream()) {
            if (body != null) out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(path, c.getResponseCode() == 200);
        assertTrue(path, new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"IsSuccess\":true"));
        return c.getHeaderField("Token");
    }

    // ---- what the screen shows ----

    static Fragment top(Activity activity) {
        if (!(activity instanceof FragmentActivity)) return null;
        return ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(FragmentAdapterType.fragmentContainer);
    }

    static void show(Activity activity, String name) throws Exception {
        Fragment top = top(activity);
        StringBuilder text = new StringBuilder();
        texts(activity.getWindow().getDecorView(), text);
        File png = Screenshots.write(activity, null, name);
        System.out.println("StartApp: " + activity.getClass().getSimpleName()
                + (top == null ? "" : " / " + top.getClass().getName())
                + "\n  shows: " + text.toString().trim()
                + "\n  -> " + png.getAbsolutePath());
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t == null || t.length() == 0) t = ((TextView) view).getHint();
            if (t != null && t.length() > 0) out.append(" | ").append(t);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) texts(group.getChildAt(i), out);
        }
    }

    static <T> void collect(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view) && view.getVisibility() == View.VISIBLE) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), type, out);
        }
    }

    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
