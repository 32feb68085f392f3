/*
 * Maps VirtualSaloonCargo objects to a 21-column `VirtualSaloonCargo` table. It supplies the SQL
 * for creating, inserting, updating and deleting rows, binds object fields to the positional
 * parameters of those statements, and copies cursor columns back into an object. The SQL strings,
 * the columnProperties array and the binding methods all list the columns in the same order, and
 * the bind indices only line up with their statement while that order holds. The `idp` column is
 * the key: it drives the delete, the update WHERE clause, the lookup condition and the existence
 * check, while booleans are stored as INTEGER 1 or 0.
 */
package ir.valvilix.data.local.db.to;

import s8.m_2;
import s8.p_2;

public final class VirtualSaloonCargoTable extends x8.f<VirtualSaloonCargo> {

    /**
     * Property names are the exact column names, so `idp` and the capitalised `IsReturn` must stay
     * in step with the SQL strings and with the cursor reads in o.
     */
    public static final t8.b_2<Long> idProperty = new t8.b_2<>(VirtualSaloonCargo.class, "idp");
    public static final t8.b_2<Long> masterIdProperty = new t8.b_2<>(VirtualSaloonCargo.class, "masterId");
    public static final t8.b_2<String> cargoProperty = new t8.b_2<>(VirtualSaloonCargo.class, "cargo");
    public static final t8.b_2<String> descriptionProperty = new t8.b_2<>(VirtualSaloonCargo.class, "description");
    public static final t8.b_2<String> loadingPlaceProperty = new t8.b_2<>(VirtualSaloonCargo.class, "loadingPlace");
    public static final t8.b_2<Integer> cargoCostProperty = new t8.b_2<>(VirtualSaloonCargo.class, "cargoCost");
    public static final t8.b_2<Integer> remainProperty = new t8.b_2<>(VirtualSaloonCargo.class, "remain");
    public static final t8.b_2<Float> minWeightProperty = new t8.b_2<>(VirtualSaloonCargo.class, "minWeight");
    public static final t8.b_2<Float> maxWeightProperty = new t8.b_2<>(VirtualSaloonCargo.class, "maxWeight");
    public static final t8.b_2<String> companyProperty = new t8.b_2<>(VirtualSaloonCargo.class, "company");
    public static final t8.b_2<String> destinationProperty = new t8.b_2<>(VirtualSaloonCargo.class, "destination");
    public static final t8.b_2<String> destinationCityProperty = new t8.b_2<>(VirtualSaloonCargo.class, "destinationCity");
    public static final t8.b_2<Integer> cargoNoProperty = new t8.b_2<>(VirtualSaloonCargo.class, "cargoNo");
    public static final t8.b_2<String> packageTypeProperty = new t8.b_2<>(VirtualSaloonCargo.class, "packageType");
    public static final t8.b_2<String> sourceCityNameProperty = new t8.b_2<>(VirtualSaloonCargo.class, "sourceCityName");
    public static final t8.b_2<Boolean> isFavoriteProperty = new t8.b_2<>(VirtualSaloonCargo.class, "isFavorite");
    public static final t8.b_2<String> priorityProperty = new t8.b_2<>(VirtualSaloonCargo.class, "priority");
    public static final t8.b_2<String> priorityCargoProperty = new t8.b_2<>(VirtualSaloonCargo.class, "priorityCargo");
    public static final t8.b_2<String> statesProperty = new t8.b_2<>(VirtualSaloonCargo.class, "states");
    public static final t8.b_2<Boolean> isReturnProperty = new t8.b_2<>(VirtualSaloonCargo.class, "IsReturn");
    public static final t8.b_2<Boolean> isCargoForcedProperty = new t8.b_2<>(VirtualSaloonCargo.class, "isCargoForced");

    /**
     * Holds all 21 properties in table column order, idp first and isCargoForced last, the same
     * order as the CREATE TABLE statement.
     */
    public static final t8.a_2[] columnProperties = new t8.a_2[]{idProperty, masterIdProperty, cargoProperty, descriptionProperty, loadingPlaceProperty, cargoCostProperty, remainProperty, minWeightProperty, maxWeightProperty, companyProperty, destinationProperty, destinationCityProperty, cargoNoProperty, packageTypeProperty, sourceCityNameProperty, isFavoriteProperty, priorityProperty, priorityCargoProperty, statesProperty, isReturnProperty, isCargoForcedProperty};

    public VirtualSaloonCargoTable(com.raizlabs.android.dbflow.config.c_2 config) {
        super(config);
    }

