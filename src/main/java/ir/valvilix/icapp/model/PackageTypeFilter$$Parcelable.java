/*
 * Parcels a PackageTypeFilter for Android. After the identity key it writes Code, Remain, Name,
 * Count and Type in that order, and read takes them back in the same order. Code is a nullable
 * Long, so a presence flag comes before it. A shared instance is written once per
 * IdentityCollection and referenced by key afterwards. On read, a key that is reserved but
 * unfinished raises ParcelerRuntimeException.
 */
package ir.valvilix.icapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PackageTypeFilter$$Parcelable
implements Parcelable,
ParcelWrapper<PackageTypeFilter> {
    public static final Parcelable.Creator<PackageTypeFilter$$Parcelable> CREATOR = new Parcelable.Creator<PackageTypeFilter$$Parcelable>(){

        @Override
        public PackageTypeFilter$$Parcelable createFromParcel(Parcel parcel) {
            return new PackageTypeFilter$$Parcelable(PackageTypeFilter$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PackageTypeFilter$$Parcelable[] newArray(int size) {
            return new PackageTypeFilter$$Parcelable[size];
        }
    };
    private PackageTypeFilter packageTypeFilter$$0;

    public PackageTypeFilter$$Parcelable(PackageTypeFilter packageTypeFilter) {
        this.packageTypeFilter$$0 = packageTypeFilter;
    }

    public static PackageTypeFilter read(Parcel parcel, IdentityCollection identityRegistry) {
        int id = parcel.readInt();
        if (identityRegistry.containsKey(id)) {
            if (identityRegistry.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PackageTypeFilter)identityRegistry.get(id);
        }
        int reservedId = identityRegistry.reserve();
        PackageTypeFilter packageTypeFilter = new PackageTypeFilter();
        identityRegistry.put(reservedId, packageTypeFilter);
        // The flag decides whether a long follows. A negative flag sets null and reads nothing
        // more for Code: a written -1 then Remain 5 reads Code null and Remain 5, while a written
        // 1 then 42 reads Code 42. Reading the long regardless of the flag would shift every later
        // field.
        packageTypeFilter.setCode(parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong()));
        packageTypeFilter.setRemain(parcel.readInt());
        packageTypeFilter.setName(parcel.readString());
        packageTypeFilter.setCount(parcel.readInt());
        packageTypeFilter.setType(parcel.readInt());
        identityRegistry.put(id, packageTypeFilter);
        return packageTypeFilter;
    }

    /**
     * An object already registered writes just its key. The order of fields after a new key must
     * stay identical to read.
     */
    public static void write(PackageTypeFilter packageTypeFilter, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        int existingKey = identityRegistry.getKey(packageTypeFilter);
        if (existingKey != -1) {
            parcel.writeInt(existingKey);
            return;
        }
        parcel.writeInt(identityRegistry.put(packageTypeFilter));
        // -1 marks a null code and 1 marks a present one; read only tests whether the flag is
        // negative.
        if (packageTypeFilter.getCode() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(packageTypeFilter.getCode().longValue());
        }
        parcel.writeInt(packageTypeFilter.getRemain());
        parcel.writeString(packageTypeFilter.getName());
        parcel.writeInt(packageTypeFilter.getCount());
        parcel.writeInt(packageTypeFilter.getType());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PackageTypeFilter getParcel() {
        return this.packageTypeFilter$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        PackageTypeFilter$$Parcelable.write(this.packageTypeFilter$$0, parcel, flags, new IdentityCollection());
    }
}
