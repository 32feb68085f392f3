package serialization

public interface SerializationStrategy<T> {
    public val descriptor: jf.f

    /**
     * Writes value through the encoder in the shape given by descriptor.
     */
    public fun serialize(encoder: kf.f, value: T)
}