    @Override
    public final String C() {
        // Lists all 21 columns including idp, so the caller supplies the key; t binds idp at index
        // 1 and the other columns at 2 to 21.
        return "INSERT INTO `VirtualSaloonCargo`(`idp`,`masterId`,`cargo`,`description`,`loadingPlace`,`cargoCost`,`remain`,`minWeight`,`maxWeight`,`company`,`destination`,`destinationCity`,`cargoNo`,`packageType`,`sourceCityName`,`isFavorite`,`priority`,`priorityCargo`,`states`,`IsReturn`,`isCargoForced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String D() {
        // AUTOINCREMENT makes SQLite assign ids larger than any used before in this table, so an
        // insert that leaves idp out still gets a fresh key; every other column accepts NULL,
        // booleans are INTEGER and weights REAL.
        return "CREATE TABLE IF NOT EXISTS `VirtualSaloonCargo`(`idp` INTEGER PRIMARY KEY AUTOINCREMENT, `masterId` INTEGER, `cargo` TEXT, `description` TEXT, `loadingPlace` TEXT, `cargoCost` INTEGER, `remain` INTEGER, `minWeight` REAL, `maxWeight` REAL, `company` TEXT, `destination` TEXT, `destinationCity` TEXT, `cargoNo` INTEGER, `packageType` TEXT, `sourceCityName` TEXT, `isFavorite` INTEGER, `priority` TEXT, `priorityCargo` TEXT, `states` TEXT, `IsReturn` INTEGER, `isCargoForced` INTEGER)";
    }

    @Override
    public final String G() {
        // The single parameter is filled by d with the row's idp.
        return "DELETE FROM `VirtualSaloonCargo` WHERE `idp`=?";
    }

    @Override
    public final String J() {
        // Leaves idp out so SQLite assigns it; the 20 placeholders are filled by a with offset 0,
        // masterId at 1 through isCargoForced at 20.
        return "INSERT INTO `VirtualSaloonCargo`(`masterId`,`cargo`,`description`,`loadingPlace`,`cargoCost`,`remain`,`minWeight`,`maxWeight`,`company`,`destination`,`destinationCity`,`cargoNo`,`packageType`,`sourceCityName`,`isFavorite`,`priority`,`priorityCargo`,`states`,`IsReturn`,`isCargoForced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String O() {
        // Has 22 placeholders: 21 in SET, idp included, then the WHERE key at 22, matching the
        // indices bound in c.
        return "UPDATE `VirtualSaloonCargo` SET `idp`=?,`masterId`=?,`cargo`=?,`description`=?,`loadingPlace`=?,`cargoCost`=?,`remain`=?,`minWeight`=?,`maxWeight`=?,`company`=?,`destination`=?,`destinationCity`=?,`cargoNo`=?,`packageType`=?,`sourceCityName`=?,`isFavorite`=?,`priority`=?,`priorityCargo`=?,`states`=?,`IsReturn`=?,`isCargoForced`=? WHERE `idp`=?";
    }

    @Override
    public final void d(y8.g_2 statement, VirtualSaloonCargo cargo) {
        statement.bindLong(1, cargo.getIdp());
    }

    @Override
    public final void a(y8.g_2 statement, VirtualSaloonCargo cargo, int offset) {
        // Binds the 20 non-key columns at offset+1 to offset+20: with offset 0 this fills J's
        // insert, and with offset 1, as called from t, it fills positions 2 to 21 after idp.
        statement.bindLong(offset + 1, cargo.getMasterId());
        statement.a(offset + 2, cargo.getCargo());
        statement.a(offset + 3, cargo.getDescription());
        statement.a(offset + 4, cargo.getLoadingPlace());
        statement.bindLong(offset + 5, cargo.getCargoCost());
        statement.bindLong(offset + 6, cargo.getRemain());
        // Float weights widen to double for the REAL columns.
        statement.bindDouble(offset + 7, cargo.getMinWeight());
        statement.bindDouble(offset + 8, cargo.getMaxWeight());
        statement.a(offset + 9, cargo.getCompany());
        statement.a(offset + 10, cargo.getDestination());
        statement.a(offset + 11, cargo.getDestinationCity());
        statement.bindLong(offset + 12, cargo.getCargoNo());
        statement.a(offset + 13, cargo.getPackageType());
        statement.a(offset + 14, cargo.getSourceCityName());
        // Booleans become 1L or 0L to fit their INTEGER columns; o turns them back into flags.
        statement.bindLong(offset + 15, cargo.isFavorite() ? 1L : 0L);
        statement.a(offset + 16, cargo.getPriority());
        statement.a(offset + 17, cargo.priorityCargo);
        statement.a(offset + 18, cargo.getStates());
        statement.bindLong(offset + 19, cargo.isReturn() ? 1L : 0L);
        statement.bindLong(offset + 20, cargo.isCargoForced() ? 1L : 0L);
    }

    @Override
    public final void t(y8.g_2 statement, VirtualSaloonCargo cargo) {
        // idp goes first because C's column list starts with idp; the call with offset 1 then
        // shifts every other column one place right.
        statement.bindLong(1, cargo.getIdp());
        this.a(statement, cargo, 1);
    }

