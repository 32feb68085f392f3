/*
 * Wraps a Logins so it can be written to and read from an Android Parcel, always in one fixed
 * field order. write and read share an IdentityCollection keyed by integer ids: an instance met
 * again is stored only as its id, and read hands back the instance already registered under it.
 * CREATOR and writeToParcel are the entry points, and each starts a fresh collection.
 */
package ir.valvilix.data.remote.api.model.response

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Logins$$Parcelable`(private var logins: Logins) : Parcelable, ParcelWrapper<Logins> {
    companion object {
        @JvmStatic
        fun read(parcel: Parcel, registry: IdentityCollection): Logins {
            // The first int is the identity key; a key already present means the same Logins
            // appeared earlier in this parcel.
            val id = parcel.readInt()
            // An already known identity is either finished or still being built (a loop)
            if (registry.containsKey(id)) {
                if (registry.isReserved(id)) {
                    throw ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue." +
                                "  This error is most likely due to using @ParcelConstructor or @ParcelFactory."
                    )
                }
                return registry.get<Logins>(id)
            }
            // Reserving marks the slot as under construction, which the isReserved check above
            // relies on to detect a loop.
            val newId = registry.reserve()
            // Strings are read in the order write emits them: name, dateTime, dateTimeM; any
            // mismatch would shift every later value.
            val name = parcel.readString()
            val dateTime = parcel.readString()
            val dateTimeM = parcel.readString()
            val t = Logins(name!!, dateTime!!, dateTimeM!!)
            registry.put(newId, t)
            // A negative marker means the flag was written as null
            t.isSuccess = if (parcel.readInt() < 0) null else if (parcel.readInt() == 1) java.lang.Boolean.TRUE else java.lang.Boolean.FALSE
            registry.put(id, t)
            return t
        }

        @JvmStatic
        fun write(t: Logins, parcel: Parcel, flag: Int, registry: IdentityCollection){
            val id = registry.getKey(t)
            if (id != -1) {
                parcel.writeInt(id)
            } else {
                parcel.writeInt(registry.put(t))
                parcel.writeString(t.name)
                parcel.writeString(t.dateTime)
                parcel.writeString(t.dateTimeM)
                // Null is written as a single -1; a value as 1 followed by 1 for true or 0 for
                // false, so read consumes one int or two.
                if (t.isSuccess == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (t.isSuccess!!) 1 else 0)
                }
            }
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = object : Parcelable.Creator<`Logins$$Parcelable`> {
            override fun createFromParcel(p0: Parcel): `Logins$$Parcelable` {
                // Each top-level unparcel starts with a new IdentityCollection.
                return `Logins$$Parcelable`(read(p0, IdentityCollection()))
            }

            override fun newArray(p0: Int): Array<`Logins$$Parcelable`?> {
                return arrayOfNulls(p0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getParcel(): Logins{
        return logins
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // Each top-level write starts with a new IdentityCollection.
        write(logins, parcel, p1, IdentityCollection())
    }
}
