package ir.valvilix.adv.model;

import android.os.Parcel;
import android.os.Parcelable;

import vg.a_2;
import vg.d_2;
import vg.e_2;

/**
 * Parcelable wrapper for OwnAdvDetail.
 */
public class OwnAdvDetail$$Parcelable implements Parcelable, d_2<OwnAdvDetail> {
    public static final Parcelable.Creator<OwnAdvDetail$$Parcelable> CREATOR = new Parcelable.Creator<OwnAdvDetail$$Parcelable>() {
        @Override
        public OwnAdvDetail$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new OwnAdvDetail$$Parcelable(OwnAdvDetail$$Parcelable.read(parcel, new a_2()));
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

    /**
     * Only the identity int is read and no field data follows. A read instance has only the
     * initializer defaults, so adding a field to the parcel needs matching changes here and in
     * write().
     */
    public static OwnAdvDetail read(android.os.Parcel parcel, a_2 identityRegistry) {
        int identity = parcel.readInt();
        if (!identityRegistry.a(identity)) {
            if (identityRegistry.d(identity)) {
                throw new e_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                int reservation = identityRegistry.g();
                OwnAdvDetail ownAdvDetail = new OwnAdvDetail();
                identityRegistry.f(reservation, ownAdvDetail);
                identityRegistry.f(identity, ownAdvDetail);
                return ownAdvDetail;
            }
        } else {
            return (OwnAdvDetail) identityRegistry.b(identity);
        }
    }

    /**
     * Writes only the identity. Field values are not sent, so they are lost when the object is
     * passed through a Parcel.
     */
    public static void write(OwnAdvDetail ownAdvDetail, android.os.Parcel parcel, int i, a_2 identityRegistry) {
        int identity = identityRegistry.c(ownAdvDetail);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityRegistry.e(ownAdvDetail));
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
        write(ownAdvDetail$$0, parcel, i, new a_2());
    }
}
