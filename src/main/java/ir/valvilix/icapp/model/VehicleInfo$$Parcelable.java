/*
 * Moves a VehicleInfo in and out of a Parcel with Parceler's IdentityCollection. write puts an
 * identity key and then the fields in a fixed order: complete plate number, plate serial, system
 * name, plate number, doc number, ShasiNo value, VIN, trailer type ID, card number and active
 * flag. read takes them in the same order, so the two must stay in step. An instance already
 * written in the same parcel is emitted as its key alone.
 */
package ir.valvilix.icapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VehicleInfo$$Parcelable
    implements Parcelable, ParcelWrapper<ir.valvilix.icapp.model.VehicleInfo>
{

    public static final android.os.Parcelable.Creator<VehicleInfo$$Parcelable> CREATOR = new android.os.Parcelable.Creator<VehicleInfo$$Parcelable>() {

            @Override
            public ir.valvilix.icapp.model.VehicleInfo$$Parcelable createFromParcel(android.os.Parcel parcel) {
                return new ir.valvilix.icapp.model.VehicleInfo$$Parcelable(ir.valvilix.icapp.model.VehicleInfo$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public ir.valvilix.icapp.model.VehicleInfo$$Parcelable[] newArray(int i) {
                return new ir.valvilix.icapp.model.VehicleInfo$$Parcelable[i];
            }

        }
    ;
    private ir.valvilix.icapp.model.VehicleInfo vehicleInfo$$0;

    public VehicleInfo$$Parcelable(ir.valvilix.icapp.model.VehicleInfo vehicleinfo1)
    {
        vehicleInfo$$0 = vehicleinfo1;
    }

    public static ir.valvilix.icapp.model.VehicleInfo read(android.os.Parcel parcel, IdentityCollection identityregistry)
    {
        // A key seen before returns the instance built for it. If that key's slot is still
        // reserved, the object is mid-construction and reading stops with an exception.
        int identity = parcel.readInt();
        if(identityregistry.containsKey(identity))
        {
            if(identityregistry.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (ir.valvilix.icapp.model.VehicleInfo)identityregistry.get(identity);
        }
        // A slot is reserved and filled first; the instance is recorded under the parcel's key
        // once all fields are read.
        int v = identityregistry.reserve();
        ir.valvilix.icapp.model.VehicleInfo vehicleinfo1 = new ir.valvilix.icapp.model.VehicleInfo();
        identityregistry.put(v, vehicleinfo1);
        vehicleinfo1.setCompletePlateNo(parcel.readString());
        vehicleinfo1.setPlateSerialNo(parcel.readInt());
        vehicleinfo1.setSystemName(parcel.readString());
        vehicleinfo1.setPlateNo(parcel.readInt());
        vehicleinfo1.setDocNumber(parcel.readLong());
        vehicleinfo1.setChassisNo(parcel.readString());
        vehicleinfo1.setVin(parcel.readString());
        vehicleinfo1.setTrailerTypeID(parcel.readLong());
        vehicleinfo1.setCardNo(parcel.readInt());
        // The flag travels as an int, and only 1 restores true, so 0 or any other value reads back
        // as false.
        vehicleinfo1.setActiveOrg(parcel.readInt() == 1);
        identityregistry.put(identity, vehicleinfo1);
        return vehicleinfo1;
    }

    public static void write(ir.valvilix.icapp.model.VehicleInfo vehicleinfo1, android.os.Parcel parcel, int i, IdentityCollection identityregistry)
    {
        // getKey gives -1 for an object not yet in this registry; a known object is written as its
        // key alone.
        int j = identityregistry.getKey(vehicleinfo1);
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            parcel.writeInt(identityregistry.put(vehicleinfo1));
            parcel.writeString(vehicleinfo1.getCompletePlateNo());
            parcel.writeInt(vehicleinfo1.getPlateSerialNo());
            parcel.writeString(vehicleinfo1.getSystemName());
            parcel.writeInt(vehicleinfo1.getPlateNo());
            parcel.writeLong(vehicleinfo1.getDocNumber());
            parcel.writeString(vehicleinfo1.getChassisNo());
            parcel.writeString(vehicleinfo1.getVin());
            parcel.writeLong(vehicleinfo1.getTrailerTypeID());
            parcel.writeInt(vehicleinfo1.getCardNo());
            // The flag is written as 1 or 0 with writeInt, which read decodes with the matching
            // comparison.
            parcel.writeInt(vehicleinfo1.isActiveOrg() ? 1 : 0);
            return;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public ir.valvilix.icapp.model.VehicleInfo getParcel()
    {
        return vehicleInfo$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i)
    {
        // Each call starts a fresh registry, so keys refer only to objects within this one parcel.
        write(vehicleInfo$$0, parcel, i, new IdentityCollection());
    }
}
