package ir.valvilix.data.remote.api.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import vg.a_2;
import vg.d_2;
import vg.e_2;

public class VehicalesInsurance$$Parcelable
implements Parcelable, d_2<VehicalesInsurance>
{
  public static final Parcelable.Creator<VehicalesInsurance$$Parcelable> CREATOR = new Parcelable.Creator()
  {
    public VehicalesInsurance$$Parcelable createFromParcel(Parcel parcel)
    {
      return new VehicalesInsurance$$Parcelable(VehicalesInsurance$$Parcelable.read(parcel, new a_2()));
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
   * Only the status text is read back. The other fields keep their defaults after a round trip.
   */
  public static VehicalesInsurance read(Parcel parcel, a_2 identityRegistry) {
    int identity = parcel.readInt();
    if (identityRegistry.a(identity)) {
      if (identityRegistry.d(identity)) {
        throw new e_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (VehicalesInsurance)identityRegistry.b(identity);
    }
    int reserveId = identityRegistry.g();
    VehicalesInsurance vehicalesInsurance = new VehicalesInsurance();
    identityRegistry.f(reserveId, vehicalesInsurance);
    // This read must match the single writeString in write, in the same order and position.
    vehicalesInsurance.setGetStausString(parcel.readString());
    identityRegistry.f(identity, vehicalesInsurance);
    return vehicalesInsurance;
  }
  
  public static void write(VehicalesInsurance vehicalesInsurance, Parcel parcel, int parcelableFlags, a_2 identityRegistry) {
    parcelableFlags = identityRegistry.c(vehicalesInsurance);
    if (parcelableFlags != -1) {
      parcel.writeInt(parcelableFlags);
    } else {
      parcel.writeInt(identityRegistry.e(vehicalesInsurance));
      // This writes the string resolved from resources right now, not the stored field, so the
      // text depends on the current locale.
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
    write(this.vehicalesInsurance, parcel, flags, new a_2());
  }
}
