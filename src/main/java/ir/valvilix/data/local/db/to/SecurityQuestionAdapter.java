/*
 * Maps SecurityQuestion objects to a two-column table holding an id and the question text, keyed
 * on id. a() binds id and question from start+1, which with start 0 fills the two placeholders of
 * C(). c() adds id a third time for the WHERE of O(), and d() binds it alone for G(). o() reads
 * both columns back by name. l() and g() look a row up by id without first checking its value.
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
 * DBFlow model adapter for the {@code SecurityQuestion} table.
 */
public final class SecurityQuestionAdapter extends f<SecurityQuestion> {

  public static final b_2<Long> id = new b_2<Long>(SecurityQuestion.class, "id");

  public static final b_2<String> question = new b_2<String>(SecurityQuestion.class, "question");

  public static final a_2[] allColumns = {id, question};

  public SecurityQuestionAdapter(com.raizlabs.android.dbflow.config.c_2 databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<SecurityQuestion> i() {
    return SecurityQuestion.class;
  }

  @Override
  public final String b() {
    return "`SecurityQuestion`";
  }

  @Override
  public final void a(g_2 sql, SecurityQuestion model, int start) {
    sql.bindLong(start + 1, model.getId());
    sql.a(start + 2, model.getQuestion());
  }

  @Override
  public final void c(g_2 sql, SecurityQuestion model) {
    sql.bindLong(1, model.getId());
    sql.a(2, model.getQuestion());
    // Position 3 repeats the id for O()'s WHERE, so an update rewrites the row that already
    // carries this id.
    sql.bindLong(3, model.getId());
  }

  @Override
  public final void d(g_2 sql, SecurityQuestion model) {
    sql.bindLong(1, model.getId());
  }

  @Override
  public final String C() {
    return "INSERT INTO `SecurityQuestion`(`id`,`question`) VALUES (?,?)";
  }

  @Override
  public final String O() {
    return "UPDATE `SecurityQuestion` SET `id`=?,`question`=? WHERE `id`=?";
  }

  @Override
  public final String G() {
    return "DELETE FROM `SecurityQuestion` WHERE `id`=?";
  }

  @Override
  public final String D() {
    // id is the primary key with no AUTOINCREMENT, and a() always binds it from the model, so the
    // stored id is whatever the model holds.
    return "CREATE TABLE IF NOT EXISTS `SecurityQuestion`(`id` INTEGER, `question` TEXT, PRIMARY KEY(`id`))";
  }

  @Override
  public final void o(j_2 cursor, SecurityQuestion model) {
    model.setId(cursor.R("id"));
    model.setQuestion(cursor.f0("question"));
  }

  @Override
  public final boolean g(SecurityQuestion model, i_2 wrapper) {
    return p_2.d().b(SecurityQuestion.class).y(l(model)).j(wrapper);
  }

  @Override
  public final m_2 l(SecurityQuestion model) {
    m_2 clause = m_2.q();
    clause.o(id.b(model.getId()));
    return clause;
  }

  @Override
  public final SecurityQuestion r() {
    return new SecurityQuestion();
  }
}
