/*
 * Encoder-side contract: a descriptor plus serialize, which writes one value.
 */
package serialization

public interface SerializationStrategy<T> {
    public val descriptor: kotlinx.serialization.descriptors.SerialDescriptor

    public fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: T)
}
