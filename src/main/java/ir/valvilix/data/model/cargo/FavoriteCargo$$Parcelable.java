/*
 * Wraps a FavoriteCargo so Android can pass it through a Parcel, tracking instances with
 * Parceler's IdentityCollection. An identity int is written first, then masterId, id and priority
 * for an instance not yet seen in the same map. writeToParcel and CREATOR each start a fresh map,
 * so keys hold only within one top-level write and its read.
 */
package ir.valvilix.data.model.cargo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FavoriteCargo$$Parcelable implements Parcelable, ParcelWrapper<ir.valvilix.data.model.cargo.FavoriteCargo> {

  private ir.valvilix.data.model.cargo.FavoriteCargo favoriteCargo;

  public FavoriteCargo$$Parcelable(ir.valvilix.data.model.cargo.FavoriteCargo wrapped) {
    favoriteCargo = wrapped;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(favoriteCargo, parcel, flags, new IdentityCollection());
  }

  public static void write(ir.valvilix.data.model.cargo.FavoriteCargo cargo,
      Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this cargo is not yet in the map; a known cargo is written as its key alone, so a
    // shared instance goes out once and is read back as the same object.
    int identity = identityMap.getKey(cargo);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(cargo));
      // The field order here must match read exactly: masterId 7, id 3, priority 2 go out as key,
      // long 7, long 3, int 2.
      parcel.writeLong(cargo.getMasterId());
      parcel.writeLong(cargo.getId());
      parcel.writeInt(cargo.getPriority());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ir.valvilix.data.model.cargo.FavoriteCargo getParcel() {
    return favoriteCargo;
  }

  public static final Parcelable.Creator<ir.valvilix.data.model.cargo.FavoriteCargo$$Parcelable> CREATOR = new Parcelable.Creator<ir.valvilix.data.model.cargo.FavoriteCargo$$Parcelable>() {
    @Override
    public ir.valvilix.data.model.cargo.FavoriteCargo$$Parcelable createFromParcel(Parcel parcel) {
      return new ir.valvilix.data.model.cargo.FavoriteCargo$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ir.valvilix.data.model.cargo.FavoriteCargo$$Parcelable[] newArray(int size) {
      return new ir.valvilix.data.model.cargo.FavoriteCargo$$Parcelable[size];
    }
  };

  public static ir.valvilix.data.model.cargo.FavoriteCargo read(Parcel parcel,
      IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ir.valvilix.data.model.cargo.FavoriteCargo)identityMap.get(identity);
    }
    ir.valvilix.data.model.cargo.FavoriteCargo cargo = new ir.valvilix.data.model.cargo.FavoriteCargo();
    // The new instance is entered under a reserved key before its fields are read, and under the
    // parcel's identity only afterwards, so later references to that identity resolve to the
    // finished object.
    int key = identityMap.reserve();
    identityMap.put(key, cargo);
    cargo.setMasterId(parcel.readLong());
    cargo.setId(parcel.readLong());
    cargo.setPriority(parcel.readInt());
    identityMap.put(identity, cargo);
    return cargo;
  }

}
