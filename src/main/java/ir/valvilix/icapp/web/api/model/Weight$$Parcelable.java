/*
 * Moves a Weight through an Android Parcel as an identity key followed by min and max floats, and
 * rebuilds it in the same order. The IdentityCollection passed in is shared with any enclosing
 * write or read, so PaginationCargo$$Parcelable can embed a Weight inline. writeToParcel and the
 * Creator each start a fresh registry.
 */
package ir.valvilix.icapp.web.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Weight$$Parcelable
    implements Parcelable, ParcelWrapper<Weight>
{

    private Weight weight$$0;

    public Weight$$Parcelable(Weight weight$$2) {
        weight$$0 = weight$$2;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(weight$$0, parcel, i, new IdentityCollection());
    }

    public static void write(Weight weight$$1, Parcel parcel, int i, IdentityCollection identityRegistry)
    {
        // Only an instance not yet seen by this registry has its floats written; a repeat emits
        // the stored key alone.
        int j = identityRegistry.getKey(weight$$1);
        if (j != -1) {
            parcel.writeInt(j);
        } else {
            parcel.writeInt(identityRegistry.put(weight$$1));
            parcel.writeFloat(weight$$1.getMin());
            parcel.writeFloat(weight$$1.getMax());
        }
    }

    public int describeContents() {
        return 0;
    }

    public Weight getParcel() {
        return weight$$0;
    }

    public static final android.os.Parcelable.Creator<Weight$$Parcelable> CREATOR = new Creator();

    public static Weight read(Parcel parcel, IdentityCollection identityRegistry)
    {
        int i = parcel.readInt();
        if (identityRegistry.containsKey(i)) {
            if (identityRegistry.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            Weight weight = (Weight)identityRegistry.get(i);
            return weight;
        }
        // Reserves and fills a registry slot before the floats are read, then records the object
        // under the parcel key as well, so a later key-only entry resolves to it.
        int index = identityRegistry.reserve();
        Weight weight$$2 = new Weight();
        identityRegistry.put(index, weight$$2);
        // Min is read before max, matching the write order.
        weight$$2.setMin(parcel.readFloat());
        weight$$2.setMax(parcel.readFloat());
        identityRegistry.put(i, weight$$2);
        return weight$$2;
    }

    // Creator
    private static class Creator implements android.os.Parcelable.Creator<Weight$$Parcelable> {
        @Override
        public Weight$$Parcelable createFromParcel(Parcel parcel) {
            return new Weight$$Parcelable(Weight$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Weight$$Parcelable[] newArray(int size) {
            return new Weight$$Parcelable[size];
        }
    }
}
