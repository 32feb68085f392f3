/*
 * Decoder-side contract: a descriptor plus deserialize, which produces one T.
 */
package serialization

public interface DeserializationStrategy<T> {
    public val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    public fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): T
}
