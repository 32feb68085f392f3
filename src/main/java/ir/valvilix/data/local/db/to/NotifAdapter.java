/*
 * Maps Notif objects to and from the Notif table. It supplies the CREATE, INSERT, UPDATE and
 * DELETE SQL text and binds model fields into numbered placeholders that line up with those
 * statements. There are two insert forms. J() leaves notifId out so the AUTOINCREMENT key is
 * assigned, and a() fills it. C() names notifId explicitly, and t() fills it. W() and A() move the
 * key into and out of the model. o() copies a cursor row back into the fields by column name,
 * while l() and g() key lookups on notifId alone.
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
 * DBFlow model adapter for the {@code Notif} table.
 */
public final class NotifAdapter extends f<Notif> {

  public static final b_2<Integer> notifId = new b_2<Integer>(Notif.class, "notifId");

  public static final b_2<String> title = new b_2<String>(Notif.class, "title");

  public static final b_2<String> body = new b_2<String>(Notif.class, "body");

  public static final b_2<String> date = new b_2<String>(Notif.class, "date");

  public static final b_2<String> time = new b_2<String>(Notif.class, "time");

  public static final b_2<String> code = new b_2<String>(Notif.class, "code");

  public static final b_2<String> terminal = new b_2<String>(Notif.class, "terminal");

  public static final b_2<String> terminalName = new b_2<String>(Notif.class, "terminalName");

  /**
   * The column is spelled vehicleid in lower case in every SQL string and in o(), unlike this
   * constant's Java name, so a rename must touch all of them together.
   */
  public static final b_2<String> vehicleId = new b_2<String>(Notif.class, "vehicleid");

  public static final b_2<Integer> readNotif = new b_2<Integer>(Notif.class, "readNotif");

  /**
   * Order follows the column order of D() and C().
   */
  public static final a_2[] allColumns = {notifId, title, body, date, time, code, terminal, terminalName, vehicleId, readNotif};

  public NotifAdapter(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<Notif> i() {
    return Notif.class;
  }

  @Override
  public final String b() {
    return "`Notif`";
  }

  @Override
  public final void t(g_2 sql, Notif model) {
    // Position 1 takes the explicit key, then a() with start 1 shifts the other nine fields to
    // positions 2–10, giving the ten placeholders of C().
    sql.bindLong(1, model.notifId);
    a(sql, model, 1);
  }

  @Override
  public final void c(g_2 sql, Notif model) {
    // Positions 1–10 follow O()'s SET list and position 11 repeats notifId for its WHERE, so the
    // row is matched under the same key it is written with.
    sql.bindLong(1, model.notifId);
    sql.a(2, model.title);
    sql.a(3, model.body);
    sql.a(4, model.date);
    sql.a(5, model.time);
    sql.a(6, model.code);
    sql.a(7, model.terminal);
    sql.a(8, model.terminalName);
    sql.a(9, model.vehicleid);
    sql.bindLong(10, model.readNotif);
    sql.bindLong(11, model.notifId);
  }

  @Override
  public final void a(g_2 sql, Notif model, int start) {
    // Positions are relative to start: with start 0 the fields fill 1–9, the nine placeholders of
    // J(), which omits notifId; with start 1 they fill 2–10 for t().
    sql.a(start + 1, model.title);
    sql.a(start + 2, model.body);
    sql.a(start + 3, model.date);
    sql.a(start + 4, model.time);
    sql.a(start + 5, model.code);
    sql.a(start + 6, model.terminal);
    sql.a(start + 7, model.terminalName);
    sql.a(start + 8, model.vehicleid);
    sql.bindLong(start + 9, model.readNotif);
  }

  @Override
  public final void d(g_2 sql, Notif model) {
    sql.bindLong(1, model.notifId);
  }

  @Override
  public final void W(Notif model, Number id) {
    // The key is narrowed with intValue() to fit the int field, e.g. 17L becomes 17.
    model.notifId = id.intValue();
  }

  @Override
  public final Number A(Notif model) {
    return model.notifId;
  }

  @Override
  public final String J() {
    return "INSERT INTO `Notif`(`title`,`body`,`date`,`time`,`code`,`terminal`,`terminalName`,`vehicleid`,`readNotif`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String C() {
    return "INSERT INTO `Notif`(`notifId`,`title`,`body`,`date`,`time`,`code`,`terminal`,`terminalName`,`vehicleid`,`readNotif`) VALUES (?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String O() {
    return "UPDATE `Notif` SET `notifId`=?,`title`=?,`body`=?,`date`=?,`time`=?,`code`=?,`terminal`=?,`terminalName`=?,`vehicleid`=?,`readNotif`=? WHERE `notifId`=?";
  }

  @Override
  public final String D() {
    return "CREATE TABLE IF NOT EXISTS `Notif`(`notifId` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT, `body` TEXT, `date` TEXT, `time` TEXT, `code` TEXT, `terminal` TEXT, `terminalName` TEXT, `vehicleid` TEXT, `readNotif` INTEGER)";
  }

  @Override
  public final String G() {
    return "DELETE FROM `Notif` WHERE `notifId`=?";
  }

  @Override
  public final void o(j_2 cursor, Notif model) {
    model.notifId = cursor.P("notifId");
    model.title = cursor.f0("title");
    model.body = cursor.f0("body");
    model.date = cursor.f0("date");
    model.time = cursor.f0("time");
    model.code = cursor.f0("code");
    model.terminal = cursor.f0("terminal");
    model.terminalName = cursor.f0("terminalName");
    model.vehicleid = cursor.f0("vehicleid");
    model.readNotif = cursor.P("readNotif");
  }

  @Override
  public final boolean g(Notif model, i_2 wrapper) {
    // A notifId of 0 or less short-circuits to false, so no query is built and wrapper is not
    // touched.
    return model.notifId > 0 && p_2.d().b(Notif.class).y(l(model)).j(wrapper);
  }

  @Override
  public final m_2 l(Notif model) {
    m_2 clause = m_2.q();
    // The condition is on notifId only, the table's primary key, so it picks out at most one row.
    clause.o(notifId.b(model.notifId));
    return clause;
  }

  @Override
  public final Notif r() {
    return new Notif();
  }

  @Override
  public final w8.c_2<Notif> v() {
    return new w8.a_2<>();
  }
}
