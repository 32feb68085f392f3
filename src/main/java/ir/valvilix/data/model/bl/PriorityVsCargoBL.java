/*
 * Forwards each call to one PriorityVsCargoDao held in a field, so all calls on an instance share
 * that DAO object. saveAll hands the whole list to replaceAll in one call, and getFirst returns
 * whatever getLatest gives.
 */
package ir.valvilix.data.model.bl;

import ir.valvilix.data.model.cargo.PriorityVsCargo;

import app.dao.PriorityVsCargoDao;

import java.util.ArrayList;
import java.util.List;

public class PriorityVsCargoBL {
    PriorityVsCargoDao dao =new PriorityVsCargoDao();

    public void clearAll() {
        dao.clearAll();
    }

    public List<PriorityVsCargo> getAll() {
        return dao.getAll();
    }

    public PriorityVsCargo getFirst() {
        return dao.getLatest();
    }

    public void deleteById(Long id) {
        dao.deleteById(id);
    }

    public void save(PriorityVsCargo priorityVsCargo) {
        dao.save(priorityVsCargo);
    }

    public void saveAll(ArrayList<PriorityVsCargo> priorityVsCargoList) {
       dao.replaceAll(priorityVsCargoList) ;
    }

    public void deleteByMasterId(long masterId) {
       dao.updateById(masterId);
    }
}
