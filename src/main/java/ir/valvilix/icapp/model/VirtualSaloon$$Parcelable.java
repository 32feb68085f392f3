/*
 * Moves a VirtualSaloon and its two nested lists through an Android Parcel for Parceler. The
 * static write emits an identity int, then the cargo list, page index, total pages, ads code,
 * description, priority list and expiry float, and read consumes them in that order. Each list
 * goes out as a count followed by its elements, written by the element type's own wrapper with the
 * same IdentityCollection. An element appearing twice in one stream is therefore sent once and
 * read back as one shared instance.
 */
package ir.valvilix.icapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import ir.valvilix.data.local.db.to.VirtualSaloonCargo;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VirtualSaloon$$Parcelable implements Parcelable, ParcelWrapper<VirtualSaloon> {

    private VirtualSaloon virtualSaloon;

    public static final Parcelable.Creator<VirtualSaloon$$Parcelable> CREATOR = new Parcelable.Creator<VirtualSaloon$$Parcelable>() {
        @Override
        public VirtualSaloon$$Parcelable createFromParcel(Parcel parcel) {
            return new VirtualSaloon$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VirtualSaloon$$Parcelable[] newArray(int size) {
            return new VirtualSaloon$$Parcelable[size];
        }
    };

    public VirtualSaloon$$Parcelable(VirtualSaloon virtualSaloon) {
        this.virtualSaloon = virtualSaloon;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(virtualSaloon, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static VirtualSaloon read(Parcel parcel, IdentityCollection identityRegistry) {
        VirtualSaloon virtualSaloon;
        int identity = parcel.readInt();
        if (identityRegistry.containsKey(identity)) {
            if (identityRegistry.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (VirtualSaloon) identityRegistry.get(identity);
        }
        int reservation = identityRegistry.reserve();
        virtualSaloon = new VirtualSaloon();
        identityRegistry.put(reservation, virtualSaloon);
        // A negative count stands for a null list and yields null rather than an empty list, while
        // 0 gives an empty list. For example, a count of 3 is followed by three cargo records,
        // each starting with its own identity int.
        int cargoCount = parcel.readInt();
        java.util.ArrayList<VirtualSaloonCargo> cargoList;
        if (cargoCount < 0) {
            cargoList = null;
        } else {
            cargoList = new java.util.ArrayList<VirtualSaloonCargo>(cargoCount);
            for (int i = 0; i < cargoCount; i++) {
                // Passing identityRegistry down keeps element identities in the saloon's own
                // space, so a repeated cargo resolves to the instance read earlier.
                cargoList.add(ir.valvilix.data.local.db.to.VirtualSaloonCargo$$Parcelable.read(parcel, identityRegistry));
            }
        }
        virtualSaloon.setVirtualSaloonCargoListNew(cargoList);
        virtualSaloon.setPageIndex(parcel.readInt());
        virtualSaloon.setTotalPage(parcel.readInt());
        virtualSaloon.setAdsCode(parcel.readString());
        virtualSaloon.setDescription(parcel.readString());
        // Same count rule as the cargo list. A null read here replaces the empty list
        // VirtualSaloon starts with, so a null priority list round-trips as null.
        int priorityCount = parcel.readInt();
        java.util.ArrayList<ir.valvilix.data.model.cargo.PriorityVsCargo> priorityList;
        if (priorityCount < 0) {
            priorityList = null;
        } else {
            priorityList = new java.util.ArrayList<ir.valvilix.data.model.cargo.PriorityVsCargo>(priorityCount);
            for (int i = 0; i < priorityCount; i++) {
                priorityList.add(ir.valvilix.data.model.cargo.PriorityVsCargo$$Parcelable.read(parcel, identityRegistry));
            }
        }
        virtualSaloon.setPriority(priorityList);
        virtualSaloon.setExpireAnnounce(parcel.readFloat());
        // Only now is the stream identity bound to the finished saloon; until then it sits under
        // the reserved slot.
        identityRegistry.put(identity, virtualSaloon);
        return virtualSaloon;
    }

    public static void write(VirtualSaloon virtualSaloon, Parcel parcel, int flags, IdentityCollection identityRegistry) {
        int identity;
        identity = identityRegistry.getKey(virtualSaloon);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityRegistry.put(virtualSaloon));
            // -1 marks a null list so read can tell it from an empty one, which is written as 0
            // with no elements after it.
            if (virtualSaloon.getVirtualSaloonCargoListNew() == null) {
                parcel.writeInt(-1);
            } else {
                // The size written here must equal the number of elements that follow, since read
                // loops exactly that many times.
                parcel.writeInt(virtualSaloon.getVirtualSaloonCargoListNew().size());
                java.util.Iterator<VirtualSaloonCargo> cargoIterator = virtualSaloon.getVirtualSaloonCargoListNew().iterator();
                while (cargoIterator.hasNext()) {
                    ir.valvilix.data.local.db.to.VirtualSaloonCargo$$Parcelable.write(cargoIterator.next(), parcel, flags, identityRegistry);
                }
            }
            // These scalars follow the whole cargo list, so read cannot reach the page index until
            // every cargo record is consumed.
            parcel.writeInt(virtualSaloon.getPageIndex());
            parcel.writeInt(virtualSaloon.getTotalPage());
            parcel.writeString(virtualSaloon.getAdsCode());
            parcel.writeString(virtualSaloon.getDescription());
            if (virtualSaloon.getPriority() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(virtualSaloon.getPriority().size());
                java.util.Iterator<ir.valvilix.data.model.cargo.PriorityVsCargo> priorityIterator = virtualSaloon.getPriority().iterator();
                while (priorityIterator.hasNext()) {
                    ir.valvilix.data.model.cargo.PriorityVsCargo$$Parcelable.write(priorityIterator.next(), parcel, flags, identityRegistry);
                }
            }
            parcel.writeFloat(virtualSaloon.getExpireAnnounce());
        }
    }

    @Override
    public VirtualSaloon getParcel() {
        return virtualSaloon;
    }
}
