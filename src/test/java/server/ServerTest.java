package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import api.CargoApi;
import api.NewsApi;
import api.PackageApi;
import api.PermitApi;
import api.ReportApi;
import api.TurnApi;
import api.VehicleApi;
import app.http.AppState;
import app.http.HttpClientBuilder;
import ir.valvilix.data.model.GetCompanyADV;
import ir.valvilix.data.remote.api.model.response.AdvertiseApi;
import ir.valvilix.data.remote.api.model.response.BaseResponse;
import ir.valvilix.icapp.model.SubmitVehicle;
import ir.valvilix.icapp.web.api.model.PaginationCargo;
import ir.valvilix.icapp.web.api.model.request.GetPackage;
import ir.valvilix.icapp.web.api.model.request.VirtualPermitService;
import ir.valvilix.user.model.MobileVerification;
import ir.valvilix.user.model.SignIn;
import ir.valvilix.user.model.SignInResponse;
import ir.valvilix.user.model.SignUp;
import java.util.HashMap;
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
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;
import unnamed.CustomGsonConverterFactory;

/**
 * Drives the server replacement over HTTP through the app's Retrofit interfaces, its request
 * models, its header client (HttpClientBuilder, which drops the Token on Account paths) and its
 * Gson converter: sign up, verify with the code from the server's log, sign in, then one call per
 * API group, and a call without a token.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerTest {

    /** Account and billing calls the tree has no Retrofit interface for yet (RequestFactory, PackageRequests). */
    interface AccountCalls {
        @POST("Account/SignUp")
        Call<BaseResponse<Object>> signUp(@Body SignUp signUp);

        @POST("Account/Verify")
        Call<BaseResponse<Object>> verify(@Body MobileVerification verification);

        @POST("Account/SignIn")
        Call<BaseResponse<SignInResponse>> signIn(@Body SignIn signIn);

        @POST("Payment/GetInvoice")
        Call<BaseResponse<Map<String, Object>>> invoice(@Body Map<String, Object> selectedPackage);
    }

    private Server server;
    private final Map<String, String> headers = new HashMap<>();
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
    private Retrofit retrofit;

    @Before
    public void start() throws Exception {
        Server.LOG.addHandler(logHandler);
        server = Server.start(0);
        retrofit = new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .addConverterFactory(CustomGsonConverterFactory.Companion.create())
                .client(new HttpClientBuilder()
                        .addHeader("AppType", "1")
                        .setHeadersProvider(() -> headers)
                        .setHeadersListener(h -> {
                            if (h.get("Token") != null) headers.put("Token", h.get("Token"));
                        })
                        .build())
                .build();
    }

    @After
    public void stop() {
        server.stop();
        Server.LOG.removeHandler(logHandler);
    }

    @Test
    public void driverSignsUpAndUsesEveryGroup() throws Exception {
        AccountCalls account = retrofit.create(AccountCalls.class);
        SignUp signUp = new SignUp();
        signUp.setNationalCode("0012345678");
        signUp.setPhoneNo("9121234567");
        signUp.setPassword("secret1");
        signUp.setDriverTypeID(1);
        assertTrue(account.signUp(signUp).execute().body().isSuccess());

        Matcher sms = Pattern.compile("code (\\d{6})").matcher(log);
        assertTrue(sms.find());
        MobileVerification verification = new MobileVerification();
        verification.setNationalCode("0012345678");
        verification.setLicenceCode("9876543210");
        verification.setCode(sms.group(1));
        assertTrue(account.verify(verification).execute().body().isSuccess());

        SignIn signIn = new SignIn();
        signIn.setNationalCode("0012345678");
        signIn.setPassword("secret1");
        BaseResponse<SignInResponse> signedIn = account.signIn(signIn).execute().body();
        assertTrue(signedIn.isSuccess());
        assertFalse(signedIn.getResult().hasVehicle());
        assertNotNull(headers.get("Token"));

        // vehicle
        VehicleApi vehicles = retrofit.create(VehicleApi.class);
        SubmitVehicle submit = new SubmitVehicle();
        submit.setVehicleCardNo(3100201);
        submit.setTrailerTypeId(1);
        assertTrue(vehicles.submitVehicle(submit).execute().body().isSuccess());
        assertEquals("12345-11", vehicles.getVehiclesForMember().execute().body().getResult().get(0).getCompletePlateNo());

        // package: listed from the seed; a turn needs one bought, which only the billing stand-in's paid mark does
        GetPackage getPackage = new GetPackage();
        getPackage.setPackageTypeId(1);
        getPackage.setTerminalId(1);
        assertEquals(3, retrofit.create(PackageApi.class).getPackages(getPackage).execute().body().getResult().size());
        TurnApi turns = retrofit.create(TurnApi.class);
        assertEquals(AppState.NOT_FOUND_PACKAGE_REGISTER.getCode(), turns.getTurn(1).execute().body().getCode());
        Map<String, Object> selected = new HashMap<>();
        selected.put("PackageID", 11);
        Map<String, Object> invoice = account.invoice(selected).execute().body().getResult();
        assertEquals(AppState.NotPaymentForTurnMpg.getCode(), turns.getTurn(1).execute().body().getCode());
        server.store().markPaid(((Number) invoice.get("InvoiceID")).longValue());

        // turn
        assertEquals(1, turns.getTurn(1).execute().body().getResult().getTurnNo());

        // cargo
        PaginationCargo page = new PaginationCargo();
        page.setTerminalid(1);
        BaseResponse<ir.valvilix.icapp.model.Saloon> saloon = retrofit.create(CargoApi.class).getCargoSaloon(page).execute().body();
        assertEquals(3, saloon.getResult().getSaloonCargoList().size());

        // permit: takes cargo 9001 with the turn
        BaseResponse<ir.valvilix.icapp.model.VirtualPermit> permit =
                retrofit.create(PermitApi.class).submitVirtualPermit(new VirtualPermitService(9001, 1)).execute().body();
        assertTrue(permit.isSuccess());
        assertEquals("Steel coil", permit.getResult().getCargo());

        // report: the turn, now used for the permit
        assertEquals(2, retrofit.create(ReportApi.class).getDriverTurns(1).execute().body().getResult().get(0).getStatus());

        // news
        assertEquals(2, retrofit.create(NewsApi.class).getNewsList().execute().body().getResult().size());

        // adverts
        assertEquals(1, retrofit.create(AdvertiseApi.class).getAdvertiseList(new GetCompanyADV()).execute().body().getResult().getAdvertiseList().size());

        // without a valid token (a signed-out or expired one)
        headers.put("Token", "0000");
        BaseResponse<?> refused = vehicles.getVehiclesForMember().execute().body();
        assertFalse(refused.isSuccess());
        assertEquals(AppState.INVALID_TOKEN.getCode(), refused.getCode());
    }
}
