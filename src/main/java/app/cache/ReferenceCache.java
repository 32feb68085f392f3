/*
 * Maps keys to values held through references that a subclass creates, stored in a Hashtable.
 */
package app.cache;

import java.lang.ref.Reference;
import java.util.Hashtable;

public abstract class ReferenceCache<K, V, R extends Reference<V>> {

    Hashtable<K, R> entries = new Hashtable<>();

    protected abstract R createReference(V value);

    public V put(K key, V value) {
        R oldValue = entries.put(key, createReference(value));
        // Returns the earlier value, or null if there was none or its reference has already been
        // cleared.
        return (oldValue != null) ? oldValue.get() : null;
    }

}
