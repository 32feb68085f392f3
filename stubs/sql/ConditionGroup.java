// Stand-in for DBFlow (com.raizlabs.android.dbflow 4.x), written for this project: not served by Maven Central.

package sql;

import s8.m_2;

/** OperatorGroup under a readable name. */
public class ConditionGroup extends m_2 {
    public static ConditionGroup newClause() {
        return new ConditionGroup();
    }

    public ConditionGroup and(m_2 condition) {
        o(condition);
        return this;
    }
}
