/*
 * Flattens a VirtualSaloonCargo into an Android Parcel and rebuilds it, meeting Parceler's
 * ParcelWrapper contract. write and read share an IdentityCollection, so an instance already seen
 * in the same operation is sent as just its key instead of its fields again. read must take values
 * in exactly the order write puts them: the numbers and text fields in a fixed sequence, then
 * booleans stored as ints. CREATOR starts each read with a fresh registry, as writeToParcel does
 * for each write.
 */
package ir.valvilix.data.local.db.to;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class VirtualSaloonCargo$$Parcelable implements Parcelable, ParcelWrapper<VirtualSaloonCargo> {
	/**
	 * The wrapped cargo, set by the constructor and returned by getParcel.
	 */
	private VirtualSaloonCargo virtualSaloonCargo;

	public VirtualSaloonCargo$$Parcelable(VirtualSaloonCargo virtualSaloonCargo) {
		this.virtualSaloonCargo = virtualSaloonCargo;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(virtualSaloonCargo, parcel, flags, new IdentityCollection());
	}

	public static void write(VirtualSaloonCargo virtualSaloonCargo, Parcel parcel, int flags, IdentityCollection identityRegistry) {
		// -1 means the object has not yet been written in this operation.
		int identity = identityRegistry.getKey(virtualSaloonCargo);
		if (identity != -1) {
			// Repeat reference: only its key is written, and read resolves that key to the object
			// it already built.
			parcel.writeInt(identity);
			return;
		}
		// Registers the object and writes the new key before its fields; read takes this key
		// first.
		parcel.writeInt(identityRegistry.put(virtualSaloonCargo));
		parcel.writeInt(virtualSaloonCargo.getRemain());
		parcel.writeInt(virtualSaloonCargo.getCargoCost());
		parcel.writeFloat(virtualSaloonCargo.getMinWeight());
		parcel.writeString(virtualSaloonCargo.getDestination());
		parcel.writeString(virtualSaloonCargo.getDescription());
		parcel.writeString(virtualSaloonCargo.getPriorityCargo());
		parcel.writeFloat(virtualSaloonCargo.getMaxWeight());
		parcel.writeString(virtualSaloonCargo.getEndDateTime());
		parcel.writeString(virtualSaloonCargo.getSourceCityName());
		parcel.writeString(virtualSaloonCargo.getPriority());
		parcel.writeString(virtualSaloonCargo.getPackageType());
		parcel.writeString(virtualSaloonCargo.getStates());
		parcel.writeString(virtualSaloonCargo.getDestinationCity());
		parcel.writeLong(virtualSaloonCargo.getMasterId());
		parcel.writeLong(virtualSaloonCargo.getIdp());
		parcel.writeInt(virtualSaloonCargo.getCargoNo());
		// Booleans are written as int 1 or 0.
		parcel.writeInt(virtualSaloonCargo.isCargoForced() ? 1 : 0);
		parcel.writeString(virtualSaloonCargo.getCompany());
		parcel.writeString(virtualSaloonCargo.getLoadingPlace());
		parcel.writeString(virtualSaloonCargo.getCargo());
		parcel.writeInt(virtualSaloonCargo.isFavorite() ? 1 : 0);
		parcel.writeInt(virtualSaloonCargo.isReturn() ? 1 : 0);
	}

	@Override
	public int describeContents() {
		// 0 flags no special contents such as file descriptors.
		return 0;
	}

	@Override
	public VirtualSaloonCargo getParcel() {
		return virtualSaloonCargo;
	}

	public static final Creator<VirtualSaloonCargo$$Parcelable> CREATOR = new Creator<VirtualSaloonCargo$$Parcelable>() {
		@Override
		public VirtualSaloonCargo$$Parcelable createFromParcel(Parcel parcel) {
			return new VirtualSaloonCargo$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public VirtualSaloonCargo$$Parcelable[] newArray(int size) {
			return new VirtualSaloonCargo$$Parcelable[size];
		}
	};

	public static VirtualSaloonCargo read(Parcel parcel, IdentityCollection identityRegistry) {
		int identity = parcel.readInt();
		// A key already in the registry is a back-reference to an object from earlier in this
		// read.
		if (identityRegistry.containsKey(identity)) {
			// A reserved key belongs to an object still being built, so returning it would hand
			// out a half-filled instance; the read stops with an exception instead.
			if (identityRegistry.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (VirtualSaloonCargo) identityRegistry.get(identity);
		}
		// Reserve an identity for the instance while its fields are read
		int reservation = identityRegistry.reserve();
		VirtualSaloonCargo virtualSaloonCargo = new VirtualSaloonCargo();
		// Stores the empty object under the reserved key before any of its fields are read.
		identityRegistry.put(reservation, virtualSaloonCargo);
		virtualSaloonCargo.setRemain(parcel.readInt());
		virtualSaloonCargo.setCargoCost(parcel.readInt());
		virtualSaloonCargo.setMinWeight(parcel.readFloat());
		virtualSaloonCargo.setDestination(parcel.readString());
		virtualSaloonCargo.setDescription(parcel.readString());
		virtualSaloonCargo.setPriorityCargo(parcel.readString());
		virtualSaloonCargo.setMaxWeight(parcel.readFloat());
		virtualSaloonCargo.setEndDateTime(parcel.readString());
		virtualSaloonCargo.setSourceCityName(parcel.readString());
		// setPriority turns a null or empty priority into "0", so such values come back as "0".
		virtualSaloonCargo.setPriority(parcel.readString());
		virtualSaloonCargo.setPackageType(parcel.readString());
		virtualSaloonCargo.setStates(parcel.readString());
		virtualSaloonCargo.setDestinationCity(parcel.readString());
		virtualSaloonCargo.setMasterId(parcel.readLong());
		virtualSaloonCargo.setIdp(parcel.readLong());
		virtualSaloonCargo.setCargoNo(parcel.readInt());
		// Any int other than 1 reads as false.
		virtualSaloonCargo.setCargoForced(parcel.readInt() == 1);
		virtualSaloonCargo.setCompany(parcel.readString());
		virtualSaloonCargo.setLoadingPlace(parcel.readString());
		virtualSaloonCargo.setCargo(parcel.readString());
		virtualSaloonCargo.setFavorite(parcel.readInt() == 1);
		virtualSaloonCargo.setReturn(parcel.readInt() == 1);
		// Binds the finished object to the key that write sent, so later references with that key
		// return it.
		identityRegistry.put(identity, virtualSaloonCargo);
		return virtualSaloonCargo;
	}
}
