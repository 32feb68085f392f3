/*
 * Adds suppressed exceptions through a Method found once by reflection, so the call does nothing
 * when the runtime lacks addSuppressed.
 */
package suppression

import java.lang.reflect.Method
import qe.b_2
import qe.c_2

/**
 * Calls [java.lang.Throwable.addSuppressed] through reflection when the runtime provides it.
 */
internal open class SuppressedExceptionHelper {

    /**
     * Invokes the method on cause with exception as its argument; if the lookup found nothing, ?.
     * skips the call.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ReflectionCache.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createStrategy(): c_2 = b_2()

    /**
     * Being an object, the lookups run once, on first access.
     */
    private object ReflectionCache {
        @JvmField
        val addSuppressedMethod: Method?
        @JvmField
        val getSuppressedMethod: Method?
        init {
            val methods = Throwable::class.java.methods
            // Matching the single Throwable parameter selects only the one-argument addSuppressed.
            this.addSuppressedMethod = methods.firstOrNull { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }
            this.getSuppressedMethod = methods.firstOrNull { it.name == "getSuppressed" }
        }
    }
}
