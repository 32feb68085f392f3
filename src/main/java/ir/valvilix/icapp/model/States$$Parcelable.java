/*
 * Flattens a States into a Parcel and back through Parceler's IdentityCollection. write emits an
 * identity key and then code, remain, name, count and type, and read consumes them in that same
 * order, so both methods must change together. An instance that repeats is written as its key
 * alone and read back as the object already built.
 */
package ir.valvilix.icapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class States$$Parcelable
    implements Parcelable, ParcelWrapper<ir.valvilix.icapp.model.States>
{

    public static final android.os.Parcelable.Creator<States$$Parcelable> CREATOR = new android.os.Parcelable.Creator<States$$Parcelable>() {

            @Override
            public ir.valvilix.icapp.model.States$$Parcelable createFromParcel(android.os.Parcel parcel) {
                return new ir.valvilix.icapp.model.States$$Parcelable(ir.valvilix.icapp.model.States$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public ir.valvilix.icapp.model.States$$Parcelable[] newArray(int i) {
                return new ir.valvilix.icapp.model.States$$Parcelable[i];
            }

        }
    ;
    private ir.valvilix.icapp.model.States states$$0;

    public States$$Parcelable(ir.valvilix.icapp.model.States states1)
    {
        states$$0 = states1;
    }

    public static ir.valvilix.icapp.model.States read(android.os.Parcel parcel, IdentityCollection identityregistry)
    {
        // For a known key, the earlier instance is returned, or reading fails if the key is still
        // reserved, because that object's construction has not finished.
        int identity = parcel.readInt();
        if(identityregistry.containsKey(identity))
        {
            if(identityregistry.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (ir.valvilix.icapp.model.States)identityregistry.get(identity);
        }
        // The instance is registered under a reserved slot before its fields are read, and under
        // the parcel's key at the end.
        int i = identityregistry.reserve();
        ir.valvilix.icapp.model.States states1 = new ir.valvilix.icapp.model.States();
        identityregistry.put(i, states1);
        // Code goes through getCode on write, so a null Code arrives here as 0 and is restored as
        // 0, not null.
        states1.setCode(parcel.readLong());
        states1.setRemain(parcel.readInt());
        states1.setName(parcel.readString());
        states1.setCount(parcel.readInt());
        states1.setType(parcel.readInt());
        identityregistry.put(identity, states1);
        return states1;
    }

    public static void write(ir.valvilix.icapp.model.States states1, android.os.Parcel parcel, int i, IdentityCollection identityregistry)
    {
        // A -1 from getKey means this States has not yet been written into this parcel.
        int j = identityregistry.getKey(states1);
        if(j != -1)
        {
            parcel.writeInt(j);
            return;
        } else
        {
            // The key returned by put is what any later reference to the same object writes in
            // place of its fields.
            parcel.writeInt(identityregistry.put(states1));
            parcel.writeLong(states1.getCode());
            parcel.writeInt(states1.getRemain());
            parcel.writeString(states1.getName());
            parcel.writeInt(states1.getCount());
            parcel.writeInt(states1.getType());
            return;
        }
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public ir.valvilix.icapp.model.States getParcel()
    {
        return states$$0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int i)
    {
        // A new registry per call means identity is tracked only within one writeToParcel.
        write(states$$0, parcel, i, new IdentityCollection());
    }
}
