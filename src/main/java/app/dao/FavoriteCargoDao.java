/*
 * Data access for FavoriteCargo: lookups build queries through p_2 on FavoriteCargoTable columns,
 * and single and batch writes go through the adapter FlowManager.g returns for FavoriteCargo,
 * while clearAll goes through g_2. deleteById and updateById both first fetch one row using a
 * MASTER_ID condition on the given id and act only if a row comes back.
 */
package app.dao;

import com.raizlabs.android.dbflow.config.FlowManager;

import ir.valvilix.data.model.cargo.FavoriteCargo;

import java.util.ArrayList;
import java.util.List;

import s8.g_2;
import s8.p_2;
import table.FavoriteCargoTable;
import x8.f;

public class FavoriteCargoDao {
    /**
     * Obtained once per DAO instance at construction and shared by save, replaceAll, deleteById
     * and updateById.
     */
    f<FavoriteCargo> adapter = FlowManager.g(FavoriteCargo.class);

    public void deleteById(Long id) {
        FavoriteCargo favoriteCargo = p_2.c().b(FavoriteCargo.class).y(FavoriteCargoTable.MASTER_ID.b(id)).u();
        // A missing row makes the call a no-op rather than an error.
        if (favoriteCargo != null)
            adapter.x(favoriteCargo);
    }

    public void clearAll() {
        g_2.d(FavoriteCargo.class);
    }

    public List<FavoriteCargo> getAll() {
        return p_2.c().b(FavoriteCargo.class).t();
    }

    public FavoriteCargo getLatest() {
        return p_2.c().b(FavoriteCargo.class).x(FavoriteCargoTable.ORDER_ID, false).w(1).u();
    }

    public void save(FavoriteCargo favoriteCargo) {
        adapter.Q(favoriteCargo);
    }

    public void replaceAll(ArrayList<FavoriteCargo> cargoes) {
        // Must run before the adapter write; reversed, it would also act on the cargoes just
        // written.
        clearAll();
        adapter.R(cargoes);
    }

    public void updateById(Long id) {
        FavoriteCargo favoriteCargo = p_2.c().b(FavoriteCargo.class).y(FavoriteCargoTable.MASTER_ID.b(id)).u();
        // Same guard as deleteById: no row found means nothing is passed to the adapter.
        if (favoriteCargo != null)
            adapter.U(favoriteCargo);
    }
}
