/*
 * Serialization error that carries the names of the fields found missing.
 */
package serialization

public class MissingFieldException(
    public val missingFields: List<String>,
    message: String?,
    cause: Throwable?,
): SerializationException(message, cause)
