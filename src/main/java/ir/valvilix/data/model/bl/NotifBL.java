/*
 * Stores, lists and removes Notif rows, each call making its own NotifDao, except remove, which
 * goes through p_2 with a condition built from the given notif's notifId.
 */
package ir.valvilix.data.model.bl;

import ir.valvilix.data.local.db.to.Notif;
import ir.valvilix.data.local.db.to.NotifAdapter;

import java.util.List;

import app.dao.NotifDao;

import s8.p_2;

public class NotifBL {

    public void clearAll() {
        new NotifDao().clearAll();
    }

    public List<Notif> getAll() {
        return new NotifDao().getAll();
    }

    public void remove(Notif notif) {
        p_2.a().b(Notif.class).y(NotifAdapter.notifId.e(notif.getNotifId())).n().h();
    }

    public void save(Notif notif) {
        new NotifDao().save(notif);
    }
}
