/*
 * Parceler wrapper that lets a SetDataInsurance be put into a Parcel. writeToParcel and
 * CREATOR.createFromParcel go through the static write and read methods, and each call gets a
 * fresh IdentityCollection. That collection maps integer keys to instances, so repeated references
 * within one parcel resolve to the same object.
 */
package ir.valvilix.data.remote.api.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SetDataInsurance$$Parcelable
implements Parcelable, ParcelWrapper<SetDataInsurance>
{
  public static final Parcelable.Creator<SetDataInsurance$$Parcelable> CREATOR = new Parcelable.Creator()
  {
    public SetDataInsurance$$Parcelable createFromParcel(Parcel parcel)
    {
      return new SetDataInsurance$$Parcelable(SetDataInsurance$$Parcelable.read(parcel, new IdentityCollection()));
    }
    
    public SetDataInsurance$$Parcelable[] newArray(int size) {
      return new SetDataInsurance$$Parcelable[size];
    }
  };
  private SetDataInsurance setDataInsurance;
  
  public SetDataInsurance$$Parcelable(SetDataInsurance setDataInsurance) {
    this.setDataInsurance = setDataInsurance;
  }
  
  /**
   * An identity already in the registry returns the stored instance. An identity that is only
   * reserved means the instance is still being built, so reaching it again is a loop and the
   * method throws.
   */
  public static SetDataInsurance read(Parcel parcel, IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    if (identityRegistry.containsKey(identity)) {
      if (identityRegistry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SetDataInsurance)identityRegistry.get(identity);
    }
    // The object is registered under the reserved slot first and under the parcel identity last.
    int reserveId = identityRegistry.reserve();
    SetDataInsurance setDataInsurance = new SetDataInsurance();
    identityRegistry.put(reserveId, setDataInsurance);
    identityRegistry.put(identity, setDataInsurance);
    return setDataInsurance;
  }
  
  public static void write(SetDataInsurance setDataInsurance, Parcel parcel, int parcelableFlags, IdentityCollection identityRegistry) {
    // The flags argument is reused to hold the key. getKey reports -1 for an object not yet
    // registered, and in that case put assigns a new key and returns it.
    parcelableFlags = identityRegistry.getKey(setDataInsurance);
    if (parcelableFlags != -1) {
      parcel.writeInt(parcelableFlags);
    } else {
      parcel.writeInt(identityRegistry.put(setDataInsurance));
    }
  }
  
  public int describeContents() {
    return 0;
  }
  
  public SetDataInsurance getParcel() {
    return this.setDataInsurance;
  }
  
  public void writeToParcel(Parcel parcel, int flags) {
    write(this.setDataInsurance, parcel, flags, new IdentityCollection());
  }
}
