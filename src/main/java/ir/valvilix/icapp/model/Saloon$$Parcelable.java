/*
 * Writes a Saloon into an Android Parcel and rebuilds it field by field, using Parceler's
 * IdentityCollection to track instances already handled. write emits an identity key and then
 * every field in a fixed order, passing favorites and cargo items to FavoriteCargo$$Parcelable and
 * SaloonCargo$$Parcelable with the same registry. read consumes the values in exactly that order,
 * so adding, removing or reordering a field means changing both methods together. CREATOR and
 * writeToParcel each start a fresh registry.
 */
package ir.valvilix.icapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import ir.valvilix.data.local.db.to.SaloonCargo;
import ir.valvilix.data.local.db.to.SaloonCargo$$Parcelable;
import ir.valvilix.data.model.cargo.FavoriteCargo;
import ir.valvilix.data.model.cargo.FavoriteCargo$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Saloon$$Parcelable
    implements Parcelable, ParcelWrapper<ir.valvilix.icapp.model.Saloon>
{

    public static final android.os.Parcelable.Creator<Saloon$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Saloon$$Parcelable>() {

            @Override
            public ir.valvilix.icapp.model.Saloon$$Parcelable createFromParcel(android.os.Parcel parcel)
            {
                return new ir.valvilix.icapp.model.Saloon$$Parcelable(ir.valvilix.icapp.model.Saloon$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public ir.valvilix.icapp.model.Saloon$$Parcelable[] newArray(int i)
            {
                return new ir.valvilix.icapp.model.Saloon$$Parcelable[i];
            }

    }
;
    private ir.valvilix.icapp.model.Saloon saloon$$0;

    public Saloon$$Parcelable(ir.valvilix.icapp.model.Saloon saloon1)
    {
        saloon$$0 = saloon1;
    }

    public static ir.valvilix.icapp.model.Saloon read(android.os.Parcel parcel, IdentityCollection identityregistry)
    {
        // The first int is the identity key written by write. If the key is already present, this
        // Saloon was rebuilt earlier in this parcel, so the same instance is returned instead of
        // reading its fields again.
        int identity = parcel.readInt();
        if(identityregistry.containsKey(identity))
        {
            // A reserved key belongs to an object still being built higher up the call chain, and
            // that object cannot be finished, so reading aborts.
            if(identityregistry.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (ir.valvilix.icapp.model.Saloon)identityregistry.get(identity);
        }
        // The slot is reserved and filled before the nested lists are read, so the instance is
        // already registered while its children are decoded. The final put records it under the
        // key read from the parcel.
        int i = identityregistry.reserve();
        ir.valvilix.icapp.model.Saloon saloon1 = new ir.valvilix.icapp.model.Saloon();
        identityregistry.put(i, saloon1);
        saloon1.setLastTurn(parcel.readLong());
        int j = parcel.readInt();
        java.util.ArrayList arraylist;
        int k;
        // A count of -1 marks a null list, matching the -1 that write emits. A count of 0 gives an
        // empty ArrayList, so null and empty stay distinct.
        if(j < 0)
            arraylist = null;
        else
        {
            ArrayList arraylist1 = new ArrayList(j);
            for(k = 0; k < j; k++)
                arraylist1.add(FavoriteCargo$$Parcelable.read(parcel, identityregistry));

            arraylist = arraylist1;
        }
        saloon1.setFavorites(arraylist);
        saloon1.setPageIndex(parcel.readInt());
        saloon1.setEndDate(parcel.readString());
        saloon1.setTotalPage(parcel.readInt());
        saloon1.setName(parcel.readString());
        saloon1.setCount(parcel.readInt());
        saloon1.setAdsCode(parcel.readString());
        saloon1.setValidity(parcel.readLong());
        saloon1.setStartDate(parcel.readString());
        int l = parcel.readInt();
        java.util.ArrayList arraylist2;
        int i1;
        // Uses the same -1/count scheme as favorites, here for the cargo list.
        if(l < 0)
            arraylist2 = null;
        else
        {
            ArrayList arraylist3 = new ArrayList(l);
            for(i1 = 0; i1 < l; i1++)
                arraylist3.add(SaloonCargo$$Parcelable.read(parcel, identityregistry));

            arraylist2 = arraylist3;
        }
        saloon1.setSaloonCargoList(arraylist2);
        saloon1.setExpireAnnounce(parcel.readFloat());
        identityregistry.put(identity, saloon1);
        return saloon1;
    }

    public static void write(ir.valvilix.icapp.model.Saloon saloon1, android.os.Parcel parcel, int i, IdentityCollection identityregistry)
    {
        // getKey returns -1 for an object not yet written. Otherwise only its key goes out, and
        // read hands back the earlier instance.
        int j = identityregistry.getKey(saloon1);
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        }
        // put registers the Saloon and returns the key that read uses to spot repeats.
        parcel.writeInt(identityregistry.put(saloon1));
        // getLastTurn and getValidity return values passed through AmountFormatter.normalizeTime.
        // read stores them with the plain setters, so the rebuilt object holds those returned
        // values, not the raw fields.
        parcel.writeLong(saloon1.getLastTurn());
        if(saloon1.getFavorites() == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(saloon1.getFavorites().size());
            for(FavoriteCargo favoritecargo : saloon1.getFavorites())
                FavoriteCargo$$Parcelable.write(favoritecargo, parcel, i, identityregistry);

        }
        parcel.writeInt(saloon1.getPageIndex());
        parcel.writeString(saloon1.getEndDate());
        parcel.writeInt(saloon1.getTotalPage());
        parcel.writeString(saloon1.getName());
        parcel.writeInt(saloon1.getCount());
        parcel.writeString(saloon1.getAdsCode());
        parcel.writeLong(saloon1.getValidity());
        parcel.writeString(saloon1.getStartDate());
        if(saloon1.getSaloonCargoList() == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(saloon1.getSaloonCargoList().size());
            for(SaloonCargo salooncargo : saloon1.getSaloonCargoList())
                SaloonCargo$$Parcelable.write(salooncargo, parcel, i, identityregistry);

        }
        parcel.writeFloat(saloon1.getExpireAnnounce());
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public ir.valvilix.icapp.model.Saloon getParcel()
    {
        return saloon$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i)
    {
        write(saloon$$0, parcel, i, new IdentityCollection());
    }
}
