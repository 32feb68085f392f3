package ir.valvilix.data.remote.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import vg.InstanceLoopException;
import vg.IdentityRegistry;
import vg.ParcelWrapper;

/**
 * Wraps a LoadingPlace so it can cross an Android Parcel. Field order in write and read must stay
 * identical, because the parcel carries no field names.
 */
public class LoadingPlace$$Parcelable implements Parcelable, ParcelWrapper<LoadingPlace> {
    private LoadingPlace loadingPlace;

    public LoadingPlace$$Parcelable(LoadingPlace loadingPlace) {
        this.loadingPlace = loadingPlace;
    }

    @Override
    public LoadingPlace getParcel() {
        return loadingPlace;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(loadingPlace, parcel, flags, new IdentityRegistry());
    }

    /**
     * Writes an identity int first. An object already seen in this registry is written as its id
     * alone, so a shared instance is sent once.
     */
    public static void write(LoadingPlace loadingPlace, Parcel parcel, int flags, IdentityRegistry identityRegistry) {
        int identity = identityRegistry.getId(loadingPlace);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // New objects get an id, then every field in a fixed order: Code, Address, Manager,
            // Tell, Latitude, Name, Type, Longitude.
            parcel.writeInt(identityRegistry.assignId(loadingPlace));
            parcel.writeInt(loadingPlace.getCode());
            parcel.writeString(loadingPlace.getAddress());
            parcel.writeString(loadingPlace.getManager());
            parcel.writeString(loadingPlace.getTell());
            parcel.writeDouble(loadingPlace.getLatitude());
            parcel.writeString(loadingPlace.getName());
            parcel.writeDouble(loadingPlace.getType());
            parcel.writeDouble(loadingPlace.getLongitude());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<LoadingPlace$$Parcelable> CREATOR = new Parcelable.Creator<LoadingPlace$$Parcelable>() {
          @Override
          public LoadingPlace$$Parcelable createFromParcel(Parcel parcel) {
              return new LoadingPlace$$Parcelable(LoadingPlace$$Parcelable.read(parcel, new IdentityRegistry()));
          }

          @Override
          public LoadingPlace$$Parcelable[] newArray(int size) {
              return new LoadingPlace$$Parcelable[size];
          }
      };

    /**
     * Reads the identity first. A known id returns the cached instance. An id still being built
     * throws InstanceLoopException instead of recursing.
     */
    public static LoadingPlace read(Parcel parcel, IdentityRegistry identityRegistry) {
        int identity = parcel.readInt();
        if (identityRegistry.contains(identity)) {
            if (identityRegistry.isInProgress(identity)) {
                throw new InstanceLoopException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LoadingPlace) identityRegistry.getInstance(identity);
        }
        LoadingPlace loadingPlace = new LoadingPlace();
        // Registers the empty instance under a fresh id before its fields are read, so it is
        // marked as in progress while reading.
        identityRegistry.put(identityRegistry.nextId(), loadingPlace);
        loadingPlace.setCode(parcel.readInt());
        loadingPlace.setAddress(parcel.readString());
        loadingPlace.setManager(parcel.readString());
        loadingPlace.setTell(parcel.readString());
        loadingPlace.setLatitude(parcel.readDouble());
        loadingPlace.setName(parcel.readString());
        loadingPlace.setType(parcel.readDouble());
        loadingPlace.setLongitude(parcel.readDouble());
        // Re-registers the instance under the id read from the parcel, so later references with
        // that id resolve to this same object.
        identityRegistry.put(identity, loadingPlace);
        return loadingPlace;
    }
}
