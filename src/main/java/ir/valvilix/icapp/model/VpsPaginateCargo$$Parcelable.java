/*
 * Wraps a VpsPaginateCargo so it can pass through an Android Parcel, writing and reading its
 * fields in one fixed order. write emits an identity key, then pageIndex, the nested
 * VirtualPermitCargo list, totalPage and adsCode. read consumes the same values in the same order
 * and rebuilds the object through its setters. Both sides share an IdentityCollection, so an
 * instance met twice in one parcel is written once and afterwards referred to by its key. The
 * Creator passes createFromParcel through read, and getParcel returns the wrapped object.
 */
package ir.valvilix.icapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VpsPaginateCargo$$Parcelable
    implements Parcelable, ParcelWrapper<VpsPaginateCargo>
{

    /**
     * The wrapped instance, set by the constructor and returned unchanged by getParcel.
     */
    private VpsPaginateCargo vpsPaginateCargo$$0;

    public VpsPaginateCargo$$Parcelable(VpsPaginateCargo vpsPaginateCargo$$2) {
        vpsPaginateCargo$$0 = vpsPaginateCargo$$2;
    }

    /**
     * Starts a fresh registry for each top-level write, so back-references only span one
     * writeToParcel call; the flags value passes unchanged to the nested element writes.
     */
    public void writeToParcel(Parcel parcel, int i) {
        write(vpsPaginateCargo$$0, parcel, i, new IdentityCollection());
    }

    public static void write(VpsPaginateCargo vpsPaginateCargo$$1, Parcel parcel, int i, IdentityCollection identityRegistry)
    {
        // getKey returns -1 when this instance has not yet been written through this registry. Any
        // other value means only that key is emitted, and the reader resolves it to the instance
        // it already rebuilt.
        int j = identityRegistry.getKey(vpsPaginateCargo$$1);
        if (j != -1) {
            parcel.writeInt(j);
        } else {
            parcel.writeInt(identityRegistry.put(vpsPaginateCargo$$1));
            parcel.writeInt(vpsPaginateCargo$$1.getPageIndex());
            // A null list is marked by -1 in place of a size, which read turns back into null
            // rather than an empty list; an empty list writes 0 and no elements.
            if (vpsPaginateCargo$$1.getVirtualPermitCargos() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(vpsPaginateCargo$$1.getVirtualPermitCargos().size());
                VirtualPermitCargo virtualPermitCargo;
                // The body only fetches the next element and the loop's update clause then writes
                // it, so each element is written once, in iteration order, through the same
                // registry.
                for (Iterator iterator = vpsPaginateCargo$$1.getVirtualPermitCargos().iterator(); iterator.hasNext(); VirtualPermitCargo$$Parcelable.write(virtualPermitCargo, parcel, i, identityRegistry)) {
                    virtualPermitCargo = (VirtualPermitCargo)iterator.next();
                }

            }
            parcel.writeInt(vpsPaginateCargo$$1.getTotalPage());
            parcel.writeString(vpsPaginateCargo$$1.getAdsCode());
        }
    }

    public int describeContents() {
        return 0;
    }

    public VpsPaginateCargo getParcel() {
        return vpsPaginateCargo$$0;
    }

    public static final android.os.Parcelable.Creator<VpsPaginateCargo$$Parcelable> CREATOR = new Creator();

    public static VpsPaginateCargo read(Parcel parcel, IdentityCollection identityRegistry)
    {
        // The leading int is the identity key from write; a key already in the registry is a
        // back-reference to an object rebuilt earlier in this parcel.
        int i = parcel.readInt();
        if (identityRegistry.containsKey(i)) {
            if (identityRegistry.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            VpsPaginateCargo vpsPaginateCargo = (VpsPaginateCargo)identityRegistry.get(i);
            return vpsPaginateCargo;
        }
        // Registers the new empty instance before its fields are read, so a nested element that
        // refers back to this object can be resolved while the list is being read.
        int index = identityRegistry.reserve();
        VpsPaginateCargo vpsPaginateCargo$$2 = new VpsPaginateCargo();
        identityRegistry.put(index, vpsPaginateCargo$$2);
        vpsPaginateCargo$$2.setPageIndex(parcel.readInt());
        List<VirtualPermitCargo> list;
        int j = parcel.readInt();
        // The -1 written for a null list lands here, and any negative size yields null.
        if (j < 0) {
            list = null;
        } else {
            list = new ArrayList<VirtualPermitCargo>(j);
            for (int i1 = 0; i1 < j; i1++) {
                list.add(VirtualPermitCargo$$Parcelable.read(parcel, identityRegistry));
            }

        }
        vpsPaginateCargo$$2.setVirtualPermitCargos(list);
        vpsPaginateCargo$$2.setTotalPage(parcel.readInt());
        vpsPaginateCargo$$2.setAdsCode(parcel.readString());
        // Maps the key read from the parcel to the finished object, so later key-only entries with
        // that key return it.
        identityRegistry.put(i, vpsPaginateCargo$$2);
        return vpsPaginateCargo$$2;
    }

    // Creator
    private static class Creator implements android.os.Parcelable.Creator<VpsPaginateCargo$$Parcelable> {
        @Override
        public VpsPaginateCargo$$Parcelable createFromParcel(Parcel parcel) {
            return new VpsPaginateCargo$$Parcelable(VpsPaginateCargo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public VpsPaginateCargo$$Parcelable[] newArray(int size) {
            return new VpsPaginateCargo$$Parcelable[size];
        }
    }
}
