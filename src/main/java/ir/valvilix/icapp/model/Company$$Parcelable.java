/*
 * Writes Company instances into an Android Parcel and reads them back. writeToParcel and CREATOR
 * each begin with a new IdentityCollection, so identities are shared only within one parcel
 * operation. write and read agree on one layout: identity, null-flagged code, remain, name, count,
 * type. Changing either side alone shifts every later read.
 */
package ir.valvilix.icapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

public class Company$$Parcelable implements Parcelable, ParcelWrapper<Company> {
    private Company company;

    public Company$$Parcelable(Company company) {
        this.company = company;
    }

    @Override
    public Company getParcel() {
        return company;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(company, parcel, flags, new IdentityCollection());
    }

    public static void write(Company company, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        int identity = identityRegistry.getKey(company);
        // Instances already registered are referenced by id only, so a repeated Company is not
        // written twice.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityRegistry.put(company));
            // The -1 or 1 flag lets read tell a null Code from a present one, since a long alone
            // has no null value.
            if (company.getCode() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeLong(company.getCode());
            }
            parcel.writeInt(company.getRemain());
            parcel.writeString(company.getName());
            parcel.writeInt(company.getCount());
            parcel.writeInt(company.getType());
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator<Company$$Parcelable> CREATOR = new Parcelable.Creator<Company$$Parcelable>() {
          @Override
          public Company$$Parcelable createFromParcel(Parcel parcel) {
              return new Company$$Parcelable(Company$$Parcelable.read(parcel, new IdentityCollection()));
          }

          @Override
          public Company$$Parcelable[] newArray(int size) {
              return new Company$$Parcelable[size];
          }
      };

    public static Company read(Parcel parcel, IdentityCollection identityRegistry) {
        int identity = parcel.readInt();
        if (identityRegistry.containsKey(identity)) {
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Company) identityRegistry.get(identity);
        }
        Company company = new Company();
        // Registers the unfilled instance under a reserved key. If its id were reached again
        // before the final put, read would throw ParcelerRuntimeException rather than return a
        // half-built object.
        identityRegistry.put(identityRegistry.reserve(), company);
        company.setCode(parcel.readInt() < 0
                ? null : parcel.readLong());
        company.setRemain(parcel.readInt());
        company.setName(parcel.readString());
        company.setCount(parcel.readInt());
        company.setType(parcel.readInt());
        // Stores the finished object under the identity read first, so later references to that id
        // return it.
        identityRegistry.put(identity, company);
        return company;
    }
}
