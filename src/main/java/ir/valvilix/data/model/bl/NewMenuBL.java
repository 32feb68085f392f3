/*
 * Reads and replaces stored NewMenu rows through a NewMenuDao created fresh on each call.
 */
package ir.valvilix.data.model.bl;

import ir.valvilix.data.local.db.to.NewMenu;

import java.util.List;

import app.dao.NewMenuDao;

public class NewMenuBL {

    public List<NewMenu> getMenus(long menuId) {
        return new NewMenuDao().getAllByTerminalId(menuId);
    }

    public void replaceMenus(List<NewMenu> menus, long terminalId) {
        NewMenuDao dao =new NewMenuDao();
        // clearAll runs before saveForTerminal, so the given list replaces what was stored instead
        // of being added to it.
        dao.clearAll();
        dao.saveForTerminal(menus, terminalId);
    }


    public NewMenu getCurrent(){
        return new NewMenuDao().getFirst();
    }

}
