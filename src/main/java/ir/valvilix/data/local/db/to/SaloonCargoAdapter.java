/*
 * Translates SaloonCargo objects to and from the SaloonCargo table through getters and setters,
 * keyed on masterId. D() defines twenty columns with masterId as the primary key. The only insert
 * statement here, C(), includes masterId, so each saved row carries the key the model already
 * holds. Booleans are written as 1 or 0 and float weights are bound as doubles into REAL columns.
 * o() reverses this by column name and treats a missing or NULL boolean column as false. c() and
 * d() bind by position to match O() and G(). a() binds the same twenty values as C() lists,
 * starting at start+1.
 */
package ir.valvilix.data.local.db.to;

import s8.m_2;
import s8.p_2;
import t8.a_2;
import t8.b_2;
import x8.f;
import y8.g_2;
import y8.i_2;
import y8.j_2;

/**
 * DBFlow model adapter for the {@code SaloonCargo} table.
 */
public final class SaloonCargoAdapter extends f<SaloonCargo> {

  public static final b_2<Long> masterId = new b_2<Long>(SaloonCargo.class, "masterId");

  public static final b_2<String> cargo = new b_2<String>(SaloonCargo.class, "cargo");

  public static final b_2<String> description = new b_2<String>(SaloonCargo.class, "description");

  public static final b_2<String> loadingPlace = new b_2<String>(SaloonCargo.class, "loadingPlace");

  public static final b_2<Integer> cargoCost = new b_2<Integer>(SaloonCargo.class, "cargoCost");

  public static final b_2<Integer> remain = new b_2<Integer>(SaloonCargo.class, "remain");

  public static final b_2<Float> minWeight = new b_2<Float>(SaloonCargo.class, "minWeight");

  public static final b_2<Float> maxWeight = new b_2<Float>(SaloonCargo.class, "maxWeight");

  public static final b_2<String> company = new b_2<String>(SaloonCargo.class, "company");

  public static final b_2<String> destination = new b_2<String>(SaloonCargo.class, "destination");

  public static final b_2<String> destinationCity = new b_2<String>(SaloonCargo.class, "destinationCity");

  public static final b_2<Integer> cargoNo = new b_2<Integer>(SaloonCargo.class, "cargoNo");

  public static final b_2<String> packageType = new b_2<String>(SaloonCargo.class, "packageType");

  public static final b_2<String> sourceCityName = new b_2<String>(SaloonCargo.class, "sourceCityName");

  public static final b_2<Boolean> isFavorite = new b_2<Boolean>(SaloonCargo.class, "isFavorite");

  public static final b_2<String> priority = new b_2<String>(SaloonCargo.class, "priority");

  public static final b_2<String> priorityCargo = new b_2<String>(SaloonCargo.class, "priorityCargo");

  public static final b_2<String> states = new b_2<String>(SaloonCargo.class, "states");

  public static final b_2<Boolean> isReturn = new b_2<Boolean>(SaloonCargo.class, "IsReturn");

  public static final b_2<Boolean> isCargoForced = new b_2<Boolean>(SaloonCargo.class, "isCargoForced");

  /**
   * Order follows the column order of D() and C().
   */
  public static final a_2[] allColumns = {masterId, cargo, description, loadingPlace, cargoCost, remain, minWeight, maxWeight, company, destination, destinationCity, cargoNo, packageType, sourceCityName, isFavorite, priority, priorityCargo, states, isReturn, isCargoForced};

