/*
 * Stores State rows together with their nested terminals. saveWithTerminals writes the states,
 * clears the terminal table through TerminalDao, then for each state with terminals stamps that
 * state's id onto them, marks the one matching the selected id from DimenUtil, and saves them
 * through TerminalBL.
 */
package app.dao;

import com.raizlabs.android.dbflow.config.FlowManager;

import ir.valvilix.data.local.db.State;
import ir.valvilix.data.model.bl.TerminalBL;
import util.DimenUtil;

import java.util.List;

import s8.g_2;
import s8.p_2;
import x8.f;

public class StateDao {
    f<State> adapter = FlowManager.g(State.class);

    public void clearAll() {
        g_2.d(State.class);
    }

    public void saveWithTerminals(List<State> states) {

        adapter.R(states);

        // Runs after the state write and before any terminal save, so it cannot remove the
        // terminals this loop saves.
        new TerminalDao().clearAll();

        long terminalIdSelected = DimenUtil.INSTANCE.getSelectedId(FlowManager.c());

        for (int i = 0; i < states.size(); i++) {
            // States with a null or empty Terminals list are skipped, so TerminalBL never receives
            // an empty list.
            if (states.get(i).Terminals != null && !states.get(i).Terminals.isEmpty()) {
                for (int j = 0; j < states.get(i).Terminals.size(); j++) {
                    states.get(i).Terminals.get(j).setStateId(states.get(i).id);
                    // A selected id of 0 counts as none, so nothing is marked; e.g. with selection
                    // 7, only a terminal whose id is 7 gets setSelected(true).
                    if (terminalIdSelected != 0 && states.get(i).Terminals.get(j).getId() == terminalIdSelected)
                        states.get(i).Terminals.get(j).setSelected(true);
                }
                new TerminalBL().saveAll(states.get(i).Terminals);
            }
        }


    }

    public List<State> getAll() {
        return p_2.c().b(State.class).t();
    }

}
