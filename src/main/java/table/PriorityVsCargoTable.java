/*
 * Maps PriorityVsCargo objects to rows of its own three-column table, laid out like FavoriteCargo
 * but stored apart, so rows in one table never touch the other. The methods return the create,
 * insert, update and delete SQL, bind model fields in column order and fill a model from a cursor.
 * The binder a writes masterId and priority after a given offset, so statements that begin with id
 * call it with offset 1.
 */
package table;

import com.raizlabs.android.dbflow.config.c_2;

import ir.valvilix.data.model.cargo.PriorityVsCargo;

import s8.m_2;
import s8.p_2;
import t8.a_2;
import t8.b_2;
import x8.f;
import y8.g_2;
import y8.i_2;
import y8.j_2;

/**
 * Row adapter for the PriorityVsCargo table: id is the auto-increment key, so a row with id 0 gets one from
 * SQLite on insert.
 */
public final class PriorityVsCargoTable extends f<PriorityVsCargo> {
  public static final b_2<Long> ID = new b_2<>(PriorityVsCargo.class, "id");

  public static final b_2<Long> MASTER_ID = new b_2<>(PriorityVsCargo.class, "masterId");

  /**
   * The order of the rows is kept in the priority column.
   */
  public static final b_2<Integer> ORDER_ID = new b_2<>(PriorityVsCargo.class, "priority");

  /**
   * Column properties in table order id, masterId, priority, matching the insert and update
   * statements.
   */
  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{ID,MASTER_ID,ORDER_ID};

  public PriorityVsCargoTable(c_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<PriorityVsCargo> i() {
    return PriorityVsCargo.class;
  }

  @Override
  public final String b() {
    return "`PriorityVsCargo`";
  }

  @Override
  public final String C() {
    // This insert names id, so the row keeps the model's id; J leaves id out for SQLite to assign.
    return "INSERT INTO `PriorityVsCargo`(`id`,`masterId`,`priority`) VALUES (?,?,?)";
  }

  @Override
  public final String J() {
    // Without id, AUTOINCREMENT hands out a key larger than any used before in this table.
    return "INSERT INTO `PriorityVsCargo`(`masterId`,`priority`) VALUES (?,?)";
  }

  @Override
  public final String O() {
    // id is both the new value and the WHERE key, so c binds it at positions 1 and 4.
    return "UPDATE `PriorityVsCargo` SET `id`=?,`masterId`=?,`priority`=? WHERE `id`=?";
  }

  @Override
  public final String D() {
    // priority has no unique rule, so two rows may hold the same priority.
    return "CREATE TABLE IF NOT EXISTS `PriorityVsCargo`(`id` INTEGER PRIMARY KEY AUTOINCREMENT, `masterId` INTEGER, `priority` INTEGER)";
  }

  @Override
  public final String G() {
    return "DELETE FROM `PriorityVsCargo` WHERE `id`=?";
  }

  @Override
  public final void a(g_2 statement, PriorityVsCargo model, int start) {
    // With start 1, masterId lands at 2 and priority at 3, after id at 1.
    statement.bindLong(start + 1, model.getMasterId());
    statement.bindLong(start + 2, model.getPriority());
  }

  @Override
  public final void t(g_2 statement, PriorityVsCargo model) {
    statement.bindLong(1, model.getId());
    a(statement, model, 1);
  }

  @Override
  public final void c(g_2 statement, PriorityVsCargo model) {
    statement.bindLong(1, model.getId());
    a(statement, model, 1);
    // Position 4 is the WHERE id; the SET values take 1 to 3.
    statement.bindLong(4, model.getId());
  }

  @Override
  public final void d(g_2 statement, PriorityVsCargo model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final boolean g(PriorityVsCargo model, i_2 wrapper) {
    // An id of 0 or less skips the query and counts as new; a positive id is checked through the
    // clause from l.
    return model.getId() > 0 && p_2.d().b(PriorityVsCargo.class).y(l(model)).j(wrapper);
  }

  @Override
  public final m_2 l(PriorityVsCargo model) {
    m_2 clause = m_2.q();
    // Only id identifies the row here.
    clause.o(ID.b(model.getId()));
    return clause;
  }

  @Override
  public final Number A(PriorityVsCargo model) {
    return model.getId();
  }

  @Override
  public final void W(PriorityVsCargo model, Number id) {
    // Any Number is accepted and stored as its long value.
    model.setId(id.longValue());
  }

  @Override
  public final void o(j_2 cursor, PriorityVsCargo model) {
    model.setId(cursor.R("id"));
    model.setMasterId(cursor.R("masterId"));
    model.setPriority(cursor.P("priority"));
  }

  @Override
  public final PriorityVsCargo r() {
    return new PriorityVsCargo();
  }
}
