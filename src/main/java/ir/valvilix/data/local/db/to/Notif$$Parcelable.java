/*
 * Lets a Notif travel through an Android Parcel by wrapping it and moving its fields one by one
 * with the Parceler runtime. write and read share one layout: an identity code first, then, for a
 * first occurrence, ten fields in a fixed order. One IdentityCollection per operation tracks
 * objects already seen. A repeated instance is therefore written as its code alone and read back
 * as the same object. Android rebuilds the wrapper from a parcel through CREATOR.
 */
package ir.valvilix.data.local.db.to;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Notif$$Parcelable implements Parcelable, ParcelWrapper<Notif> {

    private Notif notif;

    /**
     * Each createFromParcel starts a fresh IdentityCollection, so shared identities reach only
     * across a single read.
     */
    public static final Parcelable.Creator<Notif$$Parcelable> CREATOR = new Parcelable.Creator<Notif$$Parcelable>() {
        @Override
        public Notif$$Parcelable createFromParcel(Parcel parcel) {
            return new Notif$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Notif$$Parcelable[] newArray(int size) {
            return new Notif$$Parcelable[size];
        }
    };

    public Notif$$Parcelable(Notif notif) {
        this.notif = notif;
    }

    @Override
    public Notif getParcel() {
        return notif;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(notif, parcel, flags, new IdentityCollection());
    }

    public static void write(Notif notif, Parcel parcel, int flags, IdentityCollection identity) {
        // -1 means this Notif has not yet been written in this pass.
        int identityCode = identity.getKey(notif);
        if (identityCode != -1) {
            // A repeat writes only its code, and the reader returns the instance it already stored
            // under that code.
            parcel.writeInt(identityCode);
        } else {
            parcel.writeInt(identity.put(notif));
            // These ten writes must stay in the same order as the reads in read. Swapping two
            // string writes would silently swap those fields on the receiving side.
            parcel.writeInt(notif.getNotifId());
            parcel.writeString(notif.getDate());
            parcel.writeString(notif.getTerminalName());
            parcel.writeString(notif.getCode());
            parcel.writeInt(notif.getReadNotif());
            parcel.writeString(notif.getTime());
            parcel.writeString(notif.getTerminal());
            parcel.writeString(notif.getVehicleid());
            parcel.writeString(notif.getTitle());
            parcel.writeString(notif.getBody());
        }
    }

    public static Notif read(Parcel parcel, IdentityCollection identity) {
        // The code that write put first: either a back reference or the key for a new instance.
        int identityCode = parcel.readInt();
        if (identity.containsKey(identityCode)) {
            // A reserved code belongs to an object still being built, so meeting it again means a
            // loop, and reading stops with an exception.
            if (identity.isReserved(identityCode)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Notif) identity.get(identityCode);
        } else {
            // The new Notif is registered under a reservation before its fields are read, so a
            // nested reference during the read either resolves or is caught as a loop.
            int reservation = identity.reserve();
            Notif notif = new Notif();
            identity.put(reservation, notif);
            notif.setNotifId(parcel.readInt());
            notif.setDate(parcel.readString());
            notif.setTerminalName(parcel.readString());
            notif.setCode(parcel.readString());
            notif.setReadNotif(parcel.readInt());
            notif.setTime(parcel.readString());
            notif.setTerminal(parcel.readString());
            notif.setVehicleid(parcel.readString());
            notif.setTitle(parcel.readString());
            notif.setBody(parcel.readString());
            // Stores the finished object under the code from the stream, so later back references
            // in the same parcel return it.
            identity.put(identityCode, notif);
            return notif;
        }
    }

    @Override
    public int describeContents() {
        // 0, because none of the written fields is a file descriptor.
        return 0;
    }
}
