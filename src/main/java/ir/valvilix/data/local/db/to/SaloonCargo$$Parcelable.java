/*
 * Converts a SaloonCargo to and from an Android Parcel through the Parceler runtime. writeToParcel
 * passes the wrapped instance to write with a fresh IdentityCollection, and write puts an identity
 * key and then every field into the parcel in a fixed order. The CREATOR's createFromParcel calls
 * read with its own fresh collection, which reads the key and then the fields in that same order.
 * The two field sequences must stay identical, because the parcel holds only raw values with no
 * names. If a key has already been seen in the same pass, only the key travels and read returns
 * the instance already registered.
 */
package ir.valvilix.data.local.db.to;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SaloonCargo$$Parcelable implements Parcelable, ParcelWrapper<SaloonCargo> {

    /**
     * Each decode starts with a new IdentityCollection, so identity keys only have meaning inside
     * one parcel.
     */
    public static final Parcelable.Creator<SaloonCargo$$Parcelable> CREATOR = new Parcelable.Creator<SaloonCargo$$Parcelable>() {
        public SaloonCargo$$Parcelable createFromParcel(Parcel parcel) {
            return new SaloonCargo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public SaloonCargo$$Parcelable[] newArray(int size) {
            return new SaloonCargo$$Parcelable[size];
        }
    };
    /**
     * Holds the instance given to the constructor; getParcel returns it and writeToParcel
     * serializes it.
     */
    private SaloonCargo saloonCargo$$0;

    public SaloonCargo$$Parcelable(SaloonCargo saloonCargo) {
        saloonCargo$$0 = saloonCargo;
    }

    /**
     * Gets its result by reading the key first. A key that is already registered returns the
     * stored instance, unless it is still marked reserved, in which case decoding stops with an
     * instance-loop exception.
     */
    public static SaloonCargo read(Parcel parcel, IdentityCollection identityRegistry) {
        int readInt = parcel.readInt();
        if (identityRegistry.containsKey(readInt)) {
            if (identityRegistry.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityRegistry.get(readInt);
        }
        // The empty instance is registered before any field is read, so any reference to it later
        // in the same parcel resolves to this object.
        int readId = identityRegistry.reserve();
        SaloonCargo saloonCargo = new SaloonCargo();
        identityRegistry.put(readId, saloonCargo);
        saloonCargo.setRemain(parcel.readInt());
        saloonCargo.setCargoCost(parcel.readInt());
        saloonCargo.setMinWeight(parcel.readFloat());
        saloonCargo.setDestination(parcel.readString());
        saloonCargo.setDescription(parcel.readString());
        saloonCargo.setPriorityCargo(parcel.readString());
        saloonCargo.setMaxWeight(parcel.readFloat());
        saloonCargo.setEndDateTime(parcel.readString());
        saloonCargo.setSourceCityName(parcel.readString());
        saloonCargo.setPriority(parcel.readString());
        saloonCargo.setPackageType(parcel.readString());
        saloonCargo.setStates(parcel.readString());
        saloonCargo.setDestinationCity(parcel.readString());
        saloonCargo.setMasterId(parcel.readLong());
        saloonCargo.setCargoNo(parcel.readInt());
        // Booleans travel as ints: 1 reads back as true and any other value as false, matching the
        // 1/0 that write emits.
        saloonCargo.setCargoForced(parcel.readInt() == 1);
        saloonCargo.setCompany(parcel.readString());
        saloonCargo.setLoadingPlace(parcel.readString());
        saloonCargo.setCargo(parcel.readString());
        saloonCargo.setFavorite(parcel.readInt() == 1);
        saloonCargo.setReturn(parcel.readInt() == 1);
        // The instance is also stored under the key from the parcel, so a later occurrence of that
        // key returns this same object.
        identityRegistry.put(readInt, saloonCargo);
        return saloonCargo;
    }

    /**
     * A key of -1 means the instance has not been written in this pass. Any other key means it
     * has, so only that key is written and the fields are skipped.
     */
    public static void write(SaloonCargo saloonCargo, Parcel parcel, int i, IdentityCollection identityRegistry) {
        int key = identityRegistry.getKey(saloonCargo);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // The new key goes first because read consumes it before any field.
        parcel.writeInt(identityRegistry.put(saloonCargo));
        parcel.writeInt(saloonCargo.getRemain());
        parcel.writeInt(saloonCargo.getCargoCost());
        parcel.writeFloat(saloonCargo.getMinWeight());
        parcel.writeString(saloonCargo.getDestination());
        parcel.writeString(saloonCargo.getDescription());
        parcel.writeString(saloonCargo.getPriorityCargo());
        parcel.writeFloat(saloonCargo.getMaxWeight());
        parcel.writeString(saloonCargo.getEndDateTime());
        parcel.writeString(saloonCargo.getSourceCityName());
        parcel.writeString(saloonCargo.getPriority());
        parcel.writeString(saloonCargo.getPackageType());
        parcel.writeString(saloonCargo.getStates());
        parcel.writeString(saloonCargo.getDestinationCity());
        parcel.writeLong(saloonCargo.getMasterId());
        parcel.writeInt(saloonCargo.getCargoNo());
        parcel.writeInt(saloonCargo.isCargoForced() ? 1 : 0);
        parcel.writeString(saloonCargo.getCompany());
        parcel.writeString(saloonCargo.getLoadingPlace());
        parcel.writeString(saloonCargo.getCargo());
        parcel.writeInt(saloonCargo.isFavorite() ? 1 : 0);
        parcel.writeInt(saloonCargo.isReturn() ? 1 : 0);
    }

    /**
     * The parcel carries no file descriptors, so 0 is returned.
     */
    public int describeContents() {
        return 0;
    }

    public SaloonCargo getParcel() {
        return saloonCargo$$0;
    }

    /**
     * The flags argument is handed on to write, which does not read it.
     */
    public void writeToParcel(Parcel parcel, int i) {
        write(saloonCargo$$0, parcel, i, new IdentityCollection());
    }
}
