package ir.valvilix.icapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import vg.a_2;
import vg.d_2;
import vg.e_2;

/**
 * Writes and reads VpsPaginateCargo through a Parcel. The read order must match the write order
 * field for field, because the stream carries no field names.
 */
public class VpsPaginateCargo$$Parcelable
    implements Parcelable, d_2<VpsPaginateCargo>
{

    private VpsPaginateCargo vpsPaginateCargo$$0;

    public VpsPaginateCargo$$Parcelable(VpsPaginateCargo vpsPaginateCargo$$2) {
        vpsPaginateCargo$$0 = vpsPaginateCargo$$2;
    }

    public void writeToParcel(Parcel parcel, int i) {
        write(vpsPaginateCargo$$0, parcel, i, new a_2());
    }

    /**
     * On the first visit it writes the id that the registry assigns, then the fields. If the
     * instance was already written in this pass, only its earlier id is written, so shared
     * references stay shared.
     */
    public static void write(VpsPaginateCargo vpsPaginateCargo$$1, Parcel parcel, int i, a_2 identityRegistry)
    {
        int j = identityRegistry.c(vpsPaginateCargo$$1);
        if (j != -1) {
            parcel.writeInt(j);
        } else {
            parcel.writeInt(identityRegistry.e(vpsPaginateCargo$$1));
            // Field order is PageIndex, the list, TotalPage, then adsCode. read() consumes them in
            // exactly this order, so both methods must change together.
            parcel.writeInt(vpsPaginateCargo$$1.getPageIndex());
            if (vpsPaginateCargo$$1.getVirtualPermitCargos() == null) {
                // A count of -1 marks a null list, and a count of 0 marks an empty list; the
                // reader keeps the two apart.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(vpsPaginateCargo$$1.getVirtualPermitCargos().size());
                VirtualPermitCargo virtualPermitCargo;
                // Each element is written in the loop's update clause after next() assigns it.
                // Elements share the registry, so an element repeated in the list is written once
                // and then referenced by id.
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

    /**
     * Reads the id first. A known id returns the instance already built, and an id that is still
     * being built throws instead of returning a half-filled object.
     */
    public static VpsPaginateCargo read(Parcel parcel, a_2 identityRegistry)
    {
        int i = parcel.readInt();
        if (identityRegistry.a(i)) {
            if (identityRegistry.d(i)) {
                throw new e_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            VpsPaginateCargo vpsPaginateCargo = (VpsPaginateCargo)identityRegistry.b(i);
            return vpsPaginateCargo;
        }
        int index = identityRegistry.g();
        VpsPaginateCargo vpsPaginateCargo$$2 = new VpsPaginateCargo();
        // Registers the empty instance before its fields are read, so nested reads that point back
        // to it can resolve it.
        identityRegistry.f(index, vpsPaginateCargo$$2);
        vpsPaginateCargo$$2.setPageIndex(parcel.readInt());
        List<VirtualPermitCargo> list;
        int j = parcel.readInt();
        // Any negative count becomes null, which matches the -1 that write() uses for a null list.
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
        // Registers the instance again under the id read from the stream once every field is set.
        identityRegistry.f(i, vpsPaginateCargo$$2);
        return vpsPaginateCargo$$2;
    }

    // Creator
    private static class Creator implements android.os.Parcelable.Creator<VpsPaginateCargo$$Parcelable> {
        @Override
        public VpsPaginateCargo$$Parcelable createFromParcel(Parcel parcel) {
            return new VpsPaginateCargo$$Parcelable(VpsPaginateCargo$$Parcelable.read(parcel, new a_2()));
        }

        @Override
        public VpsPaginateCargo$$Parcelable[] newArray(int size) {
            return new VpsPaginateCargo$$Parcelable[size];
        }
    }
}
