/*
 * Parceler wrapper for VehicalesInsurance. write emits an identity key and, for an object this
 * registry has not seen yet, its nine values as longs, ints and strings; read consumes them in the
 * same sequence to rebuild the object. The IdentityCollection passed between them maps keys to
 * instances, so one object referenced twice in a parcel comes back as a single instance.
 * writeToParcel and CREATOR each start a fresh registry.
 */
package ir.valvilix.data.remote.api.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VehicalesInsurance$$Parcelable
implements Parcelable, ParcelWrapper<VehicalesInsurance>
{
  public static final Parcelable.Creator<VehicalesInsurance$$Parcelable> CREATOR = new Parcelable.Creator()
  {
    public VehicalesInsurance$$Parcelable createFromParcel(Parcel parcel)
    {
      return new VehicalesInsurance$$Parcelable(VehicalesInsurance$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public VehicalesInsurance$$Parcelable[] newArray(int size) {
      return new VehicalesInsurance$$Parcelable[size];
    }
  };
  private VehicalesInsurance vehicalesInsurance;
  
  public VehicalesInsurance$$Parcelable(VehicalesInsurance vehicalesInsurance) {
    this.vehicalesInsurance = vehicalesInsurance;
  }
  
  /**
   * Reads the fields back in the order that write puts them in.
   */
  public static VehicalesInsurance read(Parcel parcel, IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    // A known identity returns the stored instance. A reserved identity means this object is still
    // being filled, which is a reference loop, so the method throws.
    if (identityRegistry.containsKey(identity)) {
      if (identityRegistry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (VehicalesInsurance)identityRegistry.get(identity);
    }
    // Reserving a slot before the fields are read lets a nested reference back to this object be
    // detected as a loop.
    int reserveId = identityRegistry.reserve();
    VehicalesInsurance vehicalesInsurance = new VehicalesInsurance();
    identityRegistry.put(reserveId, vehicalesInsurance);
    // These reads must match the writes in write, in the same order and position.
    vehicalesInsurance.VehicaleID = parcel.readLong();
    vehicalesInsurance.PlateNo = parcel.readInt();
    vehicalesInsurance.PlateSerial = parcel.readInt();
    // The boolean travels as an int, 1 for true and 0 for false, so any value other than 1 reads
    // as false.
    vehicalesInsurance.IsOwnser = parcel.readInt() == 1;
    vehicalesInsurance.DateTimes = parcel.readString();
    vehicalesInsurance.status = parcel.readInt();
    vehicalesInsurance.InsuranceRequestId = parcel.readLong();
    vehicalesInsurance.CompletePlateNumber = parcel.readString();
    // The status string goes through the setter, which stores it in getStausString.
    vehicalesInsurance.setGetStausString(parcel.readString());
    identityRegistry.put(identity, vehicalesInsurance);
    return vehicalesInsurance;
  }
  
  public static void write(VehicalesInsurance vehicalesInsurance, Parcel parcel, int parcelableFlags, IdentityCollection identityRegistry) {
    // The flags argument is overwritten with the object's key; -1 means the object is new to this
    // registry.
    parcelableFlags = identityRegistry.getKey(vehicalesInsurance);
    if (parcelableFlags != -1) {
      parcel.writeInt(parcelableFlags);
    } else {
      parcel.writeInt(identityRegistry.put(vehicalesInsurance));
      parcel.writeLong(vehicalesInsurance.VehicaleID);
      parcel.writeInt(vehicalesInsurance.PlateNo);
      parcel.writeInt(vehicalesInsurance.PlateSerial);
      parcel.writeInt(vehicalesInsurance.IsOwnser ? 1 : 0);
      parcel.writeString(vehicalesInsurance.DateTimes);
      parcel.writeInt(vehicalesInsurance.status);
      parcel.writeLong(vehicalesInsurance.InsuranceRequestId);
      parcel.writeString(vehicalesInsurance.CompletePlateNumber);
      // The written text is computed from status by getGetStausString, not taken from the stored
      // field.
      parcel.writeString(vehicalesInsurance.getGetStausString());
    } 
  }
  
  public int describeContents() {
    return 0;
  }
  
  public VehicalesInsurance getParcel() {
    return this.vehicalesInsurance;
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
    write(this.vehicalesInsurance, parcel, flags, new IdentityCollection());
  }
}
