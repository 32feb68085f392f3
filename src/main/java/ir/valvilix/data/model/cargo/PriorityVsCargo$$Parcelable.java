/*
 * Parcels a PriorityVsCargo through Parceler's IdentityCollection in the same scheme as the
 * FavoriteCargo wrapper, except that the id travels behind a presence flag. An identity int comes
 * first, then, for a first-seen instance, masterId, the flag with the id when present, and
 * priority. writeToParcel and CREATOR each start a fresh identity map, so keys hold only within
 * one top-level write and its read.
 */
package ir.valvilix.data.model.cargo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PriorityVsCargo$$Parcelable implements Parcelable, ParcelWrapper<ir.valvilix.data.model.cargo.PriorityVsCargo> {

  private ir.valvilix.data.model.cargo.PriorityVsCargo priorityVsCargo;

  public PriorityVsCargo$$Parcelable(ir.valvilix.data.model.cargo.PriorityVsCargo wrapped) {
    priorityVsCargo = wrapped;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(priorityVsCargo, parcel, flags, new IdentityCollection());
  }

  public static void write(ir.valvilix.data.model.cargo.PriorityVsCargo cargo,
      Parcel parcel, int flags, IdentityCollection identityMap) {
    // For a cargo already written through this map only its key goes out, and read returns the
    // instance it built for that key.
    int identity = identityMap.getKey(cargo);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(cargo));
      // Example: masterId 7, id 3, priority 2 are written as key, long 7, int 1, long 3, int 2,
      // and read consumes the same sequence in the same order.
      parcel.writeLong(cargo.getMasterId());
      // -1 marks a null id, 1 a present one
      if (cargo.getId() == null) {
          parcel.writeInt(-1);
      } else {
          parcel.writeInt(1);
          parcel.writeLong(cargo.getId());
      }
      parcel.writeInt(cargo.getPriority());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ir.valvilix.data.model.cargo.PriorityVsCargo getParcel() {
    return priorityVsCargo;
  }

  public static final Parcelable.Creator<ir.valvilix.data.model.cargo.PriorityVsCargo$$Parcelable> CREATOR = new Parcelable.Creator<ir.valvilix.data.model.cargo.PriorityVsCargo$$Parcelable>() {
    @Override
    public ir.valvilix.data.model.cargo.PriorityVsCargo$$Parcelable createFromParcel(Parcel parcel) {
      return new ir.valvilix.data.model.cargo.PriorityVsCargo$$Parcelable(read(parcel, new IdentityCollection()));
    }
    @Override
    public ir.valvilix.data.model.cargo.PriorityVsCargo$$Parcelable[] newArray(int size) {
      return new ir.valvilix.data.model.cargo.PriorityVsCargo$$Parcelable[size];
    }
  };
  public static ir.valvilix.data.model.cargo.PriorityVsCargo read(Parcel parcel,
      IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A still-reserved key belongs to an instance whose read has not finished, so it is rejected
      // rather than returned half-filled.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ir.valvilix.data.model.cargo.PriorityVsCargo)identityMap.get(identity);
    }
    ir.valvilix.data.model.cargo.PriorityVsCargo cargo = new ir.valvilix.data.model.cargo.PriorityVsCargo();
    int key = identityMap.reserve();
    identityMap.put(key, cargo);
    cargo.setMasterId(parcel.readLong());
    Long id;
    // Any negative flag counts as the absent marker, and then no long is consumed, which keeps the
    // following priority int aligned.
    if (parcel.readInt() < 0) {
        id = null;
    } else {
        id = parcel.readLong();
    }
    cargo.setId(id);
    cargo.setPriority(parcel.readInt());
    identityMap.put(identity, cargo);
    return cargo;
  }
  
}
