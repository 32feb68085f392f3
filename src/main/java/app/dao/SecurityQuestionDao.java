/*
 * Writes a list of SecurityQuestion rows in one adapter call and reads them all back; unlike the
 * cargo DAOs' replaceAll, no clear step runs first.
 */
package app.dao;

import com.raizlabs.android.dbflow.config.FlowManager;

import ir.valvilix.data.local.db.to.SecurityQuestion;

import java.util.List;

import s8.p_2;

public class SecurityQuestionDao {
    public void replaceAll(List<SecurityQuestion> list) {
        FlowManager.g(SecurityQuestion.class).R(list);
    }

    public List<SecurityQuestion> getAll() {
        return p_2.c().b(SecurityQuestion.class).t();
    }

}
