// State of the server replacement (see Server.java): the reference tables read from seed.json and
// everything the app sends (drivers, tokens, vehicles, turns, permits, adverts, invoices, ...).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {

    /** A driver as the server knows them. */
    static final class User {
        String nationalCode;
        String phone;
        String password;
        String licence;
        long driverTypeId;
        long securityQuestionId;
        boolean verified;
        String smsCode;
        String fcm;
        String inviteCode;
        final List<JsonObject> vehicles = new ArrayList<>();
        final Map<Long, JsonArray> favourites = new HashMap<>();
        final Map<Long, JsonArray> priorities = new HashMap<>();
        final Map<Long, JsonObject> turns = new HashMap<>();
        final List<JsonObject> turnHistory = new ArrayList<>();
        final Map<Long, JsonObject> permits = new HashMap<>();
        final List<JsonObject> permitHistory = new ArrayList<>();
        final List<JsonObject> deliveries = new ArrayList<>();
        final List<JsonObject> feedbacks = new ArrayList<>();
        final List<JsonObject> locations = new ArrayList<>();
        final List<JsonObject> logins = new ArrayList<>();
        final List<JsonObject> driverTypeRequests = new ArrayList<>();
        final List<JsonObject> insurances = new ArrayList<>();
        /** Bought packages: package id to the moment it ends. */
        final Map<Long, LocalDateTime> packages = new HashMap<>();
        final Map<Long, Integer> packageTurnsLeft = new HashMap<>();
        final Map<String, String> links = new HashMap<>();
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");

    final JsonObject seed;
    final Map<String, User> users = new LinkedHashMap<>();
    final List<JsonObject> crashReports = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, User> sessions = new HashMap<>();
    final List<JsonObject> adverts = new ArrayList<>();
    final List<JsonObject> advertReports = new ArrayList<>();
    /** Invoices by id; each carries its owner's national code, package and PaidState. */
    final Map<Long, JsonObject> invoices = new LinkedHashMap<>();
    final Map<Long, Long> lastTurnNo = new HashMap<>();
    long nextId = 1000;

    private Store(JsonObject seed) {
        this.seed = seed;
    }

    /** Reads the seed file (system property server.seed, else stubs/server/seed.json). */
    static Store seeded() throws IOException {
        Path path = Path.of(System.getProperty("server.seed", "stubs/server/seed.json"));
        return new Store(JsonParser.parseString(Files.readString(path, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    JsonArray table(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** First row of a seeded table whose field equals the value, or null. */
    JsonObject find(String table, String field, Object value) {
        for (JsonElement row : table(table)) {
            JsonElement v = row.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    long nextId() {
        return ++nextId;
    }

    /** Makes a fresh six-digit code for the driver and logs it in place of the SMS gateway. */
    String sendSms(User user, String phone) {
        user.smsCode = String.format("%06d", RANDOM.nextInt(1_000_000));
        Server.LOG.info("SMS to " + phone + " (" + user.nationalCode + "): code " + user.smsCode);
        return user.smsCode;
    }

    String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    void dropTokens(User user) {
        tokens.values().removeIf(u -> u == user);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /**
     * The billing stand-in's only way to settle an invoice: a test calls this for an invoice the app
     * asked for; the package it names is then bought for the invoice's owner, or its advert shown.
     */
    public synchronized void markPaid(long invoiceId) {
        JsonObject invoice = invoices.get(invoiceId);
        if (invoice == null) throw new IllegalArgumentException("no invoice " + invoiceId);
        invoice.addProperty("PaidState", true);
        if (invoice.has("AdvID")) {
            for (JsonObject advert : adverts) {
                if (advert.get("MasterID").getAsLong() == invoice.get("AdvID").getAsLong()) advert.addProperty("Status", 1);
            }
            return;
        }
        User owner = users.get(invoice.get("NationalCode").getAsString());
        JsonObject pack = find("packages", "ID", invoice.get("PackageID").getAsLong());
        owner.packages.put(pack.get("ID").getAsLong(), LocalDateTime.now().plusDays(pack.get("Days").getAsLong()));
        owner.packageTurnsLeft.put(pack.get("ID").getAsLong(), pack.get("Count").getAsInt());
    }

    /** The locations that a driver's app has sent, oldest first (for tests of the upload). */
    public synchronized List<JsonObject> locations(String nationalCode) {
        return new ArrayList<>(users.get(nationalCode).locations);
    }

    /** The push token that a driver's app last registered (for tests of the registration). */
    public synchronized String fcmToken(String nationalCode) {
        return users.get(nationalCode).fcm;
    }

    /** The crash reports that apps have sent, oldest first (for tests of the crash reports). */
    public synchronized List<JsonObject> crashReports() {
        return new ArrayList<>(crashReports);
    }

    /** Ids of the invoices issued so far, oldest first (for tests that pay them). */
    public synchronized List<Long> invoiceIds() {
        return new ArrayList<>(invoices.keySet());
    }
}
