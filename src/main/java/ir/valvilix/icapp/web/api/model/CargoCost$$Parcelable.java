/*
 * Carries a CargoCost through an Android Parcel as an identity key followed by min and max as
 * longs, and rebuilds it in that same order on read. A shared IdentityCollection lets a second
 * appearance of the same instance within one parcel be written as its key alone. The Creator reads
 * with a fresh registry.
 */
package ir.valvilix.icapp.web.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CargoCost$$Parcelable
    implements Parcelable, ParcelWrapper<CargoCost>
{

    private CargoCost cargoCost$$0;

    public CargoCost$$Parcelable(CargoCost cargoCost$$2) {
        cargoCost$$0 = cargoCost$$2;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(cargoCost$$0, parcel, i, new IdentityCollection());
    }

    public static void write(CargoCost cargoCost$$1, Parcel parcel, int i, IdentityCollection identityRegistry)
    {
        // A value of -1 means not yet written; otherwise only the earlier key goes out. For
        // example, a CargoCost written twice through one registry gives key, min, max the first
        // time and just the key the second.
        int j = identityRegistry.getKey(cargoCost$$1);
        if (j != -1) {
            parcel.writeInt(j);
        } else {
            parcel.writeInt(identityRegistry.put(cargoCost$$1));
            parcel.writeLong(cargoCost$$1.getMin());
            parcel.writeLong(cargoCost$$1.getMax());
        }
    }

    public int describeContents() {
        return 0;
    }

    public CargoCost getParcel() {
        return cargoCost$$0;
    }

    public static final android.os.Parcelable.Creator<CargoCost$$Parcelable> CREATOR = new Creator();

    public static CargoCost read(Parcel parcel, IdentityCollection identityRegistry)
    {
        int i = parcel.readInt();
        // A known key returns the stored instance without reading any longs, matching the key-only
        // form that write emits.
        if (identityRegistry.containsKey(i)) {
            if (identityRegistry.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            CargoCost cargoCost = (CargoCost)identityRegistry.get(i);
            return cargoCost;
        }
        int index = identityRegistry.reserve();
        CargoCost cargoCost$$2 = new CargoCost();
        identityRegistry.put(index, cargoCost$$2);
        // Min is read before max, mirroring the write order.
        cargoCost$$2.setMin(parcel.readLong());
        cargoCost$$2.setMax(parcel.readLong());
        identityRegistry.put(i, cargoCost$$2);
        return cargoCost$$2;
    }

    // Creator
    private static class Creator implements android.os.Parcelable.Creator<CargoCost$$Parcelable> {
        @Override
        public CargoCost$$Parcelable createFromParcel(Parcel parcel) {
            return new CargoCost$$Parcelable(CargoCost$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CargoCost$$Parcelable[] newArray(int size) {
            return new CargoCost$$Parcelable[size];
        }
    }
}
