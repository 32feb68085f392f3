/*
 * Maps State objects to the two-column State table of id and name. Unlike the cargo tables, the
 * binder a writes id as well as name, at start+1 and start+2, so the update calls it with 0 to
 * fill positions 1 and 2 and then binds the WHERE id at 3. The existence check runs the id query
 * for every model, an id of 0 included.
 */
package table;

import com.raizlabs.android.dbflow.config.c_2;

import ir.valvilix.data.local.db.State;

import s8.m_2;
import s8.p_2;
import t8.a_2;
import t8.b_2;
import x8.f;
import y8.g_2;
import y8.i_2;
import y8.j_2;

/**
 * Row adapter for the State table. The id comes from the server; a state's terminals are kept in
 * the Terminal table, linked by stateId.
 */
public final class StateTable extends f<State> {
  public static final b_2<Long> ID = new b_2<>(State.class, "id");

  public static final b_2<String> NAME = new b_2<>(State.class, "name");

  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{ID,NAME};

  public StateTable(c_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<State> i() {
    return State.class;
  }

  @Override
  public final String b() {
    return "`State`";
  }

  @Override
  public final String C() {
    // The only insert lists id, so each row keeps the id the model carries.
    return "INSERT INTO `State`(`id`,`name`) VALUES (?,?)";
  }

  @Override
  public final String O() {
    return "UPDATE `State` SET `id`=?,`name`=? WHERE `id`=?";
  }

  @Override
  public final String D() {
    // id is INTEGER PRIMARY KEY without AUTOINCREMENT, so the key allows one row per id and two
    // States with one id cannot both be stored.
    return "CREATE TABLE IF NOT EXISTS `State`(`id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final String G() {
    return "DELETE FROM `State` WHERE `id`=?";
  }

  @Override
  public final void a(g_2 statement, State model, int start) {
    statement.bindLong(start + 1, model.id);
    statement.a(start + 2, model.name);
  }

  @Override
  public final void c(g_2 statement, State model) {
    // Start 0 puts id at 1 and name at 2, the SET values; position 3 is the WHERE id.
    a(statement, model, 0);
    statement.bindLong(3, model.id);
  }

  @Override
  public final void d(g_2 statement, State model) {
    statement.bindLong(1, model.id);
  }

  @Override
  public final boolean g(State model, i_2 wrapper) {
    // Unlike the cargo tables there is no positive-id guard, so a State with id 0 is looked up
    // like any other.
    return p_2.d().b(State.class).y(l(model)).j(wrapper);
  }

  @Override
  public final m_2 l(State model) {
    m_2 clause = m_2.q();
    // The row is found by id alone; name plays no part.
    clause.o(ID.b(model.id));
    return clause;
  }

  @Override
  public final void o(j_2 cursor, State model) {
    model.id = cursor.R("id");
    model.name = cursor.f0("name");
  }

  @Override
  public final State r() {
    return new State();
  }
}
