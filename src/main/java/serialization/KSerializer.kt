/*
 * Joins the encoding and decoding contracts into one type with a single descriptor.
 */
package serialization

public interface KSerializer<T> : SerializationStrategy<T>, DeserializationStrategy<T> {
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor
}
