/*
 * Reads and writes TrailerType rows. getAll passes ID and NAME to p_2.c, getByKey and
 * getByIdWithConfig pass NAME alone, and getById passes nothing; the lookups differ in their
 * condition column, CODE for getByKey and ID for the other two.
 */
package app.dao;

import com.raizlabs.android.dbflow.config.FlowManager;

import ir.valvilix.data.local.db.to.TrailerType;
import ir.valvilix.data.local.db.to.TrailerTypeAdapter;

import java.util.List;

import s8.p_2;
import x8.f;

public class TrailerTypeDao {
    f<TrailerType> adapter = FlowManager.g(TrailerType.class);

    public void replaceAll(List<TrailerType> list) {
        // No clearing step runs before the write, unlike the cargo DAOs' replaceAll.
        adapter.R(list);
    }

    public List<TrailerType> getAll() {
        return p_2.c(TrailerTypeAdapter.ID, TrailerTypeAdapter.NAME).b(TrailerType.class).t();
    }

    public TrailerType getByKey(int code) {
        return p_2.c(TrailerTypeAdapter.NAME).b(TrailerType.class).y(TrailerTypeAdapter.CODE.e(code)).u();
    }

    public TrailerType getByIdWithConfig(long id) {
        return p_2.c(TrailerTypeAdapter.NAME).b(TrailerType.class).y(TrailerTypeAdapter.ID.e(id)).u();
    }

    public TrailerType getById(int id) {
        // The int id is widened to long to match the long argument used with ID in
        // getByIdWithConfig.
        return p_2.c().b(TrailerType.class).y(TrailerTypeAdapter.ID.e((long) id)).u();
    }

}
