package serialization

public interface StringFormat: hf.e_2 {

    /**
     * Serializer is contravariant: a strategy for a supertype of T is accepted.
     */
    public fun <T> encodeToString(serializer: SerializationStrategy<in T>, value: T): String
}
