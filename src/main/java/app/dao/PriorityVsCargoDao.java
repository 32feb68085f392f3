/*
 * Same shape as FavoriteCargoDao but for PriorityVsCargo and PriorityVsCargoTable: writes go
 * through the adapter from FlowManager.g, clearAll through g_2, and deleteById and updateById
 * fetch one row by a MASTER_ID condition first and act only when one is found.
 */
package app.dao;

import com.raizlabs.android.dbflow.config.FlowManager;

import ir.valvilix.data.model.cargo.PriorityVsCargo;

import java.util.ArrayList;
import java.util.List;

import s8.g_2;
import s8.p_2;
import table.PriorityVsCargoTable;
import x8.f;

public class PriorityVsCargoDao {
    /**
     * Created per DAO instance and shared by every write method except clearAll.
     */
    f<PriorityVsCargo> adapter = FlowManager.g(PriorityVsCargo.class);

    public void deleteById(Long id) {
        PriorityVsCargo favoriteCargo = p_2.c().b(PriorityVsCargo.class).y(PriorityVsCargoTable.MASTER_ID.b(id)).u();
        // An id with no matching row leaves the table untouched.
        if (favoriteCargo != null)
            adapter.x(favoriteCargo);
    }

    public void clearAll() {
        g_2.d(PriorityVsCargo.class);
    }

    public List<PriorityVsCargo> getAll() {
        return p_2.c().b(PriorityVsCargo.class).t();
    }

    public PriorityVsCargo getLatest() {
        return p_2.c().b(PriorityVsCargo.class).x(PriorityVsCargoTable.ORDER_ID, false).w(1).u();
    }

    public void save(PriorityVsCargo favoriteCargo) {
        adapter.Q(favoriteCargo);
    }

    public void replaceAll(ArrayList<PriorityVsCargo> cargoes) {
        // Runs before the batch write so it cannot act on the rows written by the next line.
        clearAll();
        adapter.R(cargoes);
    }

    public void updateById(Long id) {
        PriorityVsCargo favoriteCargo = p_2.c().b(PriorityVsCargo.class).y(PriorityVsCargoTable.MASTER_ID.b(id)).u();
        // A missing row means the adapter is never called.
        if (favoriteCargo != null)
            adapter.U(favoriteCargo);
    }
}
