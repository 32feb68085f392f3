/*
 * Base serialization error, and a subclass of IllegalArgumentException, so catching that type also
 * catches this one.
 */
package serialization

public open class SerializationException : IllegalArgumentException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
