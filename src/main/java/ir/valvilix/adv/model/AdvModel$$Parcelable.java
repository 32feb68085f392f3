/*
 * Writes an AdvModel into an Android Parcel and rebuilds it from one, following the Parceler
 * library's wrapper contract. read must consume fields in exactly the order write emits them. That
 * order is the identity int, date, master id, cost flag with an optional long, agreement, image
 * link, state name, sub type, title and main type. An IdentityCollection shared across one pass
 * lets an object met twice be written once and handed back as the same instance.
 */
package ir.valvilix.adv.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdvModel$$Parcelable implements Parcelable, ParcelWrapper<AdvModel> {
    /**
     * Android calls this to rebuild the wrapper; each call starts a fresh IdentityCollection, so
     * identities are matched only within one parcel read.
     */
    public static final Parcelable.Creator<AdvModel$$Parcelable> CREATOR = new Parcelable.Creator<AdvModel$$Parcelable>() {
        @Override
        public AdvModel$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new AdvModel$$Parcelable(AdvModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public AdvModel$$Parcelable[] newArray(int size) {
            return new AdvModel$$Parcelable[size];
        }
    };
    private AdvModel advModel$$0;

    public AdvModel$$Parcelable(AdvModel advModel$$2) {
        advModel$$0 = advModel$$2;
    }

    public static AdvModel read(android.os.Parcel parcel, IdentityCollection identityRegistry) {
        // A known identity means this object was already read in this pass, so the stored instance
        // is returned without reading any fields.
        int identity = parcel.readInt();
        if (!identityRegistry.containsKey(identity)) {
            // A reserved slot that has not been filled means the same object is still being built
            // further up the call chain, so reading stops here.
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                Long cost;
                // The instance is registered under a reserved slot before its fields are read, and
                // under the parcel's identity once it is filled.
                int reservation = identityRegistry.reserve();
                AdvModel advModel2 = new AdvModel();
                identityRegistry.put(reservation, advModel2);
                advModel2.setDateTime(parcel.readString());
                advModel2.setMasterID(parcel.readInt());
                // Cost uses a flag: -1 alone stands for null, while 1 is followed by the long
                // value. For example, 2500 is written as 1 and then 2500.
                if (parcel.readInt() < 0) {
                    cost = null;
                } else {
                    cost = Long.valueOf(parcel.readLong());
                }
                advModel2.setCost(cost);
                // Only 1 reads as true; write emits 1 or 0.
                advModel2.setAgreement(parcel.readInt() == 1);
                advModel2.setIMG_Link(parcel.readString());
                advModel2.setStateName(parcel.readString());
                advModel2.setSubType(parcel.readString());
                advModel2.setTitle(parcel.readString());
                advModel2.setMainType(parcel.readString());
                identityRegistry.put(identity, advModel2);
                return advModel2;
            }
        } else {
            return (AdvModel) identityRegistry.get(identity);
        }
    }

    public static void write(AdvModel advModel, android.os.Parcel parcel, int i, IdentityCollection identityRegistry) {
        // getKey returns -1 for an object not yet written in this registry. Otherwise only the
        // existing identity goes out, and read turns it back into the same instance.
        int identity = identityRegistry.getKey(advModel);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityRegistry.put(advModel));
        parcel.writeString(advModel.getDateTime());
        parcel.writeInt(advModel.getMasterID());
        if (advModel.getCost() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(advModel.getCost().longValue());
        }
        parcel.writeInt(advModel.isAgreement() ? 1 : 0);
        parcel.writeString(advModel.getIMG_Link());
        parcel.writeString(advModel.getStateName());
        parcel.writeString(advModel.getSubType());
        parcel.writeString(advModel.getTitle());
        parcel.writeString(advModel.getMainType());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return AdvModel
     */
    @Override
    public AdvModel getParcel() {
        return advModel$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i) {
        // Each top-level write uses a new registry, so shared references are tracked only within
        // this one parcel.
        write(advModel$$0, parcel, i, new IdentityCollection());
    }
}
