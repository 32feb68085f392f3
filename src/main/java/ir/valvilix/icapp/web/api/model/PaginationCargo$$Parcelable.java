/*
 * Writes a PaginationCargo into an Android Parcel and reads it back field by field in one fixed
 * order: identity key, isReturn, package type ids, cargo ids, company ids, page index, cargo cost,
 * forced flag, weight, city ids, terminal id and state ids. Each Long list is written as a size,
 * or -1 for null, followed by a null marker and a value for each element, and read mirrors this
 * exactly. Nested CargoCost and Weight go through their own wrappers with the same
 * IdentityCollection, so an instance shared within one parcel is written once. The Creator reads
 * with a fresh registry and wraps the result.
 */
package ir.valvilix.icapp.web.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PaginationCargo$$Parcelable
    implements Parcelable, ParcelWrapper<PaginationCargo>
{

    private PaginationCargo paginationCargo$$0;

    public PaginationCargo$$Parcelable(PaginationCargo paginationCargo$$2) {
        paginationCargo$$0 = paginationCargo$$2;
    }

    /**
     * Each top-level write gets its own registry; the flags int passes unchanged to the nested
     * CargoCost and Weight writes.
     */
    public void writeToParcel(Parcel parcel, int i) {
        write(paginationCargo$$0, parcel, i, new IdentityCollection());
    }

    public static void write(PaginationCargo paginationCargo$$1, Parcel parcel, int i, IdentityCollection identityRegistry)
    {
        // A key other than -1 means this object was already written through this registry, so only
        // that key is emitted and no fields follow.
        int j = identityRegistry.getKey(paginationCargo$$1);
        if (j != -1) {
            parcel.writeInt(j);
        } else {
            parcel.writeInt(identityRegistry.put(paginationCargo$$1));
            parcel.writeInt(paginationCargo$$1.getIsReturn());
            // List layout, for example for [5, null]: size 2, then marker 1 and the long 5, then
            // marker -1 with no long. A null list writes -1 in place of the size and nothing else.
            if (paginationCargo$$1.getCargoPackageType() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(paginationCargo$$1.getCargoPackageType().size());
                Long long1;
                for (Iterator iterator = paginationCargo$$1.getCargoPackageType().iterator(); iterator.hasNext(); )
                {
                    long1 = (Long)iterator.next();
                    if (long1 == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeLong(long1);
                    }
                }

            }
            if (paginationCargo$$1.getCargoId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(paginationCargo$$1.getCargoId().size());
                Long long2;
                for (Iterator iterator1 = paginationCargo$$1.getCargoId().iterator(); iterator1.hasNext(); )
                {
                    long2 = (Long)iterator1.next();
                    if (long2 == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeLong(long2);
                    }
                }

            }
            if (paginationCargo$$1.getCompanyId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(paginationCargo$$1.getCompanyId().size());
                Long long3;
                for (Iterator iterator2 = paginationCargo$$1.getCompanyId().iterator(); iterator2.hasNext(); )
                {
                    long3 = (Long)iterator2.next();
                    if (long3 == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeLong(long3);
                    }
                }

            }
            parcel.writeInt(paginationCargo$$1.getPageIndex());
            // The cost and weight objects are written inline at these points, each starting with
            // its own identity key. They must appear at the same positions in read.
            CargoCost$$Parcelable.write(paginationCargo$$1.getCargoCost(), parcel, i, identityRegistry);
            parcel.writeInt(paginationCargo$$1.getIsForcedCargo());
            Weight$$Parcelable.write(paginationCargo$$1.getWeight(), parcel, i, identityRegistry);
            if (paginationCargo$$1.getCityId() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(paginationCargo$$1.getCityId().size());
                Long long4;
                for (Iterator iterator3 = paginationCargo$$1.getCityId().iterator(); iterator3.hasNext(); )
                {
                    long4 = (Long)iterator3.next();
                    if (long4 == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeLong(long4);
                    }
                }

            }
            parcel.writeInt(paginationCargo$$1.getTerminalid());
            if (paginationCargo$$1.getStatesID() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(paginationCargo$$1.getStatesID().size());
                Long long5;
                for (Iterator iterator4 = paginationCargo$$1.getStatesID().iterator(); iterator4.hasNext(); )
                {
                    long5 = (Long)iterator4.next();
                    if (long5 == null) {
                        parcel.writeInt(-1);
                    } else {
                        parcel.writeInt(1);
                        parcel.writeLong(long5);
                    }
                }

            }
        }
    }

    public int describeContents() {
        return 0;
    }

    public PaginationCargo getParcel() {
        return paginationCargo$$0;
    }

    public static final android.os.Parcelable.Creator<PaginationCargo$$Parcelable> CREATOR = new Creator();

    public static PaginationCargo read(Parcel parcel, IdentityCollection identityRegistry)
    {
        // The key comes first. A registered key means this PaginationCargo was already rebuilt
        // earlier in this parcel and is returned as it is, while a key still marked reserved makes
        // read throw.
        int i = parcel.readInt();
        if (identityRegistry.containsKey(i)) {
            if (identityRegistry.isReserved(i)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            PaginationCargo paginationCargo = (PaginationCargo)identityRegistry.get(i);
            return paginationCargo;
        }
        // The empty instance is registered before its fields are read, so nested reads that share
        // this registry can see it.
        int index = identityRegistry.reserve();
        PaginationCargo paginationCargo$$2 = new PaginationCargo();
        identityRegistry.put(index, paginationCargo$$2);
        paginationCargo$$2.setIsReturn(parcel.readInt());
        List<Long> list;
        int j = parcel.readInt();
        // Any negative size, including the -1 written for null, restores a null list rather than
        // an empty one.
        if (j < 0) {
            list = null;
        } else {
            list = new ArrayList<Long>(j);
            for (int i1 = 0; i1 < j; i1++) {
                // The marker comes first. A non-negative marker (write uses 1) is followed by a
                // long, and a negative one (write uses -1) adds null with no long consumed.
                // Reading a long after a -1 marker would shift every later value.
                list.add(((Long) (parcel.readInt() >= 0 ? Long.valueOf(parcel.readLong()) : null)));
            }

        }
        paginationCargo$$2.setCargoPackageType(list);
        List<Long> list1;
        int k = parcel.readInt();
        if (k < 0) {
            list1 = null;
        } else {
            list1 = new ArrayList<Long>(k);
            for (int l = 0; l < k; l++) {
                list1.add(((Long) (parcel.readInt() >= 0 ? Long.valueOf(parcel.readLong()) : null)));
            }

        }
        paginationCargo$$2.setCargoId(list1);
        List<Long> list2;
        int i2 = parcel.readInt();
        if (i2 < 0) {
            list2 = null;
        } else {
            list2 = new ArrayList<Long>(i2);
            for (int j2 = 0; j2 < i2; j2++) {
                list2.add(((Long) (parcel.readInt() >= 0 ? Long.valueOf(parcel.readLong()) : null)));
            }

        }
        paginationCargo$$2.setCompanyId(list2);
        paginationCargo$$2.setPageIndex(parcel.readInt());
        // These nested reads must run at the same points as the CargoCost and Weight writes,
        // around the forced flag, or every later read misaligns.
        paginationCargo$$2.setCargoCost(CargoCost$$Parcelable.read(parcel, identityRegistry));
        paginationCargo$$2.setIsForcedCargo(parcel.readInt());
        paginationCargo$$2.setWeight(Weight$$Parcelable.read(parcel, identityRegistry));
        List<Long> list3;
        int k2 = parcel.readInt();
        if (k2 < 0) {
            list3 = null;
        } else {
            list3 = new ArrayList<Long>(k2);
            for (int l2 = 0; l2 < k2; l2++) {
                list3.add(((Long) (parcel.readInt() >= 0 ? Long.valueOf(parcel.readLong()) : null)));
            }

        }
        paginationCargo$$2.setCityId(list3);
        paginationCargo$$2.setTerminalid(parcel.readInt());
        List<Long> list4;
        int i3 = parcel.readInt();
        if (i3 < 0) {
            list4 = null;
        } else {
            list4 = new ArrayList<Long>(i3);
            for (int j3 = 0; j3 < i3; j3++) {
                list4.add(((Long) (parcel.readInt() >= 0 ? Long.valueOf(parcel.readLong()) : null)));
            }

        }
        paginationCargo$$2.setStatesID(list4);
        // Also records the object under the parcel key, so later key-only references in this
        // parcel return it.
        identityRegistry.put(i, paginationCargo$$2);
        return paginationCargo$$2;
    }

    // Creator
    private static class Creator implements android.os.Parcelable.Creator<PaginationCargo$$Parcelable> {
        @Override
        public PaginationCargo$$Parcelable createFromParcel(Parcel parcel) {
            // The fresh registry here matches the fresh one in writeToParcel, so keys in the
            // parcel resolve within this one read.
            return new PaginationCargo$$Parcelable(PaginationCargo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PaginationCargo$$Parcelable[] newArray(int size) {
            return new PaginationCargo$$Parcelable[size];
        }
    }
}
