/*
 * A single-method interface, so a Java lambda can implement accept.
 */
package functions;

/** Takes the result of a request. */
public interface Consumer2<T> {

    void accept(T value);
}
