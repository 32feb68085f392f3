/*
 * A model of a state: id and name have getters and setters. terminals() returns the Terminals list
 * and fills it on the first call when it is null; once filled, later calls return the same list
 * without another lookup.
 */
package ir.valvilix.data.local.db;

import androidx.annotation.Keep;

import ir.valvilix.data.local.db.to.Terminal;
import ir.valvilix.data.local.db.to.TerminalAdapter;

import java.util.List;

import s8.p_2;

/**
 * A state (province) with its terminals. The server sends the terminals in Terminals; rows read
 * from the State table load them from the Terminal table by stateId.
 */
@Keep
public class State {
    public long id;
    public String name;
    /**
     * Capitalised to match the server's JSON key; terminals() returns a list that the server sent
     * as it is.
     */
    public List<Terminal> Terminals;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Terminal> terminals() {
        // Only a null list triggers the lookup, and the lookup uses id, so id must be set first.
        // An empty list does not trigger it, so a state whose list came back empty stays empty.
        if (Terminals == null)
            Terminals = p_2.c().b(Terminal.class).y(TerminalAdapter.STATE_ID.e(id)).t();
        return Terminals;
    }
}
