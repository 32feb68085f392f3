package locks

/**
 * A mutual exclusion lock for coroutines.
 */
public interface Mutex {
    /**
     * Locks this mutex, suspending the caller while the mutex is locked.
     *
     * @param owner optional owner token
     */
    public suspend fun lock(owner: Any?)

    /**
     * Unlocks this mutex.
     *
     * @param owner optional owner token
     */
    public fun unlock(owner: Any? = null)
}
