/*
 * Serialization error for unknown fields; the Int constructor builds its message from the index.
 */
package serialization

public class UnknownFieldException : SerializationException {
    public constructor(message: String?) : super(message)
    public constructor(index: Int) : this("An unknown field for index $index")
}
