package locks

import symbols.Symbol

/**
 * NO_OWNER is visible within the module. ALREADY_LOCKED_BY_OWNER stays private to this file.
 */
internal val NO_OWNER = Symbol("NO_OWNER")
private val ALREADY_LOCKED_BY_OWNER = Symbol("ALREADY_LOCKED_BY_OWNER")

/**
 * Creates a [Mutex] instance.
 *
 * @param locked initial state of the mutex.
 */
public fun Mutex(locked: Boolean = false): Mutex = MutexImpl(locked)
