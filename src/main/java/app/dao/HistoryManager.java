/*
 * Wraps one model adapter and one query chain for CargoNumberHistory rows. The adapter is fetched
 * once, when the manager is built, and insert and delete both reuse it.
 */
package app.dao;

import com.raizlabs.android.dbflow.config.FlowManager;

import ir.valvilix.data.local.db.to.CargoNumberHistory;

import java.util.List;

import s8.p_2;
import x8.f;

/**
 * Access helper for the remembered cargo numbers (CargoNumberHistory rows) that the saloon's
 * cargo-number sheet offers again; CargoHistoryAdapter knows it as dao.CargoNumberHistoryDao.
 */
public class HistoryManager {
    f<CargoNumberHistory> adapter = FlowManager.g(CargoNumberHistory.class);

    public List<CargoNumberHistory> getAll() {
        // Returns the list that the chain built for CargoNumberHistory.class yields.
        return p_2.c().b(CargoNumberHistory.class).t();
    }

    public void insert(CargoNumberHistory history) {
        adapter.Q(history);
    }

    public void delete(CargoNumberHistory history) {
        adapter.x(history);
    }
}