    @Override
    public final void c(y8.g_2 statement, VirtualSaloonCargo cargo) {
        // Binds SET positions 1 to 21 exactly as in O, then repeats idp at 22 for the WHERE
        // clause; since the same idp fills both, the row keeps its key.
        statement.bindLong(1, cargo.getIdp());
        statement.bindLong(2, cargo.getMasterId());
        statement.a(3, cargo.getCargo());
        statement.a(4, cargo.getDescription());
        statement.a(5, cargo.getLoadingPlace());
        statement.bindLong(6, cargo.getCargoCost());
        statement.bindLong(7, cargo.getRemain());
        statement.bindDouble(8, cargo.getMinWeight());
        statement.bindDouble(9, cargo.getMaxWeight());
        statement.a(10, cargo.getCompany());
        statement.a(11, cargo.getDestination());
        statement.a(12, cargo.getDestinationCity());
        statement.bindLong(13, cargo.getCargoNo());
        statement.a(14, cargo.getPackageType());
        statement.a(15, cargo.getSourceCityName());
        statement.bindLong(16, cargo.isFavorite() ? 1L : 0L);
        statement.a(17, cargo.getPriority());
        statement.a(18, cargo.priorityCargo);
        statement.a(19, cargo.getStates());
        statement.bindLong(20, cargo.isReturn() ? 1L : 0L);
        statement.bindLong(21, cargo.isCargoForced() ? 1L : 0L);
        statement.bindLong(22, cargo.getIdp());
    }

    @Override
    public final String b() {
        // Back-quoted the same way as the table name inside every SQL string here.
        return "`VirtualSaloonCargo`";
    }

    @Override
    public final boolean g(VirtualSaloonCargo cargo, y8.i_2 wrapper) {
        // The && short-circuits, so an idp of 0 or below returns false without running the query;
        // only positive ids reach the lookup filtered by the condition from l.
        return cargo.getIdp() > 0L && p_2.d().b(VirtualSaloonCargo.class).y(this.l(cargo)).j(wrapper);
    }

    @Override
    public final Number A(VirtualSaloonCargo cargo) {
        return cargo.getIdp();
    }

    @Override
    public final m_2 l(VirtualSaloonCargo cargo) {
        // A new condition on each call, matching only the given object's idp through idProperty.
        m_2 condition = m_2.q();
        condition.o(idProperty.b(cargo.getIdp()));
        return condition;
    }

    @Override
    public final void o(y8.j_2 cursor, VirtualSaloonCargo cargo) {
        // Scalar columns are copied by name with no presence or NULL check here, unlike the three
        // booleans below.
        cargo.setIdp(cursor.R("idp"));
        cargo.setMasterId(cursor.R("masterId"));
        cargo.setCargo(cursor.f0("cargo"));
        cargo.setDescription(cursor.f0("description"));
        cargo.setLoadingPlace(cursor.f0("loadingPlace"));
        cargo.setCargoCost(cursor.P("cargoCost"));
        cargo.setRemain(cursor.P("remain"));
        cargo.setMinWeight(cursor.A("minWeight"));
        cargo.setMaxWeight(cursor.A("maxWeight"));
        cargo.setCompany(cursor.f0("company"));
        cargo.setDestination(cursor.f0("destination"));
        cargo.setDestinationCity(cursor.f0("destinationCity"));
        cargo.setCargoNo(cursor.P("cargoNo"));
        cargo.setPackageType(cursor.f0("packageType"));
        cargo.setSourceCityName(cursor.f0("sourceCityName"));
        // When isFavorite is missing from the cursor (index -1) or is NULL, the flag is set to
        // false rather than keeping its earlier value; IsReturn and isCargoForced follow the same
        // rule.
        int columnIndex = cursor.getColumnIndex("isFavorite");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            cargo.setFavorite(cursor.g(columnIndex));
        } else {
            cargo.setFavorite(false);
        }

        cargo.setPriority(cursor.f0("priority"));
        cargo.priorityCargo = cursor.f0("priorityCargo");
        cargo.setStates(cursor.f0("states"));
        // The column name keeps its capital I, as in the table definition.
        columnIndex = cursor.getColumnIndex("IsReturn");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            cargo.setReturn(cursor.g(columnIndex));
        } else {
            cargo.setReturn(false);
        }

        columnIndex = cursor.getColumnIndex("isCargoForced");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            cargo.setCargoForced(cursor.g(columnIndex));
        } else {
            cargo.setCargoForced(false);
        }

    }

    @Override
    public final VirtualSaloonCargo r() {
        // Returns a fresh object; this method sets none of its fields.
        return new VirtualSaloonCargo();
    }

    @Override
    public final void W(VirtualSaloonCargo cargo, Number id) {
        // Narrows whatever Number is passed to long before storing it as idp; for example, an
        // Integer 7 becomes 7L.
        cargo.setIdp(id.longValue());
    }

    @Override
    public final Class<VirtualSaloonCargo> i() {
        return VirtualSaloonCargo.class;
    }

    @Override
    public final w8.c_2<VirtualSaloonCargo> v() {
        return new w8.a_2<>();
    }
}
