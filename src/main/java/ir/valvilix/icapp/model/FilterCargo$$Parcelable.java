/*
 * Flattens a FilterCargo into an Android Parcel and rebuilds it from one. write emits an identity
 * key, then each list as a count followed by its elements, with the four numeric fields between
 * the city and company lists; read consumes exactly that sequence. Each list's elements go through
 * the element type's own generated writer and reader. Both methods share one IdentityCollection
 * per top-level call, so an object met twice is written in full once and afterwards only by its
 * key. The wrapper instance just holds the model for CREATOR and writeToParcel.
 */
package ir.valvilix.icapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FilterCargo$$Parcelable
implements Parcelable,
ParcelWrapper<FilterCargo> {
    /**
     * Android calls this to unparcel. Each call starts a fresh IdentityCollection, so keys written
     * by one writeToParcel mean something only to the matching read.
     */
    public static final Parcelable.Creator<FilterCargo$$Parcelable> CREATOR = new Parcelable.Creator<FilterCargo$$Parcelable>(){

        @Override
        public FilterCargo$$Parcelable createFromParcel(Parcel parcel) {
            return new FilterCargo$$Parcelable(FilterCargo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public FilterCargo$$Parcelable[] newArray(int size) {
            return new FilterCargo$$Parcelable[size];
        }
    };
    /**
     * Model handed to the constructor, written by writeToParcel and returned by getParcel.
     */
    private FilterCargo filterCargo$$0;

    public FilterCargo$$Parcelable(FilterCargo filterCargo) {
        this.filterCargo$$0 = filterCargo;
    }

    /**
     * Reads the identity key first. A key already finished returns the same instance built
     * earlier, so shared objects come back shared. A key that is only reserved means that object
     * is still being built, so reading aborts. Otherwise a fresh FilterCargo is registered in a
     * reserved slot before its fields are read, and it is stored under the parcel's key at the
     * end.
     */
    public static FilterCargo read(Parcel parcel, IdentityCollection identityRegistry) {
        int id = parcel.readInt();
        if (identityRegistry.containsKey(id)) {
            if (identityRegistry.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FilterCargo)identityRegistry.get(id);
        }
        int reservedId = identityRegistry.reserve();
        FilterCargo filterCargo = new FilterCargo();
        identityRegistry.put(reservedId, filterCargo);
        // A negative count is the null marker from write. The loop then runs zero times, because 0
        // < -1 is false, and the setter receives null, replacing the constructor's empty list. For
        // example, a written -1 gives setCargosType(null), while a written 0 gives an empty list.
        int cargoCount = parcel.readInt();
        boolean noCargos = cargoCount < 0;
        ArrayList<States> missingStates = null;
        ArrayList<Cargo> cargoList = noCargos ? null : new ArrayList<Cargo>(cargoCount);
        for (int i = 0; i < cargoCount; ++i) {
            cargoList.add(Cargo$$Parcelable.read(parcel, identityRegistry));
        }
        filterCargo.setCargosType(cargoList);
        int cityCount = parcel.readInt();
        boolean noCities = cityCount < 0;
        ArrayList<City> cityList = noCities ? null : new ArrayList<City>(cityCount);
        for (int i = 0; i < cityCount; ++i) {
            cityList.add(City$$Parcelable.read(parcel, identityRegistry));
        }
        filterCargo.setCity(cityList);
        // These four primitives must be read in the same order and width that write emits them:
        // long, int, int, long. Changing either side shifts every later read.
        filterCargo.setCargoCast(parcel.readLong());
        filterCargo.setForcedCargoCount(parcel.readInt());
        filterCargo.setReturnCargoCount(parcel.readInt());
        filterCargo.setWeight(parcel.readLong());
        int companyCount = parcel.readInt();
        boolean noCompanies = companyCount < 0;
        ArrayList<Company> companyList = noCompanies ? null : new ArrayList<Company>(companyCount);
        for (int i = 0; i < companyCount; ++i) {
            companyList.add(Company$$Parcelable.read(parcel, identityRegistry));
        }
        filterCargo.setCompany(companyList);
        int packageTypeCount = parcel.readInt();
        boolean noPackageTypes = packageTypeCount < 0;
        ArrayList<PackageTypeFilter> packageTypeList = noPackageTypes ? null : new ArrayList<PackageTypeFilter>(packageTypeCount);
        for (int i = 0; i < packageTypeCount; ++i) {
            packageTypeList.add(PackageTypeFilter$$Parcelable.read(parcel, identityRegistry));
        }
        filterCargo.setPackageTypeFilters(packageTypeList);
        int statesCount = parcel.readInt();
        boolean noStates = statesCount < 0;
        // missingStates is never assigned, so a negative states count also yields null here.
        ArrayList<States> statesList = noStates ? missingStates : new ArrayList<States>(statesCount);
        for (int i = 0; i < statesCount; ++i) {
            statesList.add(States$$Parcelable.read(parcel, identityRegistry));
        }
        filterCargo.setStates(statesList);
        // Storing the object under the parcel's key lets later occurrences of that key return this
        // instance.
        identityRegistry.put(id, filterCargo);
        return filterCargo;
    }

    /**
     * An object already in the registry is written as its key alone, and read returns the earlier
     * instance for that key. A new object gets a fresh key from put, and its fields follow.
     */
    public static void write(FilterCargo filterCargo, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        int existingKey = identityRegistry.getKey(filterCargo);
        if (existingKey != -1) {
            parcel.writeInt(existingKey);
            return;
        }
        parcel.writeInt(identityRegistry.put(filterCargo));
        // A null list is written as -1 so that read restores null rather than an empty list.
        if (filterCargo.getCargosType() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(filterCargo.getCargosType().size());
            for (Cargo cargo : filterCargo.getCargosType()) {
                Cargo$$Parcelable.write(cargo, parcel, flags, identityRegistry);
            }
        }
        if (filterCargo.getCity() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(filterCargo.getCity().size());
            for (City city : filterCargo.getCity()) {
                City$$Parcelable.write(city, parcel, flags, identityRegistry);
            }
        }
        parcel.writeLong(filterCargo.getCargoCast());
        parcel.writeInt(filterCargo.getForcedCargoCount());
        parcel.writeInt(filterCargo.getReturnCargoCount());
        parcel.writeLong(filterCargo.getWeight());
        if (filterCargo.getCompany() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(filterCargo.getCompany().size());
            for (Company company : filterCargo.getCompany()) {
                Company$$Parcelable.write(company, parcel, flags, identityRegistry);
            }
        }
        if (filterCargo.getPackageTypeFilters() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(filterCargo.getPackageTypeFilters().size());
            for (PackageTypeFilter packageTypeFilter : filterCargo.getPackageTypeFilters()) {
                PackageTypeFilter$$Parcelable.write(packageTypeFilter, parcel, flags, identityRegistry);
            }
        }
        // Same null encoding as above. States is the last field, so the early return skips
        // nothing.
        if (filterCargo.getStates() == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(filterCargo.getStates().size());
        Iterator<States> iterator = filterCargo.getStates().iterator();
        while (iterator.hasNext()) {
            States$$Parcelable.write(iterator.next(), parcel, flags, identityRegistry);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FilterCargo getParcel() {
        return this.filterCargo$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write uses its own registry, matching the fresh one CREATOR uses on read.
        FilterCargo$$Parcelable.write(this.filterCargo$$0, parcel, flags, new IdentityCollection());
    }
}
