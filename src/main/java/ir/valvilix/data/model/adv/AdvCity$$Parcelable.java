/*
 * Wraps an AdvCity so Android can pass it through a Parcel, tracking instances with Parceler's
 * IdentityCollection. writeToParcel and CREATOR each start a fresh identity map and hand off to
 * the static write and read, which must agree on what goes into the parcel and in what order. The
 * static methods take a caller's map, so a larger object graph can share one map and write a
 * repeated instance only once.
 */
package ir.valvilix.data.model.adv;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AdvCity$$Parcelable implements Parcelable, ParcelWrapper<ir.valvilix.data.model.adv.AdvCity> {

  private ir.valvilix.data.model.adv.AdvCity advCity;

  public AdvCity$$Parcelable(ir.valvilix.data.model.adv.AdvCity wrapped) {
    advCity = wrapped;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(advCity, parcel, flags, new IdentityCollection());
  }

  public static void write(ir.valvilix.data.model.adv.AdvCity city,
      Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey returns -1 for a city not yet in the map; a city already in it is written as its
    // existing key alone, and the reader resolves that key to the instance it already built.
    int identity = identityMap.getKey(city);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(city));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ir.valvilix.data.model.adv.AdvCity getParcel() {
    return advCity;
  }

  public static final Parcelable.Creator<ir.valvilix.data.model.adv.AdvCity$$Parcelable> CREATOR = new Parcelable.Creator<ir.valvilix.data.model.adv.AdvCity$$Parcelable>() {
    @Override
    public ir.valvilix.data.model.adv.AdvCity$$Parcelable createFromParcel(Parcel parcel) {
      return new ir.valvilix.data.model.adv.AdvCity$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ir.valvilix.data.model.adv.AdvCity$$Parcelable[] newArray(int size) {
      return new ir.valvilix.data.model.adv.AdvCity$$Parcelable[size];
    }
  };

  public static ir.valvilix.data.model.adv.AdvCity read(Parcel parcel,
      IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is known but still reserved belongs to an instance whose read has not finished,
      // so returning it would hand back a half-built object.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ir.valvilix.data.model.adv.AdvCity)identityMap.get(identity);
    }
    ir.valvilix.data.model.adv.AdvCity city = new ir.valvilix.data.model.adv.AdvCity();
    int key = identityMap.reserve();
    identityMap.put(key, city);
    identityMap.put(identity, city);
    return city;
  }

}
