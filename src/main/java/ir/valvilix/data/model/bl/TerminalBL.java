/*
 * Reads and saves Terminal rows through one TerminalDao field; getNameById looks a terminal up
 * together with its config and turns a missing terminal into null.
 */
package ir.valvilix.data.model.bl;

import ir.valvilix.data.local.db.to.Terminal;

import app.dao.TerminalDao;

import java.util.List;

public class TerminalBL {

    TerminalDao dao =new TerminalDao();
    public List<Terminal> getAll() {
        return dao.getAll();
    }

    public Terminal getById(long id) {
        return dao.getById(id);
    }

    public String getNameById(long id) {
        Terminal terminal=dao.getByIdWithConfig(id);
        if(terminal==null)
            return null;
        else
            return terminal.getName();
    }

    public void saveAll(List<Terminal> terminals) {
        dao.replaceAll(terminals);
    }

}
