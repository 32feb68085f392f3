/*
 * Keeps Notif rows: bulk clear, single save, list all, and an in-place status update. updateStatus
 * sets one column on the rows picked by a notifId condition without loading any Notif objects
 * first.
 */
package app.dao;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.FlowManager;

import ir.valvilix.data.local.db.to.Notif;
import ir.valvilix.data.local.db.to.NotifAdapter;

import java.util.List;

import s8.g_2;
import s8.p_2;
import x8.f;

public class NotifDao {
    f<Notif> adapter = FlowManager.g(Notif.class);

    public void clearAll() {
        g_2.d(Notif.class);
    }

    public void save(Notif favoriteCargo) {
        adapter.Q(favoriteCargo);
    }

    public List<Notif> getAll() {
        return p_2.c().b(Notif.class).t();
    }

    public void updateStatus(int value, int id) {
        ContentValues values = new ContentValues();
        // The column key is String.valueOf of the readNotif property, so it is whatever that
        // object's toString produces.
        values.put(String.valueOf(NotifAdapter.readNotif), value);
        // Both value and id arrive as ints; the id goes into the notifId condition, the value into
        // the single ContentValues entry.
        p_2.e(Notif.class).b().z(values).y(NotifAdapter.notifId.b(id)).n().h();
    }

}
