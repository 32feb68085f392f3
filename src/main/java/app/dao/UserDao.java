/*
 * Holds the app's User record: save and update pass a whole User to the adapter, getFirst reads
 * one row through a query on ID, and updateFieldV and updateFieldT each set a single column
 * through ContentValues without loading the User.
 */
package app.dao;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;

import ir.valvilix.data.local.db.to.User;
import ir.valvilix.data.local.db.to.UserAdapter;

import s8.p_2;
import x8.f;

public class UserDao {
    f<User> adapter = FlowManager.g(User.class);

    public void save(User user) {
        adapter.Q(user);
    }

    public User getFirst() {
        return p_2.c().b(User.class).x(UserAdapter.ID, false).w(1).u();
    }

    public void update(User data) {
        adapter.U(data);
    }

    public void updateFieldV(String version) {
        ContentValues values = new ContentValues();
        // The key is String.valueOf of the LAST_VERSION_APP property, so it depends on that
        // object's toString.
        values.put(String.valueOf(UserAdapter.LAST_VERSION_APP), version);
        // Unlike NotifDao.updateStatus, y() receives no condition argument here.
        p_2.e(User.class).b().z(values).y().n().h();
    }

    public void updateFieldT(String token) {
        ContentValues values = new ContentValues();
        values.put(String.valueOf(UserAdapter.PHONENUMBER), token);
        // Same statement shape as updateFieldV, differing only in the column key and value placed
        // in ContentValues.
        p_2.e(User.class).b().z(values).y().n().h();
    }
}
