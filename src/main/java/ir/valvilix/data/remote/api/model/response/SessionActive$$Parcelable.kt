/*
 * Wraps a SessionActive so Android can carry it in a Parcel, using Parceler's identity tracking.
 * writeToParcel and createFromParcel each start a fresh IdentityCollection and hand off to write
 * and read. Those two must handle fields in the same order: an identity int, then name, dateTime
 * and dateTimeM. An instance already in the registry travels as its identity int alone.
 */
package ir.valvilix.data.remote.api.model.response

import android.os.Parcel
import android.os.Parcelable
import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

@Suppress(
    "ClassName",
    "DuplicatedCode",
    "PrivatePropertyName",
    "LocalVariableName",
    "ConvertCallChainIntoSequence",
    "RemoveRedundantQualifierName",
    "ConstantConditionIf",
)
class `SessionActive$$Parcelable`: Parcelable, ParcelWrapper<SessionActive> {

    private val sessionActive: SessionActive

    constructor(sessionActive: SessionActive) : super() {
        this.sessionActive = sessionActive
    }

    override fun getParcel(): SessionActive = sessionActive

    /**
     * The parcel holds no special contents such as file descriptors, so this returns 0.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(sessionActive, parcel, flags, IdentityCollection())
    }

    @Suppress("UNCHECKED_CAST")
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<`SessionActive$$Parcelable`> = object: Parcelable.Creator<`SessionActive$$Parcelable`> {

            override fun createFromParcel(parcel: Parcel): `SessionActive$$Parcelable` = `SessionActive$$Parcelable`(
                    read(parcel, IdentityCollection())
            )

            override fun newArray(size: Int): Array<`SessionActive$$Parcelable`?> = arrayOfNulls(size)

        }

        @JvmStatic
        fun read(parcel: Parcel, identityRegistry: IdentityCollection): SessionActive {
            // The leading int is the identity key that write emitted, and it decides whether the
            // instance already exists in the registry.
            val identity = parcel.readInt()
            return when {
                    // A key that is only reserved belongs to an object still being built, so a
                    // cycle is reported instead of returning a half-built instance.
                    identityRegistry.containsKey(identity) -> if (identityRegistry.isReserved(identity)) throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") else identityRegistry.get<SessionActive>(identity)
                    else -> {
                        // Reserving before construction marks this object as in progress, so a
                        // nested reference back to it hits the reserved check above.
                        val sessionActive1 = identityRegistry.reserve()
                        // Reads the three strings in the order write emits them; a null string
                        // fails here with a NullPointerException from the !! operator.
                        val sessionActive = SessionActive(name = parcel.readString()!!, dateTime = parcel.readString()!!, dateTimeM = parcel.readString()!!)
                        identityRegistry.put(sessionActive1, sessionActive)
                        // Registering under the parcel's key lets later references to the same
                        // identity return this same instance.
                        identityRegistry.put(identity, sessionActive)
                        sessionActive
                    }
                }
        }

        @JvmStatic
        fun write(sessionActive: SessionActive, parcel: Parcel, flags: Int, identityRegistry: IdentityCollection) {
            // getKey returns -1 for an instance not yet written with this registry.
            val sessionActive1 = identityRegistry.getKey(sessionActive)
            if (sessionActive1 != -1) {
                // For example, writing one instance twice emits the key plus three strings the
                // first time and only the key the second time.
                parcel.writeInt(sessionActive1)
                return
            } else {
                val sessionActive2 = identityRegistry.put(sessionActive)
                parcel.writeInt(sessionActive2)
                parcel.writeString(sessionActive.name)
                parcel.writeString(sessionActive.dateTime)
                parcel.writeString(sessionActive.dateTimeM)
            }
        }

    }

}
