/*
 * Moves an OwnAdvModel through an Android Parcel under Parceler's wrapper contract. After the
 * identity int, write emits master id and cost as longs, agreement as 1 or 0, then image link,
 * status text, insert date and title as strings, and finally status as an int. read consumes the
 * values in that same order, so a field added to one must go at the same position in the other. An
 * IdentityCollection kept for one pass turns repeated objects into back-references.
 */
package ir.valvilix.adv.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OwnAdvModel$$Parcelable implements Parcelable, ParcelWrapper<OwnAdvModel> {
    public static final Parcelable.Creator<OwnAdvModel$$Parcelable> CREATOR = new Parcelable.Creator<OwnAdvModel$$Parcelable>() {
        @Override
        public OwnAdvModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            // Each createFromParcel starts its own registry, so back-references resolve only
            // within this parcel.
            return new OwnAdvModel$$Parcelable(OwnAdvModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OwnAdvModel$$Parcelable[] newArray(int size) {
            return new OwnAdvModel$$Parcelable[size];
        }
    };
    private OwnAdvModel ownAdvModel$$0;

    public OwnAdvModel$$Parcelable(OwnAdvModel ownAdvModel$$2) {
        ownAdvModel$$0 = ownAdvModel$$2;
    }

    public static OwnAdvModel read(android.os.Parcel parcel, IdentityCollection identityRegistry) {
        int identity = parcel.readInt();
        // An identity already stored returns that instance; a reserved but unfilled one means a
        // construction loop and throws.
        if (!identityRegistry.containsKey(identity)) {
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                int reservation = identityRegistry.reserve();
                OwnAdvModel ownAdvModel = new OwnAdvModel();
                identityRegistry.put(reservation, ownAdvModel);
                // Cost is a primitive long here, so unlike AdvModel there is no null flag and 0 is
                // written as a plain 0.
                ownAdvModel.setMasterId(parcel.readLong());
                ownAdvModel.setCost(parcel.readLong());
                // Only 1 reads as true, matching the 1 or 0 that write emits.
                ownAdvModel.setAgreement(parcel.readInt() == 1);
                ownAdvModel.setIMG_Link(parcel.readString());
                ownAdvModel.setStatusString(parcel.readString());
                ownAdvModel.setDateTimeINS(parcel.readString());
                ownAdvModel.setTitle(parcel.readString());
                ownAdvModel.setStatus(parcel.readInt());
                identityRegistry.put(identity, ownAdvModel);
                return ownAdvModel;
            }
        } else {
            return (OwnAdvModel) identityRegistry.get(identity);
        }
    }

    public static void write(OwnAdvModel ownAdvModel, android.os.Parcel parcel, int i, IdentityCollection identityRegistry) {
        // -1 means first sight, so the full field list follows; any other value is written alone
        // as a back-reference.
        int identity = identityRegistry.getKey(ownAdvModel);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityRegistry.put(ownAdvModel));
        parcel.writeLong(ownAdvModel.getMasterId());
        parcel.writeLong(ownAdvModel.getCost());
        parcel.writeInt(ownAdvModel.isAgreement() ? 1 : 0);
        parcel.writeString(ownAdvModel.getIMG_Link());
        parcel.writeString(ownAdvModel.getStatusString());
        parcel.writeString(ownAdvModel.getDateTimeINS());
        parcel.writeString(ownAdvModel.getTitle());
        parcel.writeInt(ownAdvModel.getStatus());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return OwnAdvModel
     */
    @Override
    public OwnAdvModel getParcel() {
        return ownAdvModel$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        write(ownAdvModel$$0, parcel, i, new IdentityCollection());
    }
}
