/*
 * Carries a VirtualPermit across Android Parcels. CREATOR and writeToParcel each start a fresh
 * IdentityCollection and hand off to the static read and write, which move the permit's ten values
 * in one fixed order. Write sends each object's identity first, so a permit met twice in one
 * stream is sent once and the reader hands back the same instance. The static pair takes a
 * registry from the caller so other wrappers can nest a permit inside their own stream and share
 * one identity space.
 */
package ir.valvilix.icapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VirtualPermit$$Parcelable implements Parcelable, ParcelWrapper<VirtualPermit> {

    private VirtualPermit virtualPermit;

    public static final Parcelable.Creator<VirtualPermit$$Parcelable> CREATOR = new Parcelable.Creator<VirtualPermit$$Parcelable>() {
        @Override
        public VirtualPermit$$Parcelable createFromParcel(Parcel parcel) {
            // A new registry per unparcel, so identities from one parcel never resolve against
            // objects from another.
            return new VirtualPermit$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VirtualPermit$$Parcelable[] newArray(int size) {
            return new VirtualPermit$$Parcelable[size];
        }
    };

    public VirtualPermit$$Parcelable(VirtualPermit virtualPermit) {
        this.virtualPermit = virtualPermit;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(virtualPermit, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static VirtualPermit read(Parcel parcel, IdentityCollection identityRegistry) {
        VirtualPermit virtualPermit;
        // The identity int always comes first; a known identity returns the instance already built
        // from this stream and consumes no field data.
        int identity = parcel.readInt();
        if (identityRegistry.containsKey(identity)) {
            // A reserved entry means that object has not finished building, so reaching it again
            // is treated as a loop and stops with ParcelerRuntimeException.
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (VirtualPermit) identityRegistry.get(identity);
        }
        // The empty permit is registered under a reserved slot before any field is read; the
        // stream's identity is bound to it only after every setter has run.
        int reservation = identityRegistry.reserve();
        virtualPermit = new VirtualPermit();
        identityRegistry.put(reservation, virtualPermit);
        // Fields are read in exactly the order and types that write emits them; one read out of
        // step shifts every later value onto the wrong bytes.
        virtualPermit.setDestinationCity(parcel.readString());
        virtualPermit.setDateTime(parcel.readString());
        virtualPermit.setVpsStatus(parcel.readLong());
        virtualPermit.setDescription(parcel.readString());
        virtualPermit.setCompany(parcel.readString());
        virtualPermit.setEndDateTime(parcel.readString());
        virtualPermit.setCargo(parcel.readString());
        virtualPermit.setExpireAt(parcel.readFloat());
        virtualPermit.setPermitNo(parcel.readLong());
        virtualPermit.setStates(parcel.readString());
        identityRegistry.put(identity, virtualPermit);
        return virtualPermit;
    }

    public static void write(VirtualPermit virtualPermit, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        int identity;
        // getKey gives -1 for a permit not yet written in this stream, and put then assigns the
        // identity that read will check first; otherwise only that identity is sent.
        identity = identityRegistry.getKey(virtualPermit);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityRegistry.put(virtualPermit));
            parcel.writeString(virtualPermit.getDestinationCity());
            // The date fields go out as stored; their getters give the " - " display form, which
            // the setters would keep and the getters format again.
            parcel.writeString(InjectionUtil.getField(String.class, VirtualPermit.class, virtualPermit, "dateTime"));
            parcel.writeLong(virtualPermit.getVpsStatus());
            parcel.writeString(virtualPermit.getDescription());
            parcel.writeString(virtualPermit.getCompany());
            parcel.writeString(InjectionUtil.getField(String.class, VirtualPermit.class, virtualPermit, "endDateTime"));
            parcel.writeString(virtualPermit.getCargo());
            parcel.writeFloat(virtualPermit.getExpireAt());
            parcel.writeLong(virtualPermit.getPermitNo());
            parcel.writeString(virtualPermit.getStates());
        }
    }

    @Override
    public VirtualPermit getParcel() {
        return virtualPermit;
    }
}
