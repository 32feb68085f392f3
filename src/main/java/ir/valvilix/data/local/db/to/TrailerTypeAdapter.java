/*
 * Maps TrailerType objects to the `TrailerType` table using fixed SQL strings and binders that
 * follow the strings' column order. The id is a plain primary key supplied by the model rather
 * than an autoincrement, so every insert carries it and only the insert-with-id form exists.
 */
package ir.valvilix.data.local.db.to;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;

import s8.m_2;
import s8.p_2;

import t8.a_2;
import t8.b_2;

import x8.f;

import y8.g_2;
import y8.i_2;
import y8.j_2;

public final class TrailerTypeAdapter extends f<TrailerType> {
  public static final b_2<Long> ID = new b_2<>(TrailerType.class, "id");

  public static final b_2<String> NAME = new b_2<>(TrailerType.class, "name");

  public static final b_2<Integer> CODE = new b_2<>(TrailerType.class, "code");

  public static final b_2<Integer> MAX_WEIGHT = new b_2<>(TrailerType.class, "maxWeight");

  public static final b_2<Integer> MIN_WEIGHT = new b_2<>(TrailerType.class, "minWeight");

  public static final a_2[] ALL_COLUMN_PROPERTIES = new a_2[]{ID,NAME,CODE,MAX_WEIGHT,MIN_WEIGHT};

  public TrailerTypeAdapter(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final String C() {
    // Five placeholders, filled by a() with start 0 in the order id, name, code, maxWeight,
    // minWeight.
    return "INSERT INTO `TrailerType`(`id`,`name`,`code`,`maxWeight`,`minWeight`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final String D() {
    return "CREATE TABLE IF NOT EXISTS `TrailerType`(`id` INTEGER, `name` TEXT, `code` INTEGER, `maxWeight` INTEGER, `minWeight` INTEGER, PRIMARY KEY(`id`))";
  }

  @Override
  public final String G() {
    return "DELETE FROM `TrailerType` WHERE `id`=?";
  }

  @Override
  public final String O() {
    // Six placeholders: the five new values, then the id for the WHERE match, which c() binds at 1
    // and again at 6.
    return "UPDATE `TrailerType` SET `id`=?,`name`=?,`code`=?,`maxWeight`=?,`minWeight`=? WHERE `id`=?";
  }

  @Override
  public final void d(g_2 statement, TrailerType model) {
    statement.bindLong(1, model.getId());
  }

  @Override
  public final void a(g_2 statement, TrailerType model, int start) {
    // The id comes first here, unlike the terminal binder, because nothing assigns it on insert.
    // code, maxWeight and minWeight go into INTEGER columns.
    statement.bindLong(start + 1, model.getId());
    statement.a(start + 2, model.getName());
    statement.bindLong(start + 3, model.getCode());
    statement.bindLong(start + 4, model.getMaxWeight());
    statement.bindLong(start + 5, model.getMinWeight());
  }

  /**
   * The order must stay in step with a() and with the UPDATE string, or values land in the wrong
   * columns.
   */
  @Override
  public final void c(g_2 statement, TrailerType model) {
    statement.bindLong(1, model.getId());
    statement.a(2, model.getName());
    statement.bindLong(3, model.getCode());
    statement.bindLong(4, model.getMaxWeight());
    statement.bindLong(5, model.getMinWeight());
    statement.bindLong(6, model.getId());
  }

  @Override
  public final boolean g(TrailerType model, i_2 wrapper) {
    // There is no early return on the id, so the query is built from l(model) for every model,
    // including one with id 0.
    return p_2.d().b(TrailerType.class).y(l(model)).j(wrapper);
  }

  @Override
  public final String b() {
    return "`TrailerType`";
  }

  // Matches the row by its primary key.
  @Override
  public final m_2 l(TrailerType model) {
    m_2 clause = m_2.q();
    clause.o(ID.b(model.getId()));
    return clause;
  }

  @Override
  public final void o(j_2 cursor, TrailerType model) {
    model.setId(cursor.R("id"));
    model.setName(cursor.f0("name"));
    model.setCode(cursor.P("code"));
    model.setMaxWeight(cursor.P("maxWeight"));
    model.setMinWeight(cursor.P("minWeight"));
  }

  @Override
  public final TrailerType r() {
    return new TrailerType();
  }

  @Override
  public final Class<TrailerType> i() {
    return TrailerType.class;
  }
}
