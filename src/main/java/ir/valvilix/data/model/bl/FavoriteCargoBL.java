/*
 * Forwards each call to one FavoriteCargoDao held in a field, so all calls on an instance share
 * that DAO object. saveAll hands the whole list to replaceAll in one call, and getFirst returns
 * whatever getLatest gives.
 */
package ir.valvilix.data.model.bl;

import ir.valvilix.data.model.cargo.FavoriteCargo;

import app.dao.FavoriteCargoDao;

import java.util.ArrayList;
import java.util.List;

public class FavoriteCargoBL {
    FavoriteCargoDao dao =new FavoriteCargoDao();

    public void clearAll() {
        dao.clearAll();
    }

    public List<FavoriteCargo> getAll() {
        return dao.getAll();
    }

    public FavoriteCargo getFirst() {
        return dao.getLatest();
    }

    public void deleteById(Long id) {
        dao.deleteById(id);
    }

    public void save(FavoriteCargo priorityVsCargo) {
        dao.save(priorityVsCargo);
    }

    public void saveAll(ArrayList<FavoriteCargo> priorityVsCargoList) {
       dao.replaceAll(priorityVsCargoList) ;
    }

    public void deleteByMasterId(long masterId) {
       dao.updateById(masterId);
    }
}