  public SaloonCargoAdapter(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SaloonCargo> i() {
    return SaloonCargo.class;
  }

  @Override
  public final String b() {
    return "`SaloonCargo`";
  }

  @Override
  public final void c(g_2 sql, SaloonCargo model) {
    // Positions 1–20 follow O()'s SET list in order, and position 21 repeats masterId for its
    // WHERE. Adding a column means shifting this final index and the SQL text in step.
    sql.bindLong(1, model.getMasterId());
    sql.a(2, model.getCargo());
    sql.a(3, model.getDescription());
    sql.a(4, model.getLoadingPlace());
    sql.bindLong(5, model.getCargoCost());
    sql.bindLong(6, model.getRemain());
    // The float weights are widened to double for binding. The matching columns are declared REAL.
    sql.bindDouble(7, model.getMinWeight());
    sql.bindDouble(8, model.getMaxWeight());
    sql.a(9, model.getCompany());
    sql.a(10, model.getDestination());
    sql.a(11, model.getDestinationCity());
    sql.bindLong(12, model.getCargoNo());
    sql.a(13, model.getPackageType());
    sql.a(14, model.getSourceCityName());
    // Booleans become 1 or 0 here. o() turns them back into booleans, defaulting to false.
    sql.bindLong(15, model.isFavorite() ? 1L : 0L);
    sql.a(16, model.getPriority());
    sql.a(17, model.getPriorityCargo());
    sql.a(18, model.getStates());
    sql.bindLong(19, model.isReturn() ? 1L : 0L);
    sql.bindLong(20, model.isCargoForced() ? 1L : 0L);
    sql.bindLong(21, model.getMasterId());
  }

  @Override
  public final void a(g_2 sql, SaloonCargo model, int start) {
    // Positions start+1 through start+20 mirror c() without the trailing key. With start 0 they
    // fill the twenty placeholders of C() in the same order.
    sql.bindLong(start + 1, model.getMasterId());
    sql.a(start + 2, model.getCargo());
    sql.a(start + 3, model.getDescription());
    sql.a(start + 4, model.getLoadingPlace());
    sql.bindLong(start + 5, model.getCargoCost());
    sql.bindLong(start + 6, model.getRemain());
    sql.bindDouble(start + 7, model.getMinWeight());
    sql.bindDouble(start + 8, model.getMaxWeight());
    sql.a(start + 9, model.getCompany());
    sql.a(start + 10, model.getDestination());
    sql.a(start + 11, model.getDestinationCity());
    sql.bindLong(start + 12, model.getCargoNo());
    sql.a(start + 13, model.getPackageType());
    sql.a(start + 14, model.getSourceCityName());
    sql.bindLong(start + 15, model.isFavorite() ? 1L : 0L);
    sql.a(start + 16, model.getPriority());
    sql.a(start + 17, model.getPriorityCargo());
    sql.a(start + 18, model.getStates());
    sql.bindLong(start + 19, model.isReturn() ? 1L : 0L);
    sql.bindLong(start + 20, model.isCargoForced() ? 1L : 0L);
  }

  @Override
  public final void d(g_2 sql, SaloonCargo model) {
    // Only the key is bound, for the single placeholder of G().
    sql.bindLong(1, model.getMasterId());
  }

  @Override
  public final String C() {
    return "INSERT INTO `SaloonCargo`(`masterId`,`cargo`,`description`,`loadingPlace`,`cargoCost`,`remain`,`minWeight`,`maxWeight`,`company`,`destination`,`destinationCity`,`cargoNo`,`packageType`,`sourceCityName`,`isFavorite`,`priority`,`priorityCargo`,`states`,`IsReturn`,`isCargoForced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String O() {
    return "UPDATE `SaloonCargo` SET `masterId`=?,`cargo`=?,`description`=?,`loadingPlace`=?,`cargoCost`=?,`remain`=?,`minWeight`=?,`maxWeight`=?,`company`=?,`destination`=?,`destinationCity`=?,`cargoNo`=?,`packageType`=?,`sourceCityName`=?,`isFavorite`=?,`priority`=?,`priorityCargo`=?,`states`=?,`IsReturn`=?,`isCargoForced`=? WHERE `masterId`=?";
  }

  @Override
  public final String G() {
    return "DELETE FROM `SaloonCargo` WHERE `masterId`=?";
  }

  @Override
  public final String D() {
    // masterId is declared INTEGER with a separate PRIMARY KEY clause and no AUTOINCREMENT. Both
    // c() and a() bind it from the model, so the stored key is the model's own value.
    return "CREATE TABLE IF NOT EXISTS `SaloonCargo`(`masterId` INTEGER, `cargo` TEXT, `description` TEXT, `loadingPlace` TEXT, `cargoCost` INTEGER, `remain` INTEGER, `minWeight` REAL, `maxWeight` REAL, `company` TEXT, `destination` TEXT, `destinationCity` TEXT, `cargoNo` INTEGER, `packageType` TEXT, `sourceCityName` TEXT, `isFavorite` INTEGER, `priority` TEXT, `priorityCargo` TEXT, `states` TEXT, `IsReturn` INTEGER, `isCargoForced` INTEGER, PRIMARY KEY(`masterId`))";
  }

  @Override
  public final void o(j_2 cursor, SaloonCargo model) {
    // Each field is fetched by column name, so reordering the columns in D() does not change this
    // method.
    model.setMasterId(cursor.R("masterId"));
    model.setCargo(cursor.f0("cargo"));
    model.setDescription(cursor.f0("description"));
    model.setLoadingPlace(cursor.f0("loadingPlace"));
    model.setCargoCost(cursor.P("cargoCost"));
    model.setRemain(cursor.P("remain"));
    model.setMinWeight(cursor.A("minWeight"));
    model.setMaxWeight(cursor.A("maxWeight"));
    model.setCompany(cursor.f0("company"));
    model.setDestination(cursor.f0("destination"));
    model.setDestinationCity(cursor.f0("destinationCity"));
    model.setCargoNo(cursor.P("cargoNo"));
    model.setPackageType(cursor.f0("packageType"));
    model.setSourceCityName(cursor.f0("sourceCityName"));
    // An index of -1 means the row has no such column. That case and a NULL value both leave the
    // flag false, e.g. a row set without isFavorite yields false.
    int index_isFavorite = cursor.getColumnIndex("isFavorite");
    if(index_isFavorite != -1 && !cursor.isNull(index_isFavorite)) {
      model.setFavorite(cursor.g(index_isFavorite));
    } else {
      model.setFavorite(false);
    }
    model.setPriority(cursor.f0("priority"));
    model.setPriorityCargo(cursor.f0("priorityCargo"));
    model.setStates(cursor.f0("states"));
    // Same guard for the capitalised IsReturn column.
    int index_isReturn = cursor.getColumnIndex("IsReturn");
    if(index_isReturn != -1 && !cursor.isNull(index_isReturn)) {
      model.setReturn(cursor.g(index_isReturn));
    } else {
      model.setReturn(false);
    }
    // Same guard for isCargoForced, so all three boolean setters always receive a value.
    int index_isCargoForced = cursor.getColumnIndex("isCargoForced");
    if(index_isCargoForced != -1 && !cursor.isNull(index_isCargoForced)) {
      model.setCargoForced(cursor.g(index_isCargoForced));
    } else {
      model.setCargoForced(false);
    }
  }

  @Override
  public final boolean g(SaloonCargo model, i_2 wrapper) {
    // No key check precedes the lookup, so it runs for any masterId, including 0 or negative
    // values.
    return p_2.d().b(SaloonCargo.class).y(l(model)).j(wrapper);
  }

  @Override
  public final m_2 l(SaloonCargo model) {
    m_2 clause = m_2.q();
    // Matches on masterId alone, the table's primary key.
    clause.o(masterId.b(model.getMasterId()));
    return clause;
  }

  @Override
  public final SaloonCargo r() {
    return new SaloonCargo();
  }
}
