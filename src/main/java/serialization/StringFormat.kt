/*
 * A SerialFormat that turns a value into a String through the given strategy.
 */
package serialization

public interface StringFormat: kotlinx.serialization.SerialFormat {

    public fun <T> encodeToString(serializer: SerializationStrategy<in T>, value: T): String
}
