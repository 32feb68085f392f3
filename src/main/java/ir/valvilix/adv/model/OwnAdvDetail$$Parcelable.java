/*
 * Wraps an OwnAdvDetail so it can pass through an Android Parcel under the Parceler identity
 * scheme. write puts only the identity int into the parcel, and read answers it with a new
 * OwnAdvDetail. The rebuilt object therefore holds the values its field initialisers give. Within
 * one IdentityCollection, a repeated identity returns the instance already built.
 */
package ir.valvilix.adv.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OwnAdvDetail$$Parcelable implements Parcelable, ParcelWrapper<OwnAdvDetail> {
    public static final Parcelable.Creator<OwnAdvDetail$$Parcelable> CREATOR = new Parcelable.Creator<OwnAdvDetail$$Parcelable>() {
        @Override
        public OwnAdvDetail$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // A fresh registry for each createFromParcel keeps identities local to that one read.
            return new OwnAdvDetail$$Parcelable(OwnAdvDetail$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OwnAdvDetail$$Parcelable[] newArray(int size) {
            return new OwnAdvDetail$$Parcelable[size];
        }
    };
    private OwnAdvDetail ownAdvDetail$$0;

    public OwnAdvDetail$$Parcelable(OwnAdvDetail ownAdvDetail$$2) {
        ownAdvDetail$$0 = ownAdvDetail$$2;
    }

    public static OwnAdvDetail read(android.os.Parcel parcel, IdentityCollection identityRegistry) {
        int identity = parcel.readInt();
        // An identity already seen returns the stored instance, while a reserved one signals a
        // loop and aborts with ParcelerRuntimeException.
        if (!identityRegistry.containsKey(identity)) {
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                int reservation = identityRegistry.reserve();
                OwnAdvDetail ownAdvDetail = new OwnAdvDetail();
                // The object is registered under both the reserved slot and the parcel identity,
                // so later references in the same pass resolve to it.
                identityRegistry.put(reservation, ownAdvDetail);
                identityRegistry.put(identity, ownAdvDetail);
                return ownAdvDetail;
            }
        } else {
            return (OwnAdvDetail) identityRegistry.get(identity);
        }
    }

    public static void write(OwnAdvDetail ownAdvDetail, android.os.Parcel parcel, int i, IdentityCollection identityRegistry) {
        // A result of -1 from getKey means the object has not yet been written in this pass;
        // otherwise only its existing identity is written.
        int identity = identityRegistry.getKey(ownAdvDetail);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityRegistry.put(ownAdvDetail));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return OwnAdvDetail
     */
    @Override
    public OwnAdvDetail getParcel() {
        return ownAdvDetail$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        write(ownAdvDetail$$0, parcel, i, new IdentityCollection());
    }
}
