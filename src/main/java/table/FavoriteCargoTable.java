/*
 * Maps FavoriteCargo objects to rows of the three-column FavoriteCargo table and back. Its methods
 * return the SQL to create the table, insert with or without id, update and delete, bind the
 * model's fields into those statements in column order, and fill a model from a cursor. The shared
 * binder a writes masterId and priority after a given offset, so each statement that lists id
 * first calls it with offset 1.
 */
package table;

import com.raizlabs.android.dbflow.config.c_2;

import ir.valvilix.data.model.cargo.FavoriteCargo;

import s8.m_2;
import s8.p_2;
import t8.a_2;
import t8.b_2;
import x8.f;
import y8.g_2;
import y8.i_2;
import y8.j_2;

/**
 * Row adapter for the FavoriteCargo table: id is the auto-increment key, so a row with id 0 gets one from
 * SQLite on insert.
 */
public final class FavoriteCargoTable extends f<FavoriteCargo> {
  public static final b_2<Long> ID = new b_2<>(FavoriteCargo.class, "id");

  public static final b_2<Long> MASTER_ID = new b_2<>(FavoriteCargo.class, "masterId");

  /**
   * The order of the rows is kept in the priority column.
   */
  public static final b_2<Integer> ORDER_ID = new b_2<>(FavoriteCargo.class, "priority");

  /**
   * Column properties in table order id, masterId, priority, the same order the insert and update
   * statements use.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{ID,MASTER_ID,ORDER_ID};

  public FavoriteCargoTable(c_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<FavoriteCargo> i() {
    return FavoriteCargo.class;
  }

  @Override
  public final String b() {
    return "`FavoriteCargo`";
  }

  @Override
  public final String C() {
    // This insert names id, so the row keeps the model's id; J leaves id out so SQLite assigns
    // one.
    return "INSERT INTO `FavoriteCargo`(`id`,`masterId`,`priority`) VALUES (?,?,?)";
  }

  @Override
  public final String J() {
    // Without id, AUTOINCREMENT gives the row a key larger than any used before in this table.
    return "INSERT INTO `FavoriteCargo`(`masterId`,`priority`) VALUES (?,?)";
  }

  @Override
  public final String O() {
    // The id appears twice, first as the new value and then in WHERE, so c binds it at positions 1
    // and 4.
    return "UPDATE `FavoriteCargo` SET `id`=?,`masterId`=?,`priority`=? WHERE `id`=?";
  }

  @Override
  public final String D() {
    // masterId and priority carry no unique or not-null rule, so rows may share either value.
    return "CREATE TABLE IF NOT EXISTS `FavoriteCargo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `masterId` INTEGER, `priority` INTEGER)";
  }

  @Override
  public final String G() {
    return "DELETE FROM `FavoriteCargo` WHERE `id`=?";
  }

  @Override
  public final void a(g_2 statement, FavoriteCargo model, int start) {
    // Bind positions count from 1, so start 1 puts masterId at 2 and priority at 3, after id at 1.
    statement.bindLong(start + 1, model.getMasterId());
    statement.bindLong(start + 2, model.getPriority());
  }

  @Override
  public final void t(g_2 statement, FavoriteCargo model) {
    statement.bindLong(1, model.getId());
    // With start 1 this matches C's column order: id 1, masterId 2, priority 3.
    a(statement, model, 1);
  }

  @Override
  public final void c(g_2 statement, FavoriteCargo model) {
    statement.bindLong(1, model.getId());
    a(statement, model, 1);
    // Position 4 is the WHERE id of the update; the three SET values take 1 to 3.
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void d(g_2 statement, FavoriteCargo model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final boolean g(FavoriteCargo model, i_2 wrapper) {
    // A model whose id is 0 or less is never looked up and always counts as new; only a positive
    // id goes on to the query built from l.
    return model.getId() > 0 && p_2.d().b(FavoriteCargo.class).y(l(model)).j(wrapper);
  }

  @Override
  public final m_2 l(FavoriteCargo model) {
    m_2 clause = m_2.q();
    // Matches on id only; masterId and priority play no part in finding the row.
    clause.o(ID.b(model.getId()));
    return clause;
  }

  @Override
  public final Number A(FavoriteCargo model) {
    return model.getId();
  }

  @Override
  public final void W(FavoriteCargo model, Number id) {
    // Takes any Number and keeps its long value, so an Integer or a Long key both fit.
    model.setId(id.longValue());
  }

  @Override
  public final void o(j_2 cursor, FavoriteCargo model) {
    // Reads the same three columns that the create statement defines.
    model.setId(cursor.R("id"));
    model.setMasterId(cursor.R("masterId"));
    model.setPriority(cursor.P("priority"));
  }

  @Override
  public final FavoriteCargo r() {
    return new FavoriteCargo();
  }
}
