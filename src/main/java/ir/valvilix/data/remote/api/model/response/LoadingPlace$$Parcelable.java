/*
 * Wraps a LoadingPlace so it can travel in an Android Parcel. writeToParcel and CREATOR each start
 * a fresh IdentityCollection and hand off to the static write and read methods. write emits an
 * identity int and then the eight fields, and read consumes them in the same order. The two must
 * change together, or every later field is misread.
 */
package ir.valvilix.data.remote.api.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class LoadingPlace$$Parcelable implements Parcelable, ParcelWrapper<LoadingPlace> {
    /**
     * The wrapped instance; getParcel hands back this same reference, not a copy.
     */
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
        // A new registry for each call limits identities to this one parcel write.
        write(loadingPlace, parcel, flags, new IdentityCollection());
    }

    public static void write(LoadingPlace loadingPlace, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        int identity = identityRegistry.getKey(loadingPlace);
        // getKey returns -1 for an instance not yet written. Otherwise only its id goes out, and
        // the reader returns the object it already built for that id.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityRegistry.put(loadingPlace));
            // Field order here is the wire format: code, address, manager, tell, latitude, name,
            // type, longitude. It matches read below.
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
              return new LoadingPlace$$Parcelable(LoadingPlace$$Parcelable.read(parcel, new IdentityCollection()));
          }

          @Override
          public LoadingPlace$$Parcelable[] newArray(int size) {
              return new LoadingPlace$$Parcelable[size];
          }
      };

    /**
     * Reads the identity first. A known id returns the cached instance. An id still being built
     * throws ParcelerRuntimeException instead of recursing.
     */
    public static LoadingPlace read(Parcel parcel, IdentityCollection identityRegistry) {
        int identity = parcel.readInt();
        if (identityRegistry.containsKey(identity)) {
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LoadingPlace) identityRegistry.get(identity);
        }
        LoadingPlace loadingPlace = new LoadingPlace();
        // Holds the new instance under a reserved key while its fields are read. All eight fields
        // are primitives or strings, so no nested read happens in between.
        identityRegistry.put(identityRegistry.reserve(), loadingPlace);
        loadingPlace.setCode(parcel.readInt());
        loadingPlace.setAddress(parcel.readString());
        loadingPlace.setManager(parcel.readString());
        loadingPlace.setTell(parcel.readString());
        loadingPlace.setLatitude(parcel.readDouble());
        loadingPlace.setName(parcel.readString());
        loadingPlace.setType(parcel.readDouble());
        loadingPlace.setLongitude(parcel.readDouble());
        // Only now is it stored under the identity read from the parcel, so later references to
        // that id return this object.
        identityRegistry.put(identity, loadingPlace);
        return loadingPlace;
    }
}
