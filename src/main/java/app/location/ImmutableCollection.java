/*
 * Read-only base collection: each mutator declared here is final and throws
 * UnsupportedOperationException. Iteration and array export rest on hooks that subclasses
 * override. An array-backed subclass reports its start and exclusive end through internalOffset
 * and internalLength, so toArray can copy the range in one call; otherwise toArray falls back to
 * copyIntoArray.
 */
package app.location;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {

    private static final Object[] EMPTY_ARRAY = {};

    ImmutableCollection() {
    }

    @Deprecated
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    Object[] internalArray() {
        throw null;
    }

    int internalOffset() {
        throw null;
    }

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    int internalLength() {
        throw null;
    }

    public ImmutableList asList() {
        throw null;
    }

    int copyIntoArray(Object[] array, int offset) {
        throw null;
    }

    public Iterator iterator() {
        return unmodifiableIterator();
    }

    @Deprecated
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    public final Object[] toArray() {
        // Passing the shared zero-length array makes an empty collection return that same array,
        // while a non-empty one takes the allocation path below.
        return toArray(EMPTY_ARRAY);
    }

    public final Object[] toArray(Object[] array) {
        // Dereferences the argument so that a null array fails with NullPointerException before
        // any work is done.
        array.getClass();
        int i = size();
        int j = array.length;
        if (j < i) {
            Object internal[] = internalArray();
            if (internal != null) {
                // The result keeps the caller's array type; for range 2 to 5 of the backing array
                // it has length 3.
                return Arrays.copyOfRange(internal, internalOffset(), internalLength(), array.getClass());
            }
            if (j != 0) {
                // Shrinking to zero length first keeps copyOf from copying the caller's old
                // contents, since copyIntoArray overwrites all i slots anyway.
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, i);
        } else if (j > i) {
            // A larger array gets null right after the last element; for size 2 in a length-4
            // array, slot 2 is nulled.
            array[i] = null;
        }
        copyIntoArray(array, 0);
        return array;
    }

    public abstract UnmodifiableIterator unmodifiableIterator();

    abstract boolean isPartialView();
}
