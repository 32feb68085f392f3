// Endpoints of the server replacement (see Server.java), grouped as the app's Retrofit interfaces
// group them. Field names are those of the app's models (their SerializedName values).
package server;

import app.http.AppState;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Routes {

    static final int PAGE_SIZE = 20;

    private Routes() {
    }

    static void register(Server s, Store st) {
        account(s, st);
        vehicles(s, st);
        cargo(s, st);
        turns(s, st);
        permits(s, st);
        reports(s, st);
        news(s, st);
        packages(s, st);
        adverts(s, st);
        classifieds(s, st);
        insurance(s, st);
        baseInfo(s, st);
    }

    // ---- accounts ----

    static void account(Server s, Store st) {
        s.openRoute("Account/SignUp", r -> {
            JsonObject b = r.json();
            String code = str(b, "DriverNationalCode");
            JsonObject driver = st.find("drivers", "NationalCode", code);
            if (driver == null) throw fail("No driver with this national code is registered");
            Store.User user = st.users.get(code);
            if (user != null && user.verified) throw fail("This driver has already signed up");
            if (user == null) user = new Store.User();
            user.nationalCode = code;
            user.phone = str(b, "PhoneNo");
            user.password = str(b, "Password");
            user.driverTypeId = num(b, "DriverTypeID");
            user.securityQuestionId = num(b, "SecurityQuestionID");
            user.fcm = str(b, "FcmID");
            user.licence = driver.get("LicenceNo").getAsString();
            st.users.put(code, user);
            return null;
        });
        // Register, RecoverPassword and VerifyLicence take the national and licence codes as query
        // parameters and send a fresh code (sign-up, resent recovery, first recovery code).
        Server.Route sendCode = r -> {
            Store.User user = byLicence(st, r.queryString("NationalCode"), r.queryString("LicenceCode"));
            st.sendSms(user, user.phone);
            return null;
        };
        s.openRoute("Account/Register", sendCode);
        s.openRoute("Account/VerifyLicence", sendCode);
        s.openRoute("Account/RecoverPassword", r -> {
            Store.User user = byLicence(st, r.queryString("NationalCode"), r.queryString("LicenceCode"));
            st.sendSms(user, user.phone);
            JsonObject result = new JsonObject();
            result.addProperty("SecurityQuestionID", user.securityQuestionId);
            return result;
        });
        // The sign-up code: the phone number is then verified.
        s.openRoute("Account/SendVerificationCode", r -> {
            JsonObject b = r.json();
            Store.User user = byLicence(st, b);
            checkSms(user, str(b, "Code"));
            user.verified = true;
            return null;
        });
        // The recovery code: it allows one ChangePassword.
        s.openRoute("Account/ConfirmVerificationCode", r -> {
            JsonObject b = r.json();
            Store.User user = byLicence(st, b);
            checkSms(user, str(b, "Code"));
            user.links.put("recover", Store.now());
            return null;
        });
        s.openRoute("Account/ChangePassword", r -> {
            JsonObject b = r.json();
            Store.User user = byLicence(st, b);
            if (user.links.remove("recover") == null) throw new Server.Failure(AppState.NOT_VERIFIED, "Confirm the code sent to your phone first");
            user.password = str(b, "NewPassword");
            st.dropTokens(user);
            return null;
        });
        s.openRoute("Account/SignIn", r -> {
            JsonObject b = r.json();
            Store.User user = st.users.get(str(b, "DriverNationalCode"));
            if (user == null || !user.password.equals(str(b, "Password"))) {
                throw fail("National code or password is wrong");
            }
            if (!user.verified) throw new Server.Failure(AppState.NOT_VERIFIED, "Your phone number is not verified yet");
            if (!str(b, "FcmID").isEmpty()) user.fcm = str(b, "FcmID");
            String token = st.issueToken(user);
            r.responseHeaders.put("Token", token);
            JsonObject login = new JsonObject();
            JsonObject device = b.has("DeviceInfo") && b.get("DeviceInfo").isJsonObject() ? b.getAsJsonObject("DeviceInfo") : new JsonObject();
            login.addProperty("Name", str(device, "DeviceName"));
            login.addProperty("DateTime", Store.now());
            login.addProperty("DateTimeM", Store.now());
            login.addProperty("Is_Success", true);
            login.addProperty("Token", token);
            user.logins.add(login);
            JsonObject result = new JsonObject();
            result.addProperty("VehicleSubmit", !user.vehicles.isEmpty());
            return result;
        });
        s.route("Account/Logout", r -> {
            // Ends this device's session; the driver's other sessions stay.
            st.tokens.remove(r.token);
            return null;
        });
        s.route("Account/Profile", r -> profile(st, r.user));
        s.route("Account/SetDriverType", r -> {
            long id = r.queryLong("DriverTypeID") != 0 ? r.queryLong("DriverTypeID") : num(r.json(), "DriverTypeID");
            JsonObject type = st.find("driverTypes", "ID", id);
            if (type == null) throw fail("Unknown driver type");
            JsonObject request = new JsonObject();
            request.addProperty("Status", 2);
            request.addProperty("DriverType", name(type));
            request.addProperty("DateTimeIns", Store.now());
            request.addProperty("DateTimeResponse", Store.now());
            r.user.driverTypeId = id;
            r.user.driverTypeRequests.add(0, request);
            return null;
        });
        s.route("Account/RefreshFcm", r -> {
            r.user.fcm = r.queryString("FcmToken");
            return null;
        });
        s.route("Account/GetInviteCode", r -> {
            if (r.user.inviteCode == null) r.user.inviteCode = "D" + r.user.nationalCode.substring(r.user.nationalCode.length() - 4) + st.nextId();
            JsonObject invite = new JsonObject();
            invite.addProperty("InviteCode", r.user.inviteCode);
            invite.addProperty("App_Link", "");
            return invite;
        });
        s.route("Driver/ChangePassInsideApp", r -> {
            JsonObject b = r.json();
            if (!r.user.password.equals(str(b, "OldPassword"))) throw fail("Current password is wrong");
            // The session stays: the app logs itself out right after the change.
            r.user.password = str(b, "NewPassword");
            return null;
        });
        s.route("Driver/ChangeMobile", r -> {
            JsonObject b = r.json();
            if (!str(b, "DriverNationalCode").isEmpty() && !str(b, "DriverNationalCode").equals(r.user.nationalCode)) throw fail("This account is not yours");
            r.user.links.put("NewPhoneNo", str(b, "NewPhoneNo"));
            st.sendSms(r.user, str(b, "NewPhoneNo"));
            return null;
        });
        s.route("Driver/VerifyOtpInsideApp", r -> {
            JsonObject b = r.json();
            checkSms(r.user, str(b, "Code"));
            String phone = r.user.links.remove("NewPhoneNo");
            if (phone == null || Long.parseLong(phone) != num(b, "NewPhoneNo")) throw fail("No change to this phone number was asked for");
            r.user.phone = phone;
            return null;
        });
        s.route("Driver/UserActivity", r -> {
            JsonObject activity = new JsonObject();
            activity.add("Logins", Server.GSON.toJsonTree(r.user.logins));
            JsonArray active = new JsonArray();
            for (JsonObject login : r.user.logins) {
                if (st.tokens.containsKey(login.get("Token").getAsString())) active.add(login);
            }
            activity.add("SessionActive", active);
            return activity;
        });
    }

    static Store.User byLicence(Store st, JsonObject b) throws Server.Failure {
        return byLicence(st, str(b, "DriverNationalCode"), str(b, "DriverLicenceNo"));
    }

    static Store.User byLicence(Store st, String nationalCode, String licence) throws Server.Failure {
        Store.User user = st.users.get(nationalCode);
        if (user == null) throw fail("No account with this national code");
        if (!licence.isEmpty() && !licence.equals(user.licence)) throw fail("The licence number does not match");
        return user;
    }

    static void checkSms(Store.User user, String code) throws Server.Failure {
        if (user.smsCode == null || !user.smsCode.equals(code.length() < 6 ? String.format("%06d", Long.parseLong(code.isEmpty() ? "-1" : code)) : code)) {
            throw fail("The code is wrong");
        }
        user.smsCode = null;
    }

    static JsonObject profile(Store st, Store.User user) {
        JsonObject driver = st.find("drivers", "NationalCode", user.nationalCode).deepCopy();
        driver.addProperty("PhoneNumber", user.phone);
        driver.add("LastVersionApp", st.seed.getAsJsonObject("update").get("LastVersion"));
        JsonObject types = new JsonObject();
        types.add("DriverTypes", st.table("driverTypes"));
        types.addProperty("StatusID", user.driverTypeRequests.isEmpty() ? 0 : 2);
        types.addProperty("DriverTypeID", user.driverTypeId);
        driver.add("DriverTypeInfo", types);
        return driver;
    }

    // ---- vehicles ----

    static void vehicles(Server s, Store st) {
        s.openRoute("Inquiry/Vehicle", r -> registry(st, num(r.json(), "VehicleCardNo")));
        s.route("Vehicle/GetAllVehiclesForMember", r -> {
            if (r.user.vehicles.isEmpty()) throw new Server.Failure(AppState.VehicleListIsEmpty, "You have no vehicle yet");
            return r.user.vehicles;
        });
        s.route("Vehicle/Submit", r -> {
            JsonObject b = r.json();
            JsonObject car = registry(st, num(b, "VehicleCardNo"));
            if (vehicle(r.user, num(b, "VehicleCardNo")) != null || st.users.values().stream().anyMatch(u -> vehicle(u, num(b, "VehicleCardNo")) != null)) {
                throw new Server.Failure(AppState.VEHICLE_BEFORE_SUBMITTED, "This vehicle has already been submitted");
            }
            JsonObject trailer = trailer(st, num(b, "TrailerTypeID"));
            JsonObject v = new JsonObject();
            v.addProperty("PlateNo", car.get("PlateNo").getAsInt());
            v.addProperty("PlateSerialNo", car.get("PlateSerialNo").getAsInt());
            v.addProperty("VehicleCardNo", num(b, "VehicleCardNo"));
            v.addProperty("IsActiveOrg", car.get("IsActiveOrg").getAsBoolean());
            v.addProperty("IsActiveCapp", r.user.vehicles.isEmpty());
            v.addProperty("completePlateNo", car.get("completePlateNo").getAsString());
            v.addProperty("TrailerTypeID", num(b, "TrailerTypeID"));
            v.addProperty("trailerType", name(trailer));
            v.addProperty("TrailerPlateNo", num(b, "TrailerPlateNo"));
            v.addProperty("TrailerPlateSerialNo", num(b, "TrailerPlateSerialNo"));
            r.user.vehicles.add(v);
            return null;
        });
        s.route("Vehicle/Update", r -> {
            JsonObject b = r.json();
            JsonObject v = ownVehicle(r.user, num(b, "VehicleCardNo"));
            JsonObject trailer = trailer(st, num(b, "TrailerTypeID"));
            v.addProperty("TrailerTypeID", num(b, "TrailerTypeID"));
            v.addProperty("trailerType", name(trailer));
            if (bool(b, "IsActive")) {
                for (JsonObject other : r.user.vehicles) other.addProperty("IsActiveCapp", other == v);
            } else {
                v.addProperty("IsActiveCapp", false);
            }
            return null;
        });
        s.route("Vehicle/Delete", r -> {
            JsonObject v = ownVehicle(r.user, num(r.json(), "VehicleCardNo"));
            if (!r.user.turns.isEmpty() && v.get("IsActiveCapp").getAsBoolean()) {
                throw fail("Cancel your turn before deleting the vehicle it was taken with");
            }
            r.user.vehicles.remove(v);
            return null;
        });
    }

    static JsonObject registry(Store st, long cardNo) throws Server.Failure {
        JsonObject car = st.find("vehicleRegistry", "CardNo", cardNo);
        if (car == null) throw fail("No vehicle with this card number");
        return car;
    }

    static JsonObject trailer(Store st, long id) throws Server.Failure {
        JsonObject trailer = st.find("trailerTypes", "ID", id);
        if (trailer == null) throw new Server.Failure(AppState.TrailerTypeNotMatch, "Unknown trailer type");
        return trailer;
    }

    static JsonObject vehicle(Store.User user, long cardNo) {
        for (JsonObject v : user.vehicles) if (v.get("VehicleCardNo").getAsLong() == cardNo) return v;
        return null;
    }

    static JsonObject ownVehicle(Store.User user, long cardNo) throws Server.Failure {
        JsonObject v = vehicle(user, cardNo);
        if (v == null) throw fail("This vehicle is not among yours");
        return v;
    }

    static JsonObject activeVehicle(Store.User user) throws Server.Failure {
        if (user.vehicles.isEmpty()) throw new Server.Failure(AppState.HAS_NOT_VEHICLE, "Submit a vehicle first");
        for (JsonObject v : user.vehicles) if (v.get("IsActiveCapp").getAsBoolean()) return v;
        throw new Server.Failure(AppState.HAS_NOT_ACTIVE_VEHICLE, "None of your vehicles is active.");
    }

    // ---- cargo (saloon) ----

    static void cargo(Server s, Store st) {
        s.route("Saloon/GetCargoSaloon", r -> {
            JsonObject b = r.json();
            long terminal = num(b, "TerminalID");
            JsonObject turn = turn(r.user, terminal);
            List<JsonObject> cargos = filter(st, b, false);
            JsonObject saloon = new JsonObject();
            int page = page(b);
            saloon.addProperty("PageIndex", page);
            saloon.addProperty("TotalPage", totalPages(cargos.size()));
            saloon.addProperty("ADS_Code", "");
            saloon.addProperty("Count", cargos.size());
            saloon.addProperty("StartDate", turn.get("DateTime").getAsString());
            saloon.addProperty("EndDate", "");
            saloon.addProperty("ExpireAnnounce", -1);
            saloon.add("Favorites", favourites(r.user.favourites, terminal));
            saloon.addProperty("LastTurn", st.lastTurnNo.getOrDefault(terminal, 0L));
            saloon.addProperty("SaloonName", terminal(st, terminal).get("Name").getAsString());
            saloon.add("SaloonCargo", Server.GSON.toJsonTree(page(cargos, page)));
            saloon.addProperty("Etebar", turn.get("Etebar").getAsLong());
            return saloon;
        });
        s.route("Saloon/GetCargoVirtualSaloon", r -> {
            JsonObject b = r.json();
            long terminal = num(b, "TerminalID");
            terminal(st, terminal);
            List<JsonObject> cargos = filter(st, b, true);
            JsonObject saloon = new JsonObject();
            int page = page(b);
            saloon.addProperty("PageIndex", page);
            saloon.addProperty("TotalPage", totalPages(cargos.size()));
            saloon.addProperty("ADS_Code", "");
            saloon.addProperty("Description", "");
            saloon.addProperty("ExpireAnnounce", -1);
            saloon.add("Favorites", favourites(r.user.priorities, terminal));
            saloon.add("SaloonCargo", Server.GSON.toJsonTree(page(cargos, page)));
            return saloon;
        });
        s.route("Saloon/GetCargoSaloonFilter", r -> filterOptions(st, r.queryLong("TerminalID"), false));
        s.route("Saloon/GetCargoVirtualSaloonFilter", r -> filterOptions(st, r.queryLong("TerminalID"), true));
        s.route("permit/GetCargoVPSFilter", r -> filterOptions(st, r.queryLong("TerminalID"), false));
        s.route("Saloon/FavoriteCargo", r -> saveFavourites(st, r.user.favourites, r.json()));
        s.route("Saloon/FavoriteVirtualSaloonCargo", r -> saveFavourites(st, r.user.priorities, r.json()));
        s.route("LoadingPlace/SetLocation", r -> {
            JsonObject b = r.json();
            JsonObject place = st.find("loadingPlaces", "Code", num(b, "Code"));
            if (place == null) throw fail("No loading place with this code");
            place.addProperty("Latitude", b.get("Lat").getAsDouble());
            place.addProperty("Longitude", b.get("Long").getAsDouble());
            return null;
        });
    }

    static JsonArray favourites(java.util.Map<Long, JsonArray> store, long terminal) {
        JsonArray list = store.get(terminal);
        return list == null ? new JsonArray() : list;
    }

    static Object saveFavourites(Store st, java.util.Map<Long, JsonArray> store, JsonObject b) throws Server.Failure {
        long terminal = num(b, "TerminalID");
        terminal(st, terminal);
        JsonArray list = b.has("FavoriteCargos") && b.get("FavoriteCargos").isJsonArray() ? b.getAsJsonArray("FavoriteCargos") : new JsonArray();
        for (JsonElement e : list) {
            if (st.find("cargos", "MasterID", num(e.getAsJsonObject(), "MasterID")) == null) throw fail("Unknown cargo");
        }
        store.put(terminal, list);
        return null;
    }

    /** Cargo announcements of the request's terminal that pass its filters, sorted as it asks. */
    static List<JsonObject> filter(Store st, JsonObject b, boolean virtual) {
        long terminal = num(b, "TerminalID");
        List<Long> states = longs(b, "StatesID"), cities = longs(b, "CityId"), companies = longs(b, "CompanyId"),
                types = longs(b, "CargoId"), packages = longs(b, "PackageTypeId"), numbers = longs(b, "CargoNo");
        JsonObject weight = b.has("Weight") && b.get("Weight").isJsonObject() ? b.getAsJsonObject("Weight") : new JsonObject();
        JsonObject cost = b.has("CargoCost") && b.get("CargoCost").isJsonObject() ? b.getAsJsonObject("CargoCost") : new JsonObject();
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("cargos")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "TerminalID") != terminal || (virtual && !bool(c, "Virtual"))) continue;
            if (!in(states, c, "StateID") || !in(cities, c, "CityID") || !in(companies, c, "CompanyID")
                    || !in(types, c, "CargoTypeID") || !in(packages, c, "PackageTypeID") || !in(numbers, c, "CargoNo")) continue;
            if (num(weight, "Max") > 0 && (c.get("MaxWeight").getAsDouble() < num(weight, "Min") || c.get("MinWeight").getAsDouble() > num(weight, "Max"))) continue;
            if (num(cost, "Max") > 0 && (num(c, "CargoCost") < num(cost, "Min") || num(c, "CargoCost") > num(cost, "Max"))) continue;
            if (num(b, "IsForcedCargo") == 1 && !bool(c, "IsForcedCargo")) continue;
            if (num(b, "IsReturn") == 1 && !bool(c, "Is_Return")) continue;
            out.add(c);
        }
        if (b.has("Sort") && b.get("Sort").isJsonArray()) {
            for (JsonElement e : b.getAsJsonArray("Sort")) {
                JsonObject sort = e.getAsJsonObject();
                String field = "Remain".equalsIgnoreCase(str(sort, "Name")) ? "Remain" : "CargoCost";
                Comparator<JsonObject> by = Comparator.comparingLong(c -> num(c, field));
                out.sort(num(sort, "Type") == 1 ? by.reversed() : by);
            }
        }
        return out;
    }

    static boolean in(List<Long> wanted, JsonObject row, String field) {
        return wanted.isEmpty() || wanted.contains(num(row, field));
    }

    /** FilterCargo: the values found among the terminal's cargo, with counts and what remains. */
    static JsonObject filterOptions(Store st, long terminal, boolean virtual) throws Server.Failure {
        terminal(st, terminal);
        JsonObject query = new JsonObject();
        query.addProperty("TerminalID", terminal);
        List<JsonObject> cargos = filter(st, query, virtual);
        JsonObject f = new JsonObject();
        f.add("States", group(cargos, "StateID", "States"));
        f.add("City", group(cargos, "CityID", "City"));
        f.add("Cargo", group(cargos, "CargoTypeID", "Cargo"));
        f.add("Company", group(cargos, "CompanyID", "Company"));
        f.add("PackageType", group(cargos, "PackageTypeID", "Package"));
        f.addProperty("CargoCast", cargos.stream().mapToLong(c -> num(c, "CargoCost")).max().orElse(0));
        f.addProperty("ForcedCargoCount", cargos.stream().filter(c -> bool(c, "IsForcedCargo")).count());
        f.addProperty("IsReturnCount", cargos.stream().filter(c -> bool(c, "Is_Return")).count());
        f.addProperty("Weight", (long) cargos.stream().mapToDouble(c -> c.get("MaxWeight").getAsDouble()).max().orElse(0));
        return f;
    }

    static JsonArray group(List<JsonObject> cargos, String idField, String nameField) {
        java.util.Map<Long, JsonObject> groups = new java.util.LinkedHashMap<>();
        for (JsonObject c : cargos) {
            JsonObject g = groups.computeIfAbsent(num(c, idField), id -> {
                JsonObject o = new JsonObject();
                o.addProperty("Code", id);
                o.addProperty("Name", str(c, nameField));
                o.addProperty("Count", 0);
                o.addProperty("Remain", 0);
                o.addProperty("Type", 0);
                return o;
            });
            g.addProperty("Count", g.get("Count").getAsInt() + 1);
            g.addProperty("Remain", g.get("Remain").getAsInt() + c.get("Remain").getAsInt());
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    static JsonObject terminal(Store st, long id) throws Server.Failure {
        JsonObject t = st.find("terminals", "ID", id);
        if (t == null) throw fail("Unknown terminal");
        return t;
    }

    static int page(JsonObject b) {
        return (int) Math.max(1, num(b, "PageIndex"));
    }

    static int totalPages(int size) {
        return Math.max(1, (size + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    static <T> List<T> page(List<T> list, int page) {
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        return list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    // ---- turns ----

    static void turns(Server s, Store st) {
        Server.Route take = r -> takeTurn(st, r.user, r.queryLong("TerminalID"));
        s.route("Turn/GetTurn", take);
        s.route("Turn/VTS", take);
        s.route("Turn/TurnInvalidate", r -> {
            long terminal = r.queryLong("TerminalID");
            JsonObject turn = turn(r.user, terminal);
            r.user.turns.remove(terminal);
            report(r.user.turnHistory, turn, 3, "Cancelled");
            return null;
        });
    }

    /** Answers the driver's turn at the terminal, taking a new one when a package allows it. */
    static JsonObject takeTurn(Store st, Store.User user, long terminalId) throws Server.Failure {
        JsonObject terminal = terminal(st, terminalId);
        JsonObject existing = user.turns.get(terminalId);
        if (existing != null) {
            existing.addProperty("TurnFront", String.valueOf(ahead(st, existing)));
            return existing;
        }
        JsonObject vehicle = activeVehicle(user);
        long pack = usablePackage(st, user, terminalId);
        user.packageTurnsLeft.merge(pack, -1, Integer::sum);
        long no = st.lastTurnNo.merge(terminalId, 1L, Long::sum);
        JsonObject turn = new JsonObject();
        turn.addProperty("Etebar", 72);
        turn.addProperty("PlateNo", vehicle.get("PlateNo").getAsInt());
        turn.addProperty("PlateSerial", vehicle.get("PlateSerialNo").getAsInt());
        turn.addProperty("Status", 1);
        turn.addProperty("TrailerTypeCode", num(vehicle, "TrailerTypeID"));
        turn.addProperty("TurnNo", no);
        turn.addProperty("DateTime", Store.now());
        turn.addProperty("terminalName", terminal.get("Name").getAsString());
        turn.addProperty("completePlateNo", vehicle.get("completePlateNo").getAsString());
        turn.addProperty("trailerTypeName", str(vehicle, "trailerType"));
        turn.addProperty("Trip_Priod", "");
        turn.addProperty("ADS_Code", "");
        turn.addProperty("TerminalID", terminalId);
        turn.addProperty("TurnFront", String.valueOf(ahead(st, turn)));
        user.turns.put(terminalId, turn);
        report(user.turnHistory, turn, 1, "Active");
        return turn;
    }

    static long ahead(Store st, JsonObject turn) {
        long terminal = num(turn, "TerminalID"), no = num(turn, "TurnNo");
        return st.users.values().stream().map(u -> u.turns.get(terminal))
                .filter(t -> t != null && num(t, "TurnNo") < no).count();
    }

    /**
     * A bought, unexpired package of the terminal's turn type with turns left, or the code saying
     * why not (an unpaid package invoice comes back with it, as the app shows open invoices).
     */
    static long usablePackage(Store st, Store.User user, long terminal) throws Server.Failure {
        boolean bought = false;
        for (java.util.Map.Entry<Long, LocalDateTime> e : user.packages.entrySet()) {
            JsonObject pack = st.find("packages", "ID", e.getKey());
            if (num(pack, "TerminalID") != terminal || num(pack, "PackageTypeID") != 1) continue;
            bought = true;
            if (e.getValue().isAfter(LocalDateTime.now()) && user.packageTurnsLeft.getOrDefault(e.getKey(), 0) > 0) return e.getKey();
        }
        for (JsonObject invoice : st.invoices.values()) {
            if (str(invoice, "NationalCode").equals(user.nationalCode) && !bool(invoice, "PaidState")
                    && invoice.has("PackageID") && num(invoice, "TerminalID") == terminal) {
                throw new Server.Failure(AppState.NotPaymentForTurnMpg.getCode(), "Pay your open invoice to take a turn", invoice);
            }
        }
        if (bought) throw new Server.Failure(AppState.PACKAGE_EXPIRED, "Your package has expired");
        throw new Server.Failure(AppState.NOT_FOUND_PACKAGE_REGISTER, "Buy a package for this terminal first");
    }

    static JsonObject turn(Store.User user, long terminal) throws Server.Failure {
        JsonObject turn = user.turns.get(terminal);
        if (turn == null) throw new Server.Failure(AppState.INVALID_TURN, "You have no valid turn at this terminal");
        return turn;
    }

    static void report(List<JsonObject> history, JsonObject turn, int status, String text) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"completePlateNo", "DateTime", "PlateNo", "PlateSerial", "terminalName", "TrailerTypeCode", "TurnNo", "TerminalID"}) {
            row.add(k, turn.get(k));
        }
        row.addProperty("trailerType", str(turn, "trailerTypeName"));
        row.addProperty("Status", status);
        row.addProperty("statusDescription", text);
        row.addProperty("Description", "");
        row.addProperty("DateTimeInvalid", status == 1 ? "" : Store.now());
        history.removeIf(h -> num(h, "TurnNo") == num(turn, "TurnNo") && num(h, "TerminalID") == num(turn, "TerminalID"));
        history.add(0, row);
    }

    // ---- permits ----

    static void permits(Server s, Store st) {
        s.route("Permit/VPS", r -> {
            JsonObject b = r.json();
            long terminal = num(b, "TerminalID");
            JsonObject turn = turn(r.user, terminal);
            if (r.user.permits.containsKey(terminal)) throw fail("You already hold a permit at this terminal");
            JsonObject cargo = st.find("cargos", "MasterID", num(b, "MasterID"));
            if (cargo == null || num(cargo, "TerminalID") != terminal) throw fail("Unknown cargo");
            if (num(cargo, "TrailerTypeID") != num(turn, "TrailerTypeCode")) {
                throw new Server.Failure(AppState.TrailerTypeNotMatch, "This cargo needs another trailer type");
            }
            if (num(cargo, "Remain") <= 0) throw fail("This cargo has no load left");
            cargo.addProperty("Remain", num(cargo, "Remain") - 1);
            JsonObject permit = new JsonObject();
            permit.addProperty("PermitNo", st.nextId());
            permit.addProperty("PermitID", permit.get("PermitNo").getAsLong());
            permit.addProperty("Cargo", str(cargo, "Cargo"));
            permit.addProperty("Company", str(cargo, "Company"));
            permit.addProperty("City", str(cargo, "City"));
            permit.addProperty("States", str(cargo, "States"));
            permit.addProperty("Description", str(cargo, "Description"));
            permit.addProperty("DateTime", Store.now());
            permit.addProperty("EndDateTime", LocalDateTime.now().plusHours(24).format(Store.TIME));
            permit.addProperty("Expire", 24f);
            permit.addProperty("VPSSTatus", 1);
            permit.addProperty("VPSStatus", 1);
            permit.addProperty("Type", 1);
            permit.addProperty("TypeDescription", "Virtual permit");
            permit.addProperty("statusDescription", "Active");
            permit.addProperty("MasterID", num(cargo, "MasterID"));
            permit.addProperty("TerminalID", terminal);
            permit.add("PlateNo", turn.get("PlateNo"));
            permit.add("PlateSerial", turn.get("PlateSerial"));
            permit.add("TurnNo", turn.get("TurnNo"));
            permit.add("TrailerTypeCode", turn.get("TrailerTypeCode"));
            permit.add("completePlateNo", turn.get("completePlateNo"));
            permit.addProperty("Weight", (long) cargo.get("MaxWeight").getAsDouble());
            permit.addProperty("TransportRate", num(cargo, "CargoCost"));
            r.user.permits.put(terminal, permit);
            r.user.turns.remove(terminal);
            report(r.user.turnHistory, turn, 2, "Used for a permit");
            r.user.permitHistory.add(0, permit);
            return permit;
        });
        s.route("Permit/GetPermit", r -> permit(r.user, r.queryLong("TerminalID")));
        s.route("Permit/VPSInvalidate", r -> {
            long terminal = r.queryLong("TerminalID");
            JsonObject permit = permit(r.user, terminal);
            JsonObject cargo = st.find("cargos", "MasterID", num(permit, "MasterID"));
            cargo.addProperty("Remain", num(cargo, "Remain") + 1);
            permit.addProperty("VPSSTatus", 3);
            permit.addProperty("VPSStatus", 3);
            permit.addProperty("statusDescription", "Cancelled");
            permit.addProperty("DateTimeInvalid", Store.now());
            r.user.permits.remove(terminal);
            return null;
        });
        s.route("Permit/GetCargoVPS", r -> {
            JsonObject b = r.json();
            turn(r.user, num(b, "TerminalID"));
            List<JsonObject> cargos = filter(st, b, false);
            JsonObject paged = new JsonObject();
            int page = page(b);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : page(cargos, page)) {
                JsonObject row = c.deepCopy();
                row.add("Destination", c.get("Distination"));
                row.addProperty("sourceCityName", terminal(st, num(b, "TerminalID")).get("Name").getAsString());
                rows.add(row);
            }
            paged.add("VPSCargo", Server.GSON.toJsonTree(rows));
            paged.addProperty("ADS_Code", "");
            paged.addProperty("TotalPage", totalPages(cargos.size()));
            paged.addProperty("PageIndex", page);
            return paged;
        });
        s.route("permit/GetLastPermit", r -> {
            long terminal = r.queryLong("TerminalID");
            for (JsonObject p : r.user.permitHistory) {
                if (num(p, "TerminalID") != terminal || p.has("Delivered")) continue;
                JsonObject info = p.deepCopy();
                JsonObject place = st.find("cities", "Name", str(p, "City"));
                info.addProperty("LatCentral", place == null ? 0 : place.get("Latitude").getAsDouble());
                info.addProperty("LongCenteral", place == null ? 0 : place.get("Longitude").getAsDouble());
                info.addProperty("CheckLocation", false);
                info.addProperty("DeliveryDistance", 0);
                return info;
            }
            throw fail("You have no permit waiting for delivery");
        });
        s.route("permit/Delivery", r -> {
            JsonObject b = r.json();
            for (JsonObject p : r.user.permitHistory) {
                if (num(p, "PermitID") != num(b, "PermitID")) continue;
                if (p.has("Delivered")) throw fail("This cargo has already been delivered");
                p.addProperty("Delivered", true);
                JsonObject d = new JsonObject();
                for (String k : new String[]{"PermitNo", "City", "States", "Company", "Cargo", "PlateNo", "PlateSerial"}) d.add(k, p.get(k));
                d.addProperty("PhoneNumber", String.valueOf(num(b, "PhoneNumber")));
                d.addProperty("LatDelivey", b.has("Lat") ? b.get("Lat").getAsDouble() : 0);
                d.addProperty("LongDelivey", b.has("Long") ? b.get("Long").getAsDouble() : 0);
                d.addProperty("DateTimeDelivery", Store.now());
                d.addProperty("SignituareLink", image(b, "IMGSignituare"));
                d.addProperty("NationalCardLink", image(b, "IMGNationalCard"));
                d.addProperty("CargoLink", image(b, "IMGCargo"));
                d.addProperty("TerminalID", num(b, "TerminalID"));
                r.user.deliveries.add(0, d);
                return null;
            }
            throw fail("No such permit");
        });
    }

    static JsonObject permit(Store.User user, long terminal) throws Server.Failure {
        JsonObject permit = user.permits.get(terminal);
        if (permit == null) throw fail("You hold no permit at this terminal");
        return permit;
    }

    // ---- reports ----

    static void reports(Server s, Store st) {
        s.route("Report/GetDriverTurn", r -> byTerminal(r.user.turnHistory, r.queryLong("TerminalID")));
        s.route("Report/GetDriverPermit", r -> byTerminal(r.user.permitHistory, r.queryLong("TerminalID")));
        s.route("Report/GetDelivery", r -> byTerminal(r.user.deliveries, r.queryLong("TerminalID")));
        s.route("Report/GetBllOfLading", r -> {
            if (r.user.permitHistory.isEmpty()) throw fail("You have no bill of lading");
            JsonObject p = r.user.permitHistory.get(0), driver = profile(st, r.user);
            JsonObject bl = new JsonObject();
            bl.addProperty("BL_Number", num(p, "PermitNo"));
            bl.addProperty("BL_Serial", "BL-" + num(p, "PermitNo"));
            bl.addProperty("Vehicle_Plate_Serial", num(p, "PlateSerial"));
            bl.addProperty("Vehicle_Plate", str(p, "completePlateNo"));
            bl.addProperty("Weight", num(p, "Weight"));
            bl.addProperty("Issue_Date", str(p, "DateTime").split(" ")[0]);
            bl.addProperty("Issue_Time", str(p, "DateTime").split(" ")[1]);
            bl.addProperty("Cargo_Name", str(p, "Cargo"));
            JsonObject terminal = st.find("terminals", "ID", num(p, "TerminalID"));
            JsonObject origin = st.find("states", "ID", num(terminal, "StateID"));
            bl.addProperty("Orgin_City_Name", str(terminal, "Name"));
            bl.addProperty("Orgin_Stattes_Name", str(origin, "Name"));
            bl.addProperty("Destination_City_Name", str(p, "City"));
            bl.addProperty("Destination_States_Name", str(p, "States"));
            bl.addProperty("Company_Name", str(p, "Company"));
            bl.addProperty("Sender_Name", str(p, "Company"));
            bl.addProperty("Receiver_Name", str(driver, "FirstName") + " " + str(driver, "LastName"));
            bl.addProperty("Trace_Code", Long.toString(num(p, "PermitNo") * 7919L, 36).toUpperCase());
            return bl;
        });
        s.route("Calculations/GetList", r -> byTerminal(rows(st, "calculators"), r.queryLong("TerminalId")));
        s.route("Calculations/GetValueType", r -> {
            JsonObject b = r.json();
            for (JsonObject c : rows(st, "calculators")) {
                if (num(c, "TerminalID") == num(b, "TerminalID") && num(c, "ID") == num(b, "CalculateType")) {
                    JsonObject v = new JsonObject();
                    v.add("ID", c.get("ID"));
                    v.add("Value", c.get("Value"));
                    v.add("Description", c.get("Description"));
                    return v;
                }
            }
            throw fail("No such value at this terminal");
        });
        s.route("Report/GetDriverType", r -> {
            int page = (int) Math.max(1, r.queryLong("pageIndex"));
            JsonObject report = new JsonObject();
            report.addProperty("PageIndex", page);
            report.addProperty("TotalPages", totalPages(r.user.driverTypeRequests.size()));
            report.add("Models", Server.GSON.toJsonTree(page(r.user.driverTypeRequests, page)));
            return report;
        });
        s.route("Report/GetPayment", r -> {
            JsonObject b = r.json();
            List<JsonObject> paid = new ArrayList<>();
            for (JsonObject invoice : st.invoices.values()) {
                if (!str(invoice, "NationalCode").equals(r.user.nationalCode)) continue;
                JsonObject pack = st.find("packages", "ID", num(invoice, "PackageID"));
                JsonObject row = new JsonObject();
                row.addProperty("Amount", num(invoice, "PayAmount"));
                row.add("DateTime", invoice.get("DateTime"));
                row.addProperty("Package", pack == null ? "" : name(pack));
                row.addProperty("Terminal", pack == null ? "" : name(st.find("terminals", "ID", num(pack, "TerminalID"))));
                row.addProperty("PackageType", pack == null ? "" : name(st.find("packageTypes", "ID", num(pack, "PackageTypeID"))));
                row.addProperty("IsSuccess", bool(invoice, "PaidState"));
                paid.add(row);
            }
            int page = page(b);
            JsonObject report = new JsonObject();
            report.addProperty("TotalPage", totalPages(paid.size()));
            report.addProperty("pageIndex", page);
            report.add("Models", Server.GSON.toJsonTree(page(paid, page)));
            return report;
        });
        s.route("Invoice/GetInvoice", r -> {
            List<JsonObject> open = new ArrayList<>();
            for (JsonObject invoice : st.invoices.values()) {
                if (str(invoice, "NationalCode").equals(r.user.nationalCode) && !bool(invoice, "PaidState")
                        && num(invoice, "TerminalID") == r.queryLong("TerminalId")) open.add(invoice);
            }
            return open;
        });
        s.route("Report/GetDriverCredit", r -> {
            long terminal = r.queryLong("TerminalID");
            JsonObject balance = new JsonObject();
            long turnsLeft = 0;
            for (java.util.Map.Entry<Long, Integer> e : r.user.packageTurnsLeft.entrySet()) {
                JsonObject pack = st.find("packages", "ID", e.getKey());
                if (num(pack, "TerminalID") == terminal && r.user.packages.get(e.getKey()).isAfter(LocalDateTime.now())) turnsLeft += e.getValue();
            }
            balance.addProperty("CAPP", turnsLeft);
            balance.addProperty("VTS", r.user.turns.containsKey(terminal) ? 1 : 0);
            balance.addProperty("DSIS", 0);
            balance.addProperty("FLEET", 0);
            balance.addProperty("Parking", 0);
            return balance;
        });
        s.route("DTAP/GetLink", r -> {
            String link = r.user.links.computeIfAbsent("DTAP", k -> "/dtap/" + st.nextId());
            return link;
        });
    }

    static List<JsonObject> byTerminal(List<JsonObject> rows, long terminal) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) if (num(row, "TerminalID") == terminal) out.add(row);
        return out;
    }

    static List<JsonObject> rows(Store st, String table) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table(table)) out.add(e.getAsJsonObject());
        return out;
    }

    // ---- news ----

    static void news(Server s, Store st) {
        s.route("news/getlist", r -> {
            List<JsonObject> menu = new ArrayList<>();
            for (JsonObject n : rows(st, "news")) {
                JsonObject m = new JsonObject();
                m.add("ID", n.get("ID"));
                m.add("Name", n.get("Name"));
                m.add("IMG_Link", n.get("IMG_Link"));
                menu.add(m);
            }
            return menu;
        });
        s.route("news/GetNewsByID", r -> {
            JsonObject n = st.find("news", "ID", r.queryLong("ID"));
            if (n == null) throw fail("No such news");
            return List.of(n);
        });
    }

    // ---- packages and the billing stand-in ----

    static void packages(Server s, Store st) {
        s.route("Payment/GetPackageType", r -> rows(st, "packageTypes"));
        s.route("Payment/GetPackage", r -> {
            JsonObject b = r.json();
            List<JsonObject> out = new ArrayList<>();
            // the code that a new advert's payment asks with: its fee, whose invoice is the advert's
            if (num(b, "ErrorCodePackage") == ADVERT_FEE) return List.of(advertFee(st));
            for (JsonObject p : rows(st, "packages")) {
                if (num(p, "PackageTypeID") != num(b, "PackageTypeID") || num(p, "TerminalID") != num(b, "TerminalID")) continue;
                JsonObject item = p.deepCopy();
                LocalDateTime end = r.user.packages.get(num(p, "ID"));
                item.addProperty("IsBought", end != null && end.isAfter(LocalDateTime.now()));
                out.add(item);
            }
            return out;
        });
        // Issues an invoice for the chosen package; it stays unpaid until Store.markPaid.
        s.route("Payment/GetInvoice", r -> {
            JsonObject pack = st.find("packages", "ID", num(r.json(), "PackageID"));
            for (JsonObject i : st.invoices.values()) {
                if (pack == null && i.has("AdvID") && str(i, "AdvID").equals(str(r.json(), "WelriBexMasterID"))) return invoice(st, r.user, num(i, "InvoiceID"));
            }
            if (pack == null) throw new Server.Failure(AppState.NOT_FOUND_PACKAGE_REGISTER, "No such package");
            return newInvoice(st, r.user, pack);
        });
        // The one free package of the seed, once per driver; its invoice still goes the billing way.
        s.route("Payment/FreePackage", r -> {
            JsonObject pack = null;
            for (JsonObject p : rows(st, "packages")) if (num(p, "Price") == 0) pack = p;
            if (pack == null) throw new Server.Failure(AppState.NOT_FOUND_PACKAGE_REGISTER, "There is no free package");
            for (JsonObject i : st.invoices.values()) {
                if (str(i, "NationalCode").equals(r.user.nationalCode) && num(i, "PackageID") == num(pack, "ID")) throw fail("The free package has already been used");
            }
            return newInvoice(st, r.user, pack);
        });
        s.route("Payment/ApplyDiscount", r -> {
            JsonObject b = r.json();
            JsonObject invoice = invoice(st, r.user, num(b, "InvoiceID"));
            JsonObject code = st.find("discountCodes", "Code", str(b, "Code"));
            if (code == null || bool(invoice, "PaidState")) throw fail("This discount code is not valid");
            long price = num(invoice, "PackageAmount"), discount = price * num(code, "Percent") / 100;
            long tax = (price - discount) * num(st.seed, "taxPercent") / 100;
            invoice.addProperty("DiscountAmount", discount);
            invoice.addProperty("Tax", tax);
            invoice.addProperty("PayAmount", price - discount + tax);
            invoice.addProperty("TotalAmount", price - discount + tax);
            JsonObject answer = new JsonObject();
            answer.addProperty("PayAmount", price - discount + tax);
            answer.addProperty("DiscountAmount", discount);
            answer.addProperty("TaxAmount", tax);
            return answer;
        });
        // An order to pay the invoice at the gateway; nothing here settles it (see Store.markPaid).
        s.route("Payment/Pay", r -> {
            JsonObject invoice = invoice(st, r.user, num(r.json(), "InvoiceID"));
            if (bool(invoice, "PaidState")) throw fail("This invoice has already been paid");
            invoice.addProperty("PecToken", "PEC" + st.nextId());
            JsonObject order = new JsonObject();
            order.addProperty("OrderID", st.nextId());
            order.add("PecToken", invoice.get("PecToken"));
            order.addProperty("PecExpireDateTime", LocalDateTime.now().plusMinutes(15).format(Store.TIME));
            order.addProperty("Url", "/pay/" + str(invoice, "InvoiceCode"));
            order.addProperty("BankAccountId", "");
            order.addProperty("PayType", 1);
            order.add("InvoiceCode", invoice.get("InvoiceCode"));
            return order;
        });
    }

    /** The ErrorCodePackage of an advert's fee (AddAdvPresenter asks for package type 0 with it). */
    static final long ADVERT_FEE = 135;

    /** A new advert's fee as a package: picked, it gives the advert's invoice (found by WelriBexMasterID). */
    static JsonObject advertFee(Store st) {
        JsonObject fee = new JsonObject();
        fee.addProperty("ID", 0);
        fee.addProperty("Name", "Advert fee");
        fee.addProperty("Description", str(st.seed, "advertTerms"));
        fee.addProperty("IsCapp", true);
        fee.addProperty("Price", num(st.seed, "advertPrice"));
        fee.addProperty("Days", 30);
        return fee;
    }

    static JsonObject newInvoice(Store st, Store.User user, JsonObject pack) {
        long price = num(pack, "Price"), tax = price * num(st.seed, "taxPercent") / 100;
        JsonObject invoice = new JsonObject();
        invoice.addProperty("InvoiceID", st.nextId());
        invoice.addProperty("InvoiceCode", "INV" + invoice.get("InvoiceID").getAsLong());
        invoice.addProperty("PackageID", num(pack, "ID"));
        invoice.addProperty("TerminalID", num(pack, "TerminalID"));
        invoice.addProperty("NationalCode", user.nationalCode);
        invoice.addProperty("PackageAmount", price);
        invoice.addProperty("DiscountAmount", 0);
        invoice.addProperty("Tax", tax);
        invoice.addProperty("PayAmount", price + tax);
        invoice.addProperty("TotalAmount", price + tax);
        invoice.addProperty("Discription", str(pack, "Name"));
        invoice.addProperty("DateTime", Store.now());
        invoice.addProperty("DateTimeExpire", LocalDateTime.now().plusDays(1).format(Store.TIME));
        invoice.addProperty("Status", 0);
        invoice.addProperty("PaidState", false);
        invoice.addProperty("Link", "");
        JsonObject detail = new JsonObject();
        detail.addProperty("Amount", price);
        detail.addProperty("Tax", tax);
        detail.addProperty("Name", str(pack, "Name"));
        detail.addProperty("PaymentDesc", str(pack, "Description"));
        JsonArray details = new JsonArray();
        details.add(detail);
        invoice.add("Detail", details);
        st.invoices.put(invoice.get("InvoiceID").getAsLong(), invoice);
        return invoice;
    }

    static JsonObject invoice(Store st, Store.User user, long id) throws Server.Failure {
        JsonObject invoice = st.invoices.get(id);
        if (invoice == null || !str(invoice, "NationalCode").equals(user.nationalCode)) throw fail("No such invoice");
        return invoice;
    }

    // ---- adverts ----

    static void adverts(Server s, Store st) {
        s.route("Advertise/GetADSList", r -> {
            JsonObject b = r.json();
            List<JsonObject> banners = new ArrayList<>();
            for (JsonObject banner : rows(st, "banners")) {
                if (str(b, "title").isEmpty() || str(banner, "Title").contains(str(b, "title"))) banners.add(banner);
            }
            int page = page(b);
            JsonObject paged = new JsonObject();
            paged.addProperty("PageIndex", page);
            paged.addProperty("TotalPages", totalPages(banners.size()));
            paged.add("Models", Server.GSON.toJsonTree(page(banners, page)));
            return paged;
        });
    }

    // ---- classified adverts (AdvApiProvider) ----
    // An advert is kept under the names of the app's models (SetNewAdv in, AdvModel, OwnAdvModel,
    // DetailAdv and OwnAdvDetail out). A new advert waits for its fee (Status 0) until the billing
    // stand-in marks its invoice paid (1).

    static void classifieds(Server s, Store st) {
        s.route("Adv/GetTypeCity", r -> {
            JsonObject types = new JsonObject();
            types.add("MainType", st.table("advTypes"));
            types.add("ADVState", st.table("states"));
            types.addProperty("Terms", str(st.seed, "advertTerms"));
            return types;
        });
        s.route("Adv/GetList", r -> advertPage(r.json(), st.adverts, a -> num(a, "Status") == 1));
        s.route("Adv/GetOwnList", r -> advertPage(r.json(), st.adverts, a -> str(a, "Owner").equals(r.user.nationalCode)));
        s.route("Adv/GetDetail", r -> {
            JsonObject advert = advert(st, r.queryLong("MasterID"));
            if (num(advert, "Status") != 1) throw fail("No such advert");
            return advert;
        });
        s.route("Adv/GetOwnDetail", r -> {
            JsonObject advert = ownAdvert(st, r.user, r.queryLong("MasterID"));
            JsonObject detail = advert.deepCopy();
            detail.add("States", st.find("states", "ID", num(advert, "StateID")));
            JsonObject main = st.find("advTypes", "ID", num(advert, "MainTypeID"));
            detail.add("MainType", main);
            detail.add("SubType", subType(main, num(advert, "TypeID")));
            return detail;
        });
        s.route("Adv/Add", r -> {
            JsonObject advert = new JsonObject();
            advert.addProperty("MasterID", st.nextId());
            advert.addProperty("Owner", r.user.nationalCode);
            advert.addProperty("PhoneNumber", "0" + r.user.phone);
            advert.addProperty("Status", 0);
            advert.addProperty("DateTime", Store.now());
            advert.addProperty("DateTimeIns", Store.now());
            advert.addProperty("DateTimeINS", Store.now());
            advert.addProperty("DateTimeExp", LocalDateTime.now().plusDays(30).format(Store.TIME));
            advert.addProperty("ReasonRejection", "");
            writeAdvert(st, advert, r.json());
            st.adverts.add(0, advert);
            JsonObject invoice = newInvoice(st, r.user, advertFee(st));
            invoice.add("AdvID", advert.get("MasterID"));
            return invoice;
        });
        s.route("Adv/Edit", r -> {
            JsonObject b = r.json();
            writeAdvert(st, ownAdvert(st, r.user, num(b, "MasterID")), b);
            return null;
        });
        s.route("Adv/Delete", r -> {
            JsonObject b = r.json();
            JsonObject advert = ownAdvert(st, r.user, num(b, "MasterID"));
            st.adverts.remove(advert);
            Server.LOG.info("advert " + num(advert, "MasterID") + " deleted: " + str(b, "Description"));
            return null;
        });
        s.route("Adv/Report", r -> {
            JsonObject report = r.json().deepCopy();
            advert(st, num(report, "MasterID"));
            report.addProperty("Reporter", r.user.nationalCode);
            report.addProperty("DateTime", Store.now());
            st.advertReports.add(report);
            return null;
        });
    }

    /** Copies SetNewAdv / EditOwnAdv fields onto the advert, with the names its type and state have. */
    static void writeAdvert(Store st, JsonObject advert, JsonObject b) throws Server.Failure {
        if (str(b, "Title").isBlank()) throw fail("Write a title");
        JsonObject main = null, sub = null;
        for (JsonObject type : rows(st, "advTypes")) {
            JsonObject found = subType(type, num(b, "TypeID"));
            if (found != null) {
                main = type;
                sub = found;
            }
        }
        if (sub == null) throw fail("Choose the advert's type");
        JsonObject state = st.find("states", "ID", num(b, "StateID"));
        if (state == null) throw fail("Choose the advert's state");
        advert.add("Title", b.get("Title"));
        advert.addProperty("Description", str(b, "Description"));
        advert.addProperty("Cost", num(b, "Cost"));
        advert.addProperty("Agreement", bool(b, "CostAgreement"));
        advert.addProperty("IMG_Link", image(b, "Image"));
        advert.addProperty("TypeID", num(b, "TypeID"));
        advert.add("MainTypeID", main.get("ID"));
        advert.add("MainType", main.get("Name"));
        advert.add("SubType", sub.get("Name"));
        advert.addProperty("StateID", num(b, "StateID"));
        advert.add("StateName", state.get("Name"));
        // DetailAdv's city: the first seeded city of the chosen state (the advert names no city of its own)
        advert.remove("CityName");
        for (JsonObject city : rows(st, "cities")) if (num(city, "StateID") == num(state, "ID") && !advert.has("CityName")) advert.add("CityName", city.get("Name"));
        advert.addProperty("Lat", b.has("Lat") ? b.get("Lat").getAsDouble() : 0);
        advert.addProperty("Long", b.has("Long") ? b.get("Long").getAsDouble() : 0);
    }

    static JsonObject subType(JsonObject main, long id) {
        if (main == null || !main.has("SubType")) return null;
        for (JsonElement e : main.getAsJsonArray("SubType")) if (num(e.getAsJsonObject(), "ID") == id) return e.getAsJsonObject();
        return null;
    }

    /** PaginateGetAdv: title, main type, sub type and state filters, paged into Adv / Own_Adv. */
    static JsonObject advertPage(JsonObject b, List<JsonObject> adverts, java.util.function.Predicate<JsonObject> shown) {
        String title = str(b, "Title");
        long main = num(b, "MainTypeID"), sub = num(b, "SubTypeID"), state = num(b, "StateID");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : adverts) {
            if (!shown.test(a) || !str(a, "Title").contains(title)) continue;
            if (main != 0 && num(a, "MainTypeID") != main) continue;
            if (sub != 0 && num(a, "TypeID") != sub) continue;
            if (state != 0 && num(a, "StateID") != state) continue;
            out.add(a);
        }
        int page = page(b);
        JsonObject paged = new JsonObject();
        paged.addProperty("TotalPages", totalPages(out.size()));
        paged.add("Models", Server.GSON.toJsonTree(page(out, page)));
        return paged;
    }

    static JsonObject advert(Store st, long id) throws Server.Failure {
        for (JsonObject a : st.adverts) if (num(a, "MasterID") == id) return a;
        throw fail("No such advert");
    }

    static JsonObject ownAdvert(Store st, Store.User user, long id) throws Server.Failure {
        JsonObject advert = advert(st, id);
        if (!str(advert, "Owner").equals(user.nationalCode)) throw fail("This advert is not yours");
        return advert;
    }

    // ---- vehicle insurance requests ----
    // Status, as the app routes them: 1 submitted, 4 offered (to confirm), 2 issued (policy to download), 3 rejected.

    static void insurance(Server s, Store st) {
        s.route("Insurance/GetRequest", r -> {
            JsonObject request = new JsonObject();
            request.add("Insurances", st.table("insurers"));
            request.addProperty("Terms", str(st.seed, "insuranceTerms"));
            return request;
        });
        s.route("Insurance/GetVehicles", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : r.user.vehicles) out.add(insuredVehicle(r.user, v, insuranceOf(r.user, num(v, "VehicleCardNo"))));
            return out;
        });
        s.route("Insurance/SetData", r -> {
            JsonObject b = r.json();
            ownVehicle(r.user, num(b, "VehicleId"));
            if (st.find("insurers", "ID", num(b, "InsuranceId")) == null) throw fail("Choose an insurer");
            JsonObject open = insuranceOf(r.user, num(b, "VehicleId"));
            if (open != null && (num(open, "Status") == 1 || num(open, "Status") == 4)) throw fail("This vehicle already has an open request");
            JsonObject request = b.deepCopy();
            request.addProperty("ID", st.nextId());
            request.addProperty("Status", 1);
            request.addProperty("DateTime", Store.now());
            r.user.insurances.add(request);
            st.sendSms(r.user, str(b, "OwnerPhoneNumber").isEmpty() ? r.user.phone : str(b, "OwnerPhoneNumber"));
            r.code = AppState.SendSmsSuccess.getCode();
            r.message = "A code was sent to the owner's phone";
            JsonObject answer = new JsonObject();
            answer.add("InsuranceRequestID", request.get("ID"));
            return answer;
        });
        // The owner's code confirms the request; the insurer's offer is then made from its base price.
        s.route("Insurance/VerifyRequest", r -> {
            JsonObject b = r.json();
            JsonObject request = insuranceOf(r.user, num(b, "VehicleId"));
            if (request == null || num(request, "Status") != 1) throw fail("No request waits for this code");
            checkSms(r.user, str(b, "Code"));
            JsonObject insurer = st.find("insurers", "ID", num(request, "InsuranceId"));
            request.addProperty("Status", 4);
            request.addProperty("Price", num(insurer, "BasePrice"));
            request.addProperty("InsurerName", str(insurer, "Name"));
            st.sendSms(r.user, r.user.phone);
            return null;
        });
        Server.Route accept = r -> {
            JsonObject b = r.json();
            JsonObject request = insuranceById(r.user, num(b, "InsuranceRequestId"));
            if (num(request, "Status") != 4) throw fail("This request has no offer to accept");
            checkSms(r.user, str(b, "Code"));
            request.addProperty("Status", 2);
            return null;
        };
        s.route("Insurance/Verify", accept);
        s.route("Insurance/FinalDetailNotOwnership", accept);
        s.route("Insurance/GetResponse", r -> {
            long id = r.queryLong("InsuranceRequestId") != 0 ? r.queryLong("InsuranceRequestId") : r.queryLong("RequestId");
            JsonObject request = insuranceById(r.user, id);
            JsonObject info = new JsonObject();
            JsonObject driver = profile(st, r.user);
            info.add("ID", request.get("ID"));
            info.addProperty("Title", str(request, "InsurerName"));
            info.addProperty("Body", num(request, "Price") == 0 ? "" : String.valueOf(num(request, "Price")));
            info.addProperty("Description", str(request, "DateTime"));
            info.addProperty("InsurerName", str(request, "InsurerName"));
            info.addProperty("OwnerName", str(driver, "FirstName") + " " + str(driver, "LastName"));
            info.addProperty("PolicyNumber", num(request, "Status") == 2 ? "P" + num(request, "ID") : "");
            // An issued policy's document, served at files/ (the details page downloads it).
            if (num(request, "Status") == 2) info.addProperty("PdfUrl", "http://127.0.0.1:" + s.port() + "/files/policy.pdf");
            JsonObject response = new JsonObject();
            response.add("ResponseInfo", info);
            response.add("VehicleInfo", insuredVehicle(r.user, ownVehicle(r.user, num(request, "VehicleId")), request));
            return response;
        });
        s.route("Insurance/Confirm", r -> {
            JsonObject request = insuranceById(r.user, r.queryLong("ID"));
            if (num(request, "Status") != 4) throw fail("This request has no offer to accept");
            request.addProperty("Status", 2);
            return null;
        });
        s.route("Insurance/Cancel", r -> {
            JsonObject request = insuranceById(r.user, r.queryLong("ID"));
            if (num(request, "Status") == 3) throw fail("This request is already closed");
            request.addProperty("Status", 3);
            return null;
        });
        s.route("Insurance/RemoveRequest", r -> {
            r.user.insurances.remove(insuranceById(r.user, r.queryLong("ID")));
            return null;
        });
        // Asks again for a vehicle whose last request was rejected.
        s.route("Insurance/UpdateStatus", r -> {
            JsonObject request = insuranceOf(r.user, r.queryLong("ID"));
            if (request == null || num(request, "Status") != 3) throw fail("No rejected request for this vehicle");
            request.addProperty("Status", 1);
            st.sendSms(r.user, r.user.phone);
            r.code = AppState.SendSmsSuccess.getCode();
            return null;
        });
    }

    static JsonObject insuranceOf(Store.User user, long vehicleId) {
        JsonObject last = null;
        for (JsonObject i : user.insurances) if (num(i, "VehicleId") == vehicleId) last = i;
        return last;
    }

    static JsonObject insuranceById(Store.User user, long id) throws Server.Failure {
        for (JsonObject i : user.insurances) if (num(i, "ID") == id) return i;
        throw fail("No such insurance request");
    }

    static JsonObject insuredVehicle(Store.User user, JsonObject v, JsonObject request) {
        JsonObject row = new JsonObject();
        row.add("VehicleId", v.get("VehicleCardNo"));
        row.add("PlateNo", v.get("PlateNo"));
        row.add("PlateSerialNo", v.get("PlateSerialNo"));
        row.addProperty("IsOwnser", user.driverTypeId == 1);
        row.addProperty("DateTime", request == null ? "" : str(request, "DateTime"));
        row.addProperty("Status", request == null ? 0 : num(request, "Status"));
        row.addProperty("InsuranceRequestId", request == null ? 0 : num(request, "ID"));
        return row;
    }

    // ---- reference data and small stores (BaseInfo and the rest of ApiService) ----

    static void baseInfo(Server s, Store st) {
        // BaseInfo paths (and most Account paths) reach the server without the Token header.
        s.openRoute("BaseInfo/GetDriverType", r -> rows(st, "driverTypes"));
        s.openRoute("BaseInfo/GetSettings", r -> rows(st, "settings"));
        s.openRoute("BaseInfo/GetInstruction", r -> {
            // a file's link is answered as a full URL on this server (see Server.file)
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : rows(st, "instructions")) {
                JsonObject copy = row.deepCopy();
                String link = str(row, "LinkAddress");
                if (link.startsWith("files/")) copy.addProperty("LinkAddress", "http://127.0.0.1:" + s.port() + "/" + link);
                out.add(copy);
            }
            return out;
        });
        s.openRoute("BaseInfo/GetFaq", r -> rows(st, "faqs"));
        s.openRoute("BaseInfo/GetMoreServices", r -> rows(st, "services"));
        s.openRoute("BaseInfo/GetNewMenu", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : rows(st, "menus")) {
                if (num(m, "CompanyID") == 0 || num(m, "CompanyID") == r.queryLong("CompanyID")) out.add(m);
            }
            return out;
        });
        s.openRoute("BaseInfo/GetState", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject state : rows(st, "states")) {
                JsonObject copy = new JsonObject();
                copy.add("id", state.get("ID"));
                copy.add("name", state.get("Name"));
                JsonArray terminals = new JsonArray();
                for (JsonObject t : rows(st, "terminals")) if (num(t, "StateID") == num(state, "ID")) terminals.add(t);
                copy.add("Terminals", terminals);
                out.add(copy);
            }
            return out;
        });
        s.openRoute("Account/DeviceInfo", r -> {
            JsonObject update = st.seed.getAsJsonObject("update");
            String version = str(r.json(), "AppVersion");
            if (!version.isEmpty() && compare(version, str(update, "RequiredVersion")) < 0) {
                throw new Server.Failure(AppState.HAS_NOT_UPDATE_VERSION.getCode(), "Please update the app", update);
            }
            if (!version.isEmpty() && compare(version, str(update, "LastVersion")) < 0) {
                throw new Server.Failure(AppState.HasUpdateButNotImportant.getCode(), "A new version is available", update);
            }
            return update;
        });
        s.route("Feedback/GetList", r -> r.user.feedbacks);
        s.route("Feedback/Send", r -> {
            JsonObject b = r.json();
            if (str(b, "Message").isBlank()) throw fail("Write your message");
            JsonObject f = new JsonObject();
            f.addProperty("Title", str(b, "Title"));
            f.addProperty("Message", str(b, "Message"));
            f.addProperty("DateTimeSubmit", Store.now());
            f.addProperty("DateTimeSubmitSH", Store.now());
            f.addProperty(" Is_Response", false);
            f.addProperty("MessageRes", "");
            f.addProperty("DateTimeResponse", "");
            f.addProperty("DateTimeResponseSH", "");
            f.addProperty("FeedBackTypeID", num(b, "FeedBackTypeID"));
            f.addProperty("TerminalID", num(b, "TerminalID"));
            r.user.feedbacks.add(0, f);
            return null;
        });
        s.route("Company/GetList", r -> {
            List<JsonObject> out = rows(st, "companies");
            long shownBy = r.queryLong("ShownBy");
            if (shownBy != 0) out.removeIf(c -> num(c, "TerminalID") != shownBy);
            return out;
        });
        s.route("Company/GetRating", r -> st.seed.getAsJsonObject("ratingPoints"));
        // A vote scores 5 times the share of positive points chosen; the company keeps the mean.
        s.route("Company/Rate", r -> {
            JsonObject b = r.json();
            JsonObject company = st.find("companies", "CompanyCode", num(b, "CompanyCode"));
            if (company == null) throw fail("No such company");
            List<Long> chosen = longs(b, "ComentPointId");
            if (chosen.isEmpty()) throw fail("Choose at least one point");
            long positives = 0;
            for (JsonElement p : st.seed.getAsJsonObject("ratingPoints").getAsJsonArray("Positive")) {
                if (chosen.contains(num(p.getAsJsonObject(), "ID"))) positives++;
            }
            double votes = num(company, "Votes"), score = 5.0 * positives / chosen.size();
            company.addProperty("Rating", (company.get("Rating").getAsDouble() * votes + score) / (votes + 1));
            company.addProperty("Votes", (long) votes + 1);
            return null;
        });
        s.route("LoadingPlace/GetList", r -> {
            List<JsonObject> out = rows(st, "loadingPlaces");
            long company = r.queryLong("CompanyID");
            if (company != 0) out.removeIf(p -> num(p, "CompanyCode") != company);
            return out;
        });
        s.route("Location/Send", r -> {
            JsonObject b = r.json();
            JsonArray locations = b.has("Locations") && b.get("Locations").isJsonArray() ? b.getAsJsonArray("Locations") : new JsonArray();
            for (JsonElement e : locations) r.user.locations.add(e.getAsJsonObject());
            return null;
        });
        s.route("Advertise/GetAdvertise", r -> {
            JsonObject ad = st.find("advertises", "ADS_Code", r.queryString("AdsCode"));
            if (ad == null) throw fail("No such advertisement");
            return ad;
        });
        s.route("Advertise/ApplyAdsCode", r -> {
            if (st.find("advertises", "ADS_Code", r.queryString("AdsCode")) == null) throw fail("No such advertisement");
            r.user.links.put("ads:" + r.queryString("AdsCode"), Store.now());
            return null;
        });
        // A service's link; the tyre inquiry (more services) comes as its services/InquiryTire link, and the app shows the answer's message.
        s.route("DTAP/SubmitLink", r -> {
            r.user.links.put("submitted", r.queryString("Link"));
            if (r.queryString("Link").endsWith("services/InquiryTire")) {
                r.user.links.put("tyreInquiry", Store.now());
                r.message = "Your tyre inquiry has been registered";
            }
            return null;
        });
        // The packages page of the driver's own vehicle that the app names (its card number).
        s.route("Oil/Get", r -> {
            JsonObject oil = new JsonObject();
            oil.addProperty("Link", "http://127.0.0.1:" + s.port() + "/files/oil.html?VehicleID=" + num(ownVehicle(r.user, r.queryLong("ID")), "VehicleCardNo"));
            return oil;
        });
        s.route("Payment/GetVehiclePackage", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : r.user.vehicles) {
                JsonObject row = new JsonObject();
                row.add("VehicleID", v.get("VehicleCardNo"));
                row.add("PlateNo", v.get("PlateNo"));
                row.add("PlateSerial", v.get("PlateSerialNo"));
                row.add("CompletePlateNumber", v.get("completePlateNo"));
                row.addProperty("IsRequsted", st.invoices.values().stream().anyMatch(i -> num(i, "VehicleID") == num(v, "VehicleCardNo")));
                out.add(row);
            }
            return out;
        });
        // ACRA's crash reports: kept in the log and the store, no answer body needed.
        s.openRoute("exceptionLog/SetLog", r -> {
            Server.LOG.info("crash report: " + r.body);
            st.crashReports.add(r.json());
            return null;
        });
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    // ---- JSON helpers ----

    static Server.Failure fail(String message) {
        return new Server.Failure(Server.FAILED, message, null);
    }

    static String name(JsonObject row) {
        return row == null ? "" : str(row, "Name");
    }

    /** An image that the app sends through crypto.CryptoHelper, decrypted and kept as a data URL (Glide loads those). */
    static String image(JsonObject o, String key) throws Server.Failure {
        String sent = str(o, key);
        if (sent.isEmpty()) return "";
        try {
            byte[] all = java.util.Base64.getDecoder().decode(sent);
            javax.crypto.Cipher c = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec("valvilix.images1".getBytes(java.nio.charset.StandardCharsets.UTF_8), "AES"),
                    new javax.crypto.spec.IvParameterSpec(all, 0, 16));
            return "data:image/jpeg;base64," + new String(c.doFinal(all, 16, all.length - 16), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw fail("The image could not be read");
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        if (e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean() ? 1 : 0;
        String v = e.getAsString();
        return v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : num(o, key) != 0);
    }

    static List<Long> longs(JsonObject o, String key) {
        List<Long> out = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add((long) x.getAsDouble());
        return out;
    }
}
