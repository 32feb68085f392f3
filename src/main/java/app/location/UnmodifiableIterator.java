/*
 * Iterator base whose remove always throws UnsupportedOperationException; subclasses supply
 * hasNext and next.
 */
package app.location;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {

    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected UnmodifiableIterator() {
    }
}
