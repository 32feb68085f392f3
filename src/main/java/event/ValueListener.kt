/*
 * A fun interface, so a Kotlin lambda can stand in for onValue.
 */
package event

/** Takes a value handed in from outside, e.g. a code that arrives by message. */
fun interface ValueListener<T> {
    fun onValue(value: T)
}
