/*
 * Wraps a DriverInfo so it can travel in an Android Parcel, writing and reading its eight values
 * in one fixed order through the static write and read methods. One IdentityCollection serves a
 * whole write or a whole read and maps each instance to an integer id. An object met twice is
 * therefore written once and referenced by id after that. The instance methods and CREATOR only
 * start a fresh collection and delegate to these static methods.
 */
package ir.valvilix.user.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DriverInfo$$Parcelable implements Parcelable, ParcelWrapper<DriverInfo> {

    private DriverInfo driverInfo$$0;

    public static final Parcelable.Creator<DriverInfo$$Parcelable> CREATOR = new Parcelable.Creator<DriverInfo$$Parcelable>() {

        @Override
        public DriverInfo$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts a new IdentityCollection, so ids from another parcel never
            // resolve here.
            return new DriverInfo$$Parcelable(DriverInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public DriverInfo$$Parcelable[] newArray(int size) {
            return new DriverInfo$$Parcelable[size];
        }

    };

    public DriverInfo$$Parcelable(DriverInfo driverInfo$$2) {
        this.driverInfo$$0 = driverInfo$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.driverInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DriverInfo driverInfo$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an instance not yet in this collection. If the same DriverInfo is
        // written twice with one collection, the first write puts the full fields and the second
        // puts just its id.
        int identityId = identityCollection.getKey(driverInfo$$1);
        if (identityId != -1) {
            // already written, only its identity is stored
            parcel.writeInt(identityId);
            return;
        }
        int identityId2 = identityCollection.put(driverInfo$$1);
        // The id goes before the fields so that read can look it up before deciding whether fields
        // follow.
        parcel.writeInt(identityId2);
        // These writes must stay in exactly the same order as the setter calls in read, because a
        // Parcel carries no field names. isActiveOrg is written as 1 or 0.
        parcel.writeString(driverInfo$$1.getImgURL());
        parcel.writeString(driverInfo$$1.getFirstName());
        parcel.writeString(driverInfo$$1.getLastName());
        parcel.writeString(driverInfo$$1.getNationalCode());
        parcel.writeLong(driverInfo$$1.getDocNumber());
        parcel.writeLong(driverInfo$$1.getDrivingLicenceNo());
        parcel.writeInt(driverInfo$$1.getCardNo());
        parcel.writeInt(driverInfo$$1.isActiveOrg() ? 1 : 0);
    }

    public static DriverInfo read(Parcel parcel, IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        // An id that is already present means its fields were read earlier, so only the id follows
        // in the parcel.
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (DriverInfo) identityCollection.get(readInt);
        }
        DriverInfo driverInfo = new DriverInfo();
        // The new object is registered under a reserved id before its fields are read. At the end
        // it is also stored under the id taken from the parcel, so later references to that id
        // return this instance.
        int nextId = identityCollection.reserve();
        identityCollection.put(nextId, driverInfo);
        driverInfo.setImgURL(parcel.readString());
        driverInfo.setFirstName(parcel.readString());
        driverInfo.setLastName(parcel.readString());
        driverInfo.setNationalCode(parcel.readString());
        driverInfo.setDocNumber(parcel.readLong());
        driverInfo.setDrivingLicenceNo(parcel.readLong());
        driverInfo.setCardNo(parcel.readInt());
        // Any stored value other than 1 reads back as false.
        driverInfo.setActiveOrg(parcel.readInt() == 1);
        identityCollection.put(readInt, driverInfo);
        return driverInfo;
    }

    @Override
    public DriverInfo getParcel() {
        return this.driverInfo$$0;
    }

}
