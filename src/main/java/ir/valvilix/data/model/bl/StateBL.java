/*
 * Reads State rows and replaces them as a whole through one StateDao field: clearAll runs first,
 * then saveWithTerminals writes the new list.
 */
package ir.valvilix.data.model.bl;

import ir.valvilix.data.local.db.State;

import app.dao.StateDao;

import java.util.List;

public class StateBL {
    StateDao dao=new StateDao();


    public List<State> getStates(){
        return  dao.getAll();
    }
    public void replaceStates(List<State> states){
        dao.clearAll();
        dao.saveWithTerminals(states);
    }
}
