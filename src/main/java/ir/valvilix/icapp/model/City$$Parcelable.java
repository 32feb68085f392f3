/*
 * Moves a City through an Android Parcel by passing writeToParcel and CREATOR to the static write
 * and read, each time with a fresh IdentityCollection. The wire layout is an identity int, then
 * code behind a null flag, then remain, name, count and type. write and read must keep this order
 * in step. An instance met again in the same registry is written and read as its identity only.
 */
package ir.valvilix.icapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class City$$Parcelable implements Parcelable, ParcelWrapper<City> {
    private City city;

    public City$$Parcelable(City city) {
        this.city = city;
    }

    @Override
    public City getParcel() {
        return city;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(city, parcel, flags, new IdentityCollection());
    }

    public static void write(City city, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        int identity = identityRegistry.getKey(city);
        // An id other than -1 means this City was already written in this registry, so only the id
        // is emitted.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityRegistry.put(city));
            // A null Code is written as the flag -1 alone. Any other value is written as the flag
            // 1 and then the long; for example, 7 becomes 1, 7.
            if (city.getCode() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(city.getCode());
            }
            parcel.writeInt(city.getRemain());
            parcel.writeString(city.getName());
            parcel.writeInt(city.getCount());
            parcel.writeInt(city.getType());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<City$$Parcelable> CREATOR = new Parcelable.Creator<City$$Parcelable>() {
          @Override
          public City$$Parcelable createFromParcel(Parcel parcel) {
              return new City$$Parcelable(City$$Parcelable.read(parcel, new IdentityCollection()));
          }

          @Override
          public City$$Parcelable[] newArray(int size) {
              return new City$$Parcelable[size];
          }
      };

    public static City read(Parcel parcel, IdentityCollection identityRegistry) {
        int identity = parcel.readInt();
        if (identityRegistry.containsKey(identity)) {
            // A reserved id belongs to an instance that is still being filled, so it cannot be
            // returned as a finished object.
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (City) identityRegistry.get(identity);
        }
        City city = new City();
        identityRegistry.put(identityRegistry.reserve(), city);
        // A negative flag yields null without reading a long; otherwise the long after the flag is
        // the code.
        city.setCode(parcel.readInt() < 0
                ? null : parcel.readLong());
        city.setRemain(parcel.readInt());
        city.setName(parcel.readString());
        city.setCount(parcel.readInt());
        city.setType(parcel.readInt());
        identityRegistry.put(identity, city);
        return city;
    }
}
