/*
 * List iterator base that adds throwing add and set to the throwing remove inherited from
 * UnmodifiableIterator, so only navigation works.
 */
package app.location;

import java.util.ListIterator;

public abstract class UnmodifiableListIterator extends UnmodifiableIterator implements ListIterator {

    protected UnmodifiableListIterator() {
    }

    @Deprecated
    final public void add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    final public void set(Object element) {
        throw new UnsupportedOperationException();
    }
}
