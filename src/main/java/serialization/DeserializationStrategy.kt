package serialization

public interface DeserializationStrategy<T> {
    public val descriptor: jf.f

    /**
     * Reads one T from the decoder in the shape given by descriptor.
     */
    public fun deserialize(decoder: kf.e_2): T
}
