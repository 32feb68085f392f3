/*
 * Stores NewMenu rows tagged with a terminal id and reads them back per terminal or as a single
 * row. saveForTerminal stamps terminalId onto every item before the batch write, which is what
 * lets getAllByTerminalId later filter on TERMINAL_ID.
 */
package app.dao;

import com.raizlabs.android.dbflow.config.FlowManager;

import ir.valvilix.data.local.db.to.NewMenu;
import ir.valvilix.data.local.db.to.NewMenuAdapter;

import java.util.List;

import s8.g_2;
import s8.p_2;
import x8.f;

public class NewMenuDao {

    public void clearAll() {
        g_2.d(NewMenu.class);
    }

    public void saveForTerminal(List<NewMenu> statementNotifications, long terminalId) {
        f<NewMenu> adapter = FlowManager.g(NewMenu.class);
        // Mutates the caller's objects in place; for an empty list the bound is -1, the loop is
        // skipped and the empty list goes straight to the adapter.
        for (int i = 0; i <= statementNotifications.size() - 1; i++)
            statementNotifications.get(i).setTerminalId(terminalId);
        adapter.R(statementNotifications);
    }

    public NewMenu getFirst() {
        // Built on ADS_CODE without the w(1) step that the getFirst queries in the other DAOs
        // include.
        return p_2.c().b(NewMenu.class).x(NewMenuAdapter.ADS_CODE, false).u();
    }

    public List<NewMenu> getAllByTerminalId(long terminalId) {
        return p_2.c().b(NewMenu.class).y(NewMenuAdapter.TERMINAL_ID.e(terminalId)).t();
    }

}
