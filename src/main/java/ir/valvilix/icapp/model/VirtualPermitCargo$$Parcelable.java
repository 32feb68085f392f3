/*
 * Moves a VirtualPermitCargo through an Android Parcel for Parceler. CREATOR and writeToParcel
 * each begin with an empty IdentityCollection and call the static read and write. These handle
 * twenty-one values in one shared order: ints, floats, strings, a long, and booleans packed as
 * ints. Each object is preceded by an identity int, so an instance seen again in the same stream
 * is written as that int alone and read back as the same object.
 */
package ir.valvilix.icapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VirtualPermitCargo$$Parcelable implements Parcelable, ParcelWrapper<VirtualPermitCargo> {

    private VirtualPermitCargo virtualPermitCargo;

    public static final Parcelable.Creator<VirtualPermitCargo$$Parcelable> CREATOR = new Parcelable.Creator<VirtualPermitCargo$$Parcelable>() {
        @Override
        public VirtualPermitCargo$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh registry per unparcel keeps identities from this parcel apart from any
            // other.
            return new VirtualPermitCargo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VirtualPermitCargo$$Parcelable[] newArray(int size) {
            return new VirtualPermitCargo$$Parcelable[size];
        }
    };

    public VirtualPermitCargo$$Parcelable(VirtualPermitCargo virtualPermitCargo) {
        this.virtualPermitCargo = virtualPermitCargo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(virtualPermitCargo, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static VirtualPermitCargo read(Parcel parcel, IdentityCollection identityRegistry) {
        VirtualPermitCargo virtualPermitCargo;
        int identity = parcel.readInt();
        // A known identity short-circuits. A reserved one means the object is still being filled
        // in and stops with ParcelerRuntimeException; otherwise the finished instance is returned
        // and no fields are consumed.
        if (identityRegistry.containsKey(identity)) {
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (VirtualPermitCargo) identityRegistry.get(identity);
        }
        // Reserving first puts the empty object in the registry before any field is read; the
        // identity from the stream replaces that slot at the end, once all setters have run.
        int reservation = identityRegistry.reserve();
        virtualPermitCargo = new VirtualPermitCargo();
        identityRegistry.put(reservation, virtualPermitCargo);
        virtualPermitCargo.setRemain(parcel.readInt());
        virtualPermitCargo.setCargoCost(parcel.readInt());
        virtualPermitCargo.setMinWeight(parcel.readFloat());
        virtualPermitCargo.setDestination(parcel.readString());
        virtualPermitCargo.setDescription(parcel.readString());
        virtualPermitCargo.setMaxWeight(parcel.readFloat());
        virtualPermitCargo.setPriorityCargo(parcel.readString());
        virtualPermitCargo.setEndDateTime(parcel.readString());
        virtualPermitCargo.setSourceCityName(parcel.readString());
        virtualPermitCargo.setPriority(parcel.readString());
        virtualPermitCargo.setPackageType(parcel.readString());
        virtualPermitCargo.setStates(parcel.readString());
        virtualPermitCargo.setDestinationCity(parcel.readString());
        virtualPermitCargo.setMasterId(parcel.readLong());
        virtualPermitCargo.setCargoNo(parcel.readInt());
        // Booleans come back as int == 1, so any value other than 1 reads as false; write only
        // emits 1 or 0.
        virtualPermitCargo.setCargoForced(parcel.readInt() == 1);
        virtualPermitCargo.setCompany(parcel.readString());
        virtualPermitCargo.setLoadingPlace(parcel.readString());
        virtualPermitCargo.setCargo(parcel.readString());
        // The favorite and return ints are read here because write emits them last; skipping
        // either would leave the stream misaligned for whatever follows this object.
        virtualPermitCargo.setFavorite(parcel.readInt() == 1 ? Boolean.TRUE : Boolean.FALSE);
        virtualPermitCargo.setReturn(parcel.readInt() == 1 ? Boolean.TRUE : Boolean.FALSE);
        identityRegistry.put(identity, virtualPermitCargo);
        return virtualPermitCargo;
    }

    public static void write(VirtualPermitCargo virtualPermitCargo, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        int identity;
        // -1 from getKey means this cargo has not been written in this stream yet; put then
        // assigns the identity that read will check first.
        identity = identityRegistry.getKey(virtualPermitCargo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityRegistry.put(virtualPermitCargo));
            // The order here must match read exactly, since each write call pairs with the read
            // call in the same position. A new field has to be added at the same place in both.
            parcel.writeInt(virtualPermitCargo.getRemain());
            parcel.writeInt(virtualPermitCargo.getCargoCost());
            parcel.writeFloat(virtualPermitCargo.getMinWeight());
            parcel.writeString(virtualPermitCargo.getDestination());
            parcel.writeString(virtualPermitCargo.getDescription());
            parcel.writeFloat(virtualPermitCargo.getMaxWeight());
            parcel.writeString(virtualPermitCargo.getPriorityCargo());
            // Written as stored; the getter's " - " form would be kept by the setter and
            // formatted again.
            parcel.writeString(InjectionUtil.getField(String.class, VirtualPermitCargo.class, virtualPermitCargo, "endDateTime"));
            parcel.writeString(virtualPermitCargo.getSourceCityName());
            parcel.writeString(virtualPermitCargo.getPriority());
            parcel.writeString(virtualPermitCargo.getPackageType());
            parcel.writeString(virtualPermitCargo.getStates());
            parcel.writeString(virtualPermitCargo.getDestinationCity());
            parcel.writeLong(virtualPermitCargo.getMasterId());
            parcel.writeInt(virtualPermitCargo.getCargoNo());
            // Written as 1 or 0 to fit read's == 1 test.
            parcel.writeInt(virtualPermitCargo.isCargoForced() ? 1 : 0);
            parcel.writeString(virtualPermitCargo.getCompany());
            parcel.writeString(virtualPermitCargo.getLoadingPlace());
            parcel.writeString(virtualPermitCargo.getCargo());
            parcel.writeInt(virtualPermitCargo.isFavorite() ? 1 : 0);
            parcel.writeInt(virtualPermitCargo.isReturn() ? 1 : 0);
        }
    }

    @Override
    public VirtualPermitCargo getParcel() {
        return virtualPermitCargo;
    }
}
