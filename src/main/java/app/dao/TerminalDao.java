/*
 * Query helper for Terminal rows: full clear, batch write, list all and lookup by ID. getById and
 * getByIdWithConfig share the same ID condition and differ only in the argument passed to p_2.c.
 */
package app.dao;

import com.raizlabs.android.dbflow.config.FlowManager;

import ir.valvilix.data.local.db.to.Terminal;
import ir.valvilix.data.local.db.to.TerminalAdapter;
import ir.valvilix.data.local.db.to.TrailerTypeAdapter;

import java.util.List;

import s8.g_2;
import s8.p_2;
import x8.f;

public class TerminalDao {
    f<Terminal> adapter = FlowManager.g(Terminal.class);

    public void clearAll() {
        g_2.d(Terminal.class);
    }

    public void replaceAll(List<Terminal> list) {
        // Only writes; it does not call clearAll, so a caller wanting a fresh table clears it
        // first, as StateDao does before saving terminals.
        adapter.R(list);
    }

    public List<Terminal> getAll() {
        return p_2.c().b(Terminal.class).t();
    }

    public Terminal getById(long id) {
        return p_2.c().b(Terminal.class).y(TerminalAdapter.ID.e(id)).u();
    }

    public Terminal getByIdWithConfig(long id) {
        return p_2.c(TrailerTypeAdapter.NAME).b(Terminal.class).y(TerminalAdapter.ID.e(id)).u();
    }

}
