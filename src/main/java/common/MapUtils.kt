/*
 * A missing key and a key mapped to null both give null.
 */
package common

/** Map look-ups of the sort dialogs: the value under the key, or null (also for a missing map). */
object MapUtils {
    @JvmStatic
    fun <K, V> getOrNull(map: Map<K, V>?, key: K): V? = map?.get(key)
}
