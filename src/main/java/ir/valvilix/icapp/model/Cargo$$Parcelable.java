/*
 * Moves a Cargo through an Android Parcel. writeToParcel and CREATOR each create a fresh
 * IdentityCollection and call the static write and read methods. Both must keep the same field
 * order: code, remain, name, count, type. An instance repeated within one registry is written as
 * its identity alone and read back as the same object.
 */
package ir.valvilix.icapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class Cargo$$Parcelable implements Parcelable, ParcelWrapper<Cargo> {
    private Cargo cargo;

    public Cargo$$Parcelable(Cargo cargo) {
        this.cargo = cargo;
    }

    @Override
    public Cargo getParcel() {
        return cargo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(cargo, parcel, flags, new IdentityCollection());
    }

    public static void write(Cargo cargo, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        int identity = identityRegistry.getKey(cargo);
        // A known instance, where getKey is not -1, is written as its id only. read then returns
        // the object it already built for that id.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityRegistry.put(cargo));
            // Code is a nullable Long, so a flag int comes before it. Null writes just -1, while
            // 42 writes 1 followed by the long 42.
            if (cargo.getCode() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(cargo.getCode());
            }
            parcel.writeInt(cargo.getRemain());
            parcel.writeString(cargo.getName());
            parcel.writeInt(cargo.getCount());
            parcel.writeInt(cargo.getType());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Cargo$$Parcelable> CREATOR = new Parcelable.Creator<Cargo$$Parcelable>() {
          @Override
          public Cargo$$Parcelable createFromParcel(Parcel parcel) {
              return new Cargo$$Parcelable(Cargo$$Parcelable.read(parcel, new IdentityCollection()));
          }

          @Override
          public Cargo$$Parcelable[] newArray(int size) {
              return new Cargo$$Parcelable[size];
          }
      };

    public static Cargo read(Parcel parcel, IdentityCollection identityRegistry) {
        int identity = parcel.readInt();
        if (identityRegistry.containsKey(identity)) {
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Cargo) identityRegistry.get(identity);
        }
        Cargo cargo = new Cargo();
        // The new instance is held under a reserved key until its fields are read. It is then
        // stored under its parcel identity below.
        identityRegistry.put(identityRegistry.reserve(), cargo);
        // Mirrors the flag in write. A negative flag means null and no long follows; otherwise the
        // next long is the code.
        cargo.setCode(parcel.readInt() < 0
                ? null : parcel.readLong());
        cargo.setRemain(parcel.readInt());
        cargo.setName(parcel.readString());
        cargo.setCount(parcel.readInt());
        cargo.setType(parcel.readInt());
        identityRegistry.put(identity, cargo);
        return cargo;
    }
}
