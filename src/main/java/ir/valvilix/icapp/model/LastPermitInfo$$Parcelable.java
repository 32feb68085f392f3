/*
 * Parcels a LastPermitInfo for Android by writing an identity key and then only the completePlate
 * string; read rebuilds the object from that key and string. No other field of LastPermitInfo
 * enters the parcel, so a rebuilt instance holds Java defaults for them: zero numbers, false and
 * null strings. It uses the same IdentityCollection scheme as the other generated wrappers, with a
 * fresh registry for each top-level call.
 */
package ir.valvilix.icapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LastPermitInfo$$Parcelable
implements Parcelable,
ParcelWrapper<LastPermitInfo> {
    public static final Parcelable.Creator<LastPermitInfo$$Parcelable> CREATOR = new Parcelable.Creator<LastPermitInfo$$Parcelable>(){

        @Override
        public LastPermitInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new LastPermitInfo$$Parcelable(LastPermitInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LastPermitInfo$$Parcelable[] newArray(int size) {
            return new LastPermitInfo$$Parcelable[size];
        }
    };
    private LastPermitInfo lastPermitInfo$$0;

    public LastPermitInfo$$Parcelable(LastPermitInfo lastPermitInfo) {
        this.lastPermitInfo$$0 = lastPermitInfo;
    }

    /**
     * A key that is already complete returns the earlier instance, and a key that is still
     * reserved aborts with ParcelerRuntimeException. Otherwise a new object is registered in a
     * reserved slot, filled from the parcel, then stored under the parcel's key.
     */
    public static LastPermitInfo read(Parcel parcel, IdentityCollection identityRegistry) {
        int id = parcel.readInt();
        if (identityRegistry.containsKey(id)) {
            if (identityRegistry.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LastPermitInfo)identityRegistry.get(id);
        }
        int reservedId = identityRegistry.reserve();
        LastPermitInfo lastPermitInfo = new LastPermitInfo();
        identityRegistry.put(reservedId, lastPermitInfo);
        lastPermitInfo.setCompletePlate(parcel.readString());
        identityRegistry.put(id, lastPermitInfo);
        return lastPermitInfo;
    }

    /**
     * When the object was already seen in this registry, only its key is written, and read then
     * consumes only the key. Otherwise a fresh key precedes the plate string.
     */
    public static void write(LastPermitInfo lastPermitInfo, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        int existingKey = identityRegistry.getKey(lastPermitInfo);
        if (existingKey != -1) {
            parcel.writeInt(existingKey);
            return;
        }
        parcel.writeInt(identityRegistry.put(lastPermitInfo));
        parcel.writeString(lastPermitInfo.getCompletePlate());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public LastPermitInfo getParcel() {
        return this.lastPermitInfo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        LastPermitInfo$$Parcelable.write(this.lastPermitInfo$$0, parcel, flags, new IdentityCollection());
    }
}
