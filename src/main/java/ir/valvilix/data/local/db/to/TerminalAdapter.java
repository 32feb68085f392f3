/*
 * Maps Terminal objects to and from the `Terminal` table. Fixed SQL strings cover create, insert,
 * update and delete, and the binders fill placeholders in exactly the column order those strings
 * list. There are two insert forms: J() leaves out `id` so the database assigns it, while C()
 * includes it. t() fills C() by binding the id first and then reusing a() shifted by one. o()
 * reads rows back field by field, and l() locates a model's row through its id.
 */
package ir.valvilix.data.local.db.to;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.FlowManager;

import ir.valvilix.data.local.db.State;

import s8.m_2;
import s8.p_2;

import t8.a_2;
import t8.b_2;

import w8.c_2;

import x8.f;

import y8.g_2;
import y8.i_2;
import y8.j_2;

public final class TerminalAdapter extends f<Terminal> {
  /**
   * Each property pairs Terminal with a column name spelled exactly as in the SQL below, case
   * included, such as `VTS_Distance`.
   */
  public static final b_2<Long> ID = new b_2<>(Terminal.class, "id");

  public static final b_2<String> NAME = new b_2<>(Terminal.class, "name");

  public static final b_2<String> ADDRESS = new b_2<>(Terminal.class, "address");

  public static final b_2<Double> LATITUDE = new b_2<>(Terminal.class, "latitude");

  public static final b_2<Double> LONGITUDE = new b_2<>(Terminal.class, "longitude");

  public static final b_2<Double> DISTANCE = new b_2<>(Terminal.class, "distance");

  public static final b_2<Boolean> STATE_LOCATION_SERVICE = new b_2<>(Terminal.class, "StateLocationService");

  public static final b_2<Double> VPS_DISTANCE = new b_2<>(Terminal.class, "VpsDistance");

  public static final b_2<Double> VS_DISTANCE = new b_2<>(Terminal.class, "VsDistance");

  public static final b_2<Boolean> CHECK_LOCATION = new b_2<>(Terminal.class, "CheckLocation");

  public static final b_2<Double> VTS_DISTANCE = new b_2<>(Terminal.class, "VTS_Distance");

  public static final b_2<Boolean> IS_SELECTED = new b_2<>(Terminal.class, "isSelected");

  public static final b_2<Long> STATE_ID = new b_2<>(Terminal.class, "stateId");

