/*
 * Wraps each value in a SoftReference, so the collector may clear stored values when memory is
 * short.
 */
package app.cache;

import java.lang.ref.SoftReference;

public class SoftReferenceCache<K, V> extends ReferenceCache<K, V, SoftReference<V>> {
    @Override
    protected SoftReference<V> createReference(V value) {
        return new SoftReference(value);
    }
}
