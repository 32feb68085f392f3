/*
 * Walks one driver through the test server over real HTTP, in an order where each step depends on
 * the previous ones. The account is created and verified before sign-in. Sign-in returns the Token
 * that the header listener captures, and the headers provider sends it with every later call. A
 * package purchase is complete only once the test marks its invoice paid directly in the server's
 * store, and the turn, permit and report steps rely on that. The advert step repeats the mark for
 * the advert's own invoice. Unlike the service tests, this test starts its server on a free port
 * and builds its own Retrofit client for it.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import adv.AdvApi;
import api.AccountApi;
import api.CargoApi;
import api.NewsApi;
import api.PackageApi;
import api.PermitApi;
import api.ReportApi;
import api.TurnApi;
import api.VehicleApi;
import app.api.PaymentApi;
import app.http.AppState;
import app.http.HttpClientBuilder;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;
import ir.valvilix.adv.model.Adv;
import ir.valvilix.adv.model.PaginateGetAdv;
import ir.valvilix.adv.model.SetNewAdv;
import ir.valvilix.data.local.db.CappDatabase;
import ir.valvilix.data.model.GetCompanyADV;
import ir.valvilix.data.model.adv.AdvTypeCity;
import ir.valvilix.data.remote.api.model.response.AdvertiseApi;
import ir.valvilix.data.remote.api.model.response.BaseResponse;
import ir.valvilix.icapp.model.SubmitVehicle;
import ir.valvilix.icapp.model.VirtualPermit;
import ir.valvilix.icapp.web.api.model.PaginationCargo;
import ir.valvilix.icapp.web.api.model.request.GetPackage;
import ir.valvilix.icapp.web.api.model.request.VirtualPermitService;
import ir.valvilix.payment.model.view.Invoice;
import ir.valvilix.payment.web.api.model.request.SelectedPackage;
import ir.valvilix.user.model.MobileVerification;
import ir.valvilix.user.model.SignIn;
import ir.valvilix.user.model.SignInResponse;
import ir.valvilix.user.model.SignUp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import unnamed.CustomGsonConverterFactory;

/**
 * Drives the server replacement over HTTP through the app's Retrofit interfaces, its request
 * models, its header client (HttpClientBuilder, which drops the Token on Account paths) and its
 * Gson converter: sign up, verify with the code from the server's log, sign in, then one call per
 * API group, and a call without a valid token.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {

    private Server server;
    /**
     * Shared by the provider and the listener: responses write the Token into it, and every
     * request sends it. The test overwrites it at the end to send a token the server did not
     * issue.
     */
    private final Map<String, String> headers = new HashMap<>();
    /**
     * Server log text, from which the verification code is read.
     */
    private final StringBuilder log = new StringBuilder();
    private final Handler logHandler = new Handler() {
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
    /**
     * Rebuilt for each test in start(), pointing at that test's server URL.
     */
    private Retrofit retrofit;

    @Before
    public void start() throws Exception {
        // As App.onCreate does: DeviceInfo, which SignUp and SignIn carry, reads the Android ID through it.
        FlowManager.init(new FlowConfig.Builder(RuntimeEnvironment.getApplication()).addDatabaseHolder(CappDatabase.class).build());
        // Attached before the server starts, so its first log lines are caught.
        Server.LOG.addHandler(logHandler);
        // Port 0 lets the system choose a free port, and baseUrl reports the port that was chosen.
        server = Server.start(0);
        retrofit = new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .addConverterFactory(CustomGsonConverterFactory.Companion.create())
                .client(new HttpClientBuilder()
                        .addHeader("AppType", "1")
                        .setHeadersProvider(() -> headers)
                        .setHeadersListener(h -> {
                            // Keeps the latest Token seen; a response without one leaves the
                            // stored value unchanged.
                            if (h.get("Token") != null) headers.put("Token", h.get("Token"));
                        })
                        .build())
                .build();
    }

    @After
    public void stop() {
        server.stop();
        // Removed because Server.LOG is static and outlives this test instance.
        Server.LOG.removeHandler(logHandler);
    }

    @Test
    public void driverSignsUpAndUsesEveryGroup() throws Exception {
        AccountApi account = retrofit.create(AccountApi.class);
        SignUp signUp = new SignUp();
        signUp.setNationalCode("0012345678");
        signUp.setPhoneNo("9121234567");
        signUp.setPassword("secret1");
        signUp.setDriverTypeID(1);
        // body() is null on a non-2xx answer, so a failure here throws rather than asserting
        // false.
        assertTrue(account.signUp(signUp).execute().body().isSuccess());

        // the verification screen asks for the code, which the server writes to its log
        assertTrue(account.register("0012345678", "9876543210").execute().body().isSuccess());
        // Finds the first six digits that follow "code " anywhere in the log collected so far.
        Matcher sms = Pattern.compile("code (\\d{6})").matcher(log);
        assertTrue(sms.find());
        MobileVerification verification = new MobileVerification();
        verification.setNationalCode("0012345678");
        verification.setLicenceCode("9876543210");
        verification.setCode(sms.group(1));
        assertTrue(account.sendVerificationCode(verification).execute().body().isSuccess());

        SignIn signIn = new SignIn();
        signIn.setNationalCode("0012345678");
        signIn.setPassword("secret1");
        BaseResponse<SignInResponse> signedIn = account.signIn(signIn).execute().body();
        assertTrue(signedIn.isSuccess());
        // A newly signed-up driver has no vehicle until the submission below.
        assertFalse(signedIn.getResult().hasVehicle());
        // Shows that the listener took the Token from the sign-in response; every later group call
        // depends on it.
        assertNotNull(headers.get("Token"));

        // vehicle
        VehicleApi vehicles = retrofit.create(VehicleApi.class);
        SubmitVehicle submit = new SubmitVehicle();
        submit.setVehicleCardNo(3100201);
        submit.setTrailerTypeId(1);
        assertTrue(vehicles.submitVehicle(submit).execute().body().isSuccess());
        // Checks only the first vehicle returned, against the plate string the server gives for
        // the submitted card.
        assertEquals("12345-11", vehicles.getVehiclesForMember().execute().body().getResult().get(0).getCompletePlateNo());

        // package: listed from the seed; a turn needs one bought, which only the billing stand-in's paid mark does
        assertEquals(3, retrofit.create(PackageApi.class).getPackages(new GetPackage(1, 1, 0, null)).execute().body().getResult().size());
        TurnApi turns = retrofit.create(TurnApi.class);
        // Before any package is bought, the turn request is refused with
        // NOT_FOUND_PACKAGE_REGISTER's code.
        assertEquals(AppState.NOT_FOUND_PACKAGE_REGISTER.getCode(), turns.getTurn(1).execute().body().getCode());
        PaymentApi payment = retrofit.create(PaymentApi.class);
        Invoice invoice = payment.getInvoice(new SelectedPackage(11, true, null)).execute().body().getResult();
        // The amount must match exactly, and the invoice id is what markPaid needs below.
        assertEquals(1650000, invoice.getPayAmount());
        assertTrue(payment.pay(invoice).execute().body().isSuccess());
        // The refusal code changes after pay(): the purchase is recorded but not yet paid, so the
        // turn is still refused.
        assertEquals(AppState.NotPaymentForTurnMpg.getCode(), turns.getTurn(1).execute().body().getCode());
        // Called on the store directly, outside HTTP.
        server.store().markPaid(invoice.getId());

        // turn
        assertEquals(1, turns.getTurn(1).execute().body().getResult().getTurnNo());

        // cargo
        PaginationCargo page = new PaginationCargo();
        page.setTerminalid(1);
        // Terminal 1's saloon lists three cargoes from the server's seed.
        assertEquals(3, retrofit.create(CargoApi.class).getCargoSaloon(page).execute().body().getResult().getSaloonCargoList().size());

        // permit: takes cargo 9001 with the turn
        BaseResponse<VirtualPermit> permit =
                retrofit.create(PermitApi.class).submitVirtualPermit(new VirtualPermitService(9001, 1)).execute().body();
        assertTrue(permit.isSuccess());
        // The permit names the cargo taken, which ties it to cargo 9001.
        assertEquals("Steel coil", permit.getResult().getCargo());

        // report: the turn, now used for the permit
        assertEquals(2, retrofit.create(ReportApi.class).getDriverTurns(1).execute().body().getResult().get(0).getStatus());

        // news
        assertEquals(2, retrofit.create(NewsApi.class).getNewsList().execute().body().getResult().size());

        // adverts: the seeded banners, and a classified advert shown once its fee is marked paid
        assertEquals(1, retrofit.create(AdvertiseApi.class).getAdvertiseList(new GetCompanyADV()).execute().body().getResult().getAdvertiseList().size());
        AdvApi adverts = retrofit.create(AdvApi.class);
        AdvTypeCity types = adverts.getAdvTypeCity().execute().body().getResult();
        assertEquals(3, types.getAdvState().size());
        SetNewAdv advert = new SetNewAdv();
        // typeID is a public field set directly. The first subtype of the first main type and the
        // first state come from the lists fetched above.
        advert.typeID = types.getMainType().get(0).getSubType().get(0).getId();
        advert.setStateID(types.getAdvState().get(0).id);
        advert.setTitle("Scania for sale");
        advert.setCost(9000000000L);
        assertTrue(adverts.addNewAdv(advert).execute().body().isSuccess());
        // The new advert is not listed while its fee is unpaid.
        assertEquals(0, adverts.getAdvs(new PaginateGetAdv()).execute().body().getResult().getModel().size());
        // The advert's invoice is taken as the last id in the store, which relies on addNewAdv
        // having created the newest invoice.
        List<Long> invoices = server.store().invoiceIds();
        server.store().markPaid(invoices.get(invoices.size() - 1));
        Adv shown = adverts.getAdvs(new PaginateGetAdv()).execute().body().getResult();
        // Only the first listed advert's SubType field is checked.
        assertEquals("Truck", shown.getModel().get(0).SubType);

        // without a valid token (a signed-out or expired one)
        headers.put("Token", "0000");
        // Same call as earlier, now sent with the overwritten Token.
        BaseResponse<?> refused = vehicles.getVehiclesForMember().execute().body();
        assertFalse(refused.isSuccess());
        // Refused inside a normal response body with INVALID_TOKEN's code, not as an HTTP error,
        // since body() is read without a null check.
        assertEquals(AppState.INVALID_TOKEN.getCode(), refused.getCode());
    }
}