  /**
   * Holds all thirteen properties in the same order as the columns of the CREATE and full INSERT
   * statements.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{ID,NAME,ADDRESS,LATITUDE,LONGITUDE,DISTANCE,STATE_LOCATION_SERVICE,VPS_DISTANCE,VS_DISTANCE,CHECK_LOCATION,VTS_DISTANCE,IS_SELECTED,STATE_ID};

  public TerminalAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final String C() {
    return "INSERT INTO `Terminal`(`id`,`name`,`address`,`latitude`,`longitude`,`distance`,`StateLocationService`,`VpsDistance`,`VsDistance`,`CheckLocation`,`VTS_Distance`,`isSelected`,`stateId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String D() {
    // `stateId` refers to `id` in the table that FlowManager resolves for State.class, so this
    // string is built on each call rather than held as a constant. NO ACTION means changing or
    // deleting a referenced state row does not cascade to terminals.
    return "CREATE TABLE IF NOT EXISTS `Terminal`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `address` TEXT, `latitude` REAL, `longitude` REAL, `distance` REAL, `StateLocationService` INTEGER, `VpsDistance` REAL, `VsDistance` REAL, `CheckLocation` INTEGER, `VTS_Distance` REAL, `isSelected` INTEGER, `stateId` INTEGER, FOREIGN KEY(`stateId`) REFERENCES "
       + FlowManager.l(State.class) + "(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final String G() {
    // The single placeholder is filled by d(), which binds only the id.
    return "DELETE FROM `Terminal` WHERE `id`=?";
  }

  @Override
  public final String J() {
    // Twelve placeholders and no `id`, matching a() called with start 0, where name lands at 1 and
    // stateId at 12.
    return "INSERT INTO `Terminal`(`name`,`address`,`latitude`,`longitude`,`distance`,`StateLocationService`,`VpsDistance`,`VsDistance`,`CheckLocation`,`VTS_Distance`,`isSelected`,`stateId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String O() {
    // Fourteen placeholders: the thirteen new column values, then the id again for the WHERE
    // match. That is why c() binds the id at both 1 and 14.
    return "UPDATE `Terminal` SET `id`=?,`name`=?,`address`=?,`latitude`=?,`longitude`=?,`distance`=?,`StateLocationService`=?,`VpsDistance`=?,`VsDistance`=?,`CheckLocation`=?,`VTS_Distance`=?,`isSelected`=?,`stateId`=? WHERE `id`=?";
  }

  @Override
  public final void d(g_2 statement, Terminal model) {
    statement.bindLong(1, model.getId());
  }

  // The id is auto-incremented, so binding starts with the name column.
  @Override
  public final void a(g_2 statement, Terminal model, int start) {
    // Positions are offsets from start, so the same code serves J() with start 0 and C() through
    // t() with start 1. A new column needs one offset here and one placeholder in both insert
    // strings.
    statement.a(start + 1, model.getName());
    statement.a(start + 2, model.getAddress());
    statement.bindDouble(start + 3, model.getLatitude());
    statement.bindDouble(start + 4, model.getLongitude());
    statement.bindDouble(start + 5, model.getDistance());
    // Flags are stored as 1 or 0 in INTEGER columns, and o() turns them back into booleans.
    statement.bindLong(start + 6, model.isStateLocationService() ? 1L : 0L);
    statement.bindDouble(start + 7, model.getVpsDistance());
    statement.bindDouble(start + 8, model.getVsDistance());
    statement.bindLong(start + 9, model.isCheckLocation() ? 1L : 0L);
    statement.bindDouble(start + 10, model.getVTS_Distance());
    statement.bindLong(start + 11, model.isSelected() ? 1L : 0L);
    statement.b(start + 12, model.stateId);
  }

  @Override
  public final void t(g_2 statement, Terminal model) {
    // Binding the id at 1 and then calling a() with start 1 moves every other field one place
    // right, e.g. name to 2 and stateId to 13, to match C().
    statement.bindLong(1, model.getId());
    a(statement, model, 1);
  }

  @Override
  public final void c(g_2 statement, Terminal model) {
    // The full binding is repeated inline rather than calling a(), so a column added there must be
    // added here too, with the trailing id moved up one.
    statement.bindLong(1, model.getId());
    statement.a(2, model.getName());
    statement.a(3, model.getAddress());
    statement.bindDouble(4, model.getLatitude());
    statement.bindDouble(5, model.getLongitude());
    statement.bindDouble(6, model.getDistance());
    statement.bindLong(7, model.isStateLocationService() ? 1L : 0L);
    statement.bindDouble(8, model.getVpsDistance());
    statement.bindDouble(9, model.getVsDistance());
    statement.bindLong(10, model.isCheckLocation() ? 1L : 0L);
    statement.bindDouble(11, model.getVTS_Distance());
    statement.bindLong(12, model.isSelected() ? 1L : 0L);
    statement.b(13, model.stateId);
    statement.bindLong(14, model.getId());
  }

  @Override
  public final String b() {
    return "`Terminal`";
  }

  @Override
  public final boolean g(Terminal model, i_2 wrapper) {
    // An id of 0 or below returns false at once, without building the query or using the wrapper.
    return model.getId() > 0L && p_2.d().b(Terminal.class).y(l(model)).j(wrapper);
  }

  @Override
  public final Number A(Terminal model) {
    return model.getId();
  }

  // Matches the row by its primary key.
  @Override
  public final m_2 l(Terminal model) {
    m_2 clause = m_2.q();
    clause.o(ID.b(model.getId()));
    return clause;
  }

  @Override
  public final void o(j_2 cursor, Terminal model) {
    // Most values are read by column name. The three boolean columns are looked up by index so
    // that a missing column (index -1) or a SQL NULL gives false.
    model.setId(cursor.R("id"));
    model.setName(cursor.f0("name"));
    model.setAddress(cursor.f0("address"));
    model.setLatitude(cursor.n("latitude"));
    model.setLongitude(cursor.n("longitude"));
    model.setDistance(cursor.n("distance"));
    int index_StateLocationService = cursor.getColumnIndex("StateLocationService");
    if(index_StateLocationService != -1 && !cursor.isNull(index_StateLocationService)) {
      model.setStateLocationService(cursor.g(index_StateLocationService));
    } else {
      model.setStateLocationService(false);
    }
    model.setVpsDistance(cursor.n("VpsDistance"));
    model.setVsDistance(cursor.n("VsDistance"));
    int index_CheckLocation = cursor.getColumnIndex("CheckLocation");
    if(index_CheckLocation != -1 && !cursor.isNull(index_CheckLocation)) {
      model.setCheckLocation(cursor.g(index_CheckLocation));
    } else {
      model.setCheckLocation(false);
    }
    model.setVTS_Distance(cursor.n("VTS_Distance"));
    int index_isSelected = cursor.getColumnIndex("isSelected");
    if(index_isSelected != -1 && !cursor.isNull(index_isSelected)) {
      model.setSelected(cursor.g(index_isSelected));
    } else {
      model.setSelected(false);
    }
    // stateId is written straight to the field, the same field a() reads it from.
    model.stateId = cursor.X("stateId", null);
  }

  @Override
  public final Terminal r() {
    return new Terminal();
  }

  @Override
  public final void S(Terminal model, i_2 wrapper) {
  }

  @Override
  public final void W(Terminal model, Number id) {
    // longValue() narrows whatever Number is given, so an Integer 7 and a Long 7 both set the id
    // to 7.
    model.setId(id.longValue());
  }

  @Override
  public final Class<Terminal> i() {
    return Terminal.class;
  }

  @Override
  public final c_2<Terminal> v() {
    return new w8.a_2<>();
  }
}
