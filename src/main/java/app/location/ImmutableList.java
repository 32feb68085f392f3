/*
 * Immutable random-access list that builds equality, hashing, search, copying out and iteration on
 * size() and get(int) from its subclasses. copyOf rejects null elements and
 * RegularImmutableList.get refuses them too, so indexOf, lastIndexOf and hashCode assume non-null
 * entries. Empty results collapse to the shared RegularImmutableList.EMPTY, and slices become
 * ImmutableSubList views over the parent.
 */
package app.location;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

    /**
     * Shared by every empty list, so calling listIterator on an empty list allocates nothing.
     */
    private static final UnmodifiableListIterator EMPTY_LIST_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    ImmutableList() {
    }

    public static ImmutableList of() {
        return RegularImmutableList.EMPTY;
    }

    public static ImmutableList copyOf(Collection collection) {
        int i;
        // An immutable source is reused as it is, unless it is a partial view such as a sublist; a
        // partial view is copied so the result holds an array of just its own elements.
        if (collection instanceof ImmutableCollection) {
            ImmutableList list = ((ImmutableCollection) collection).asList();
            if (list.isPartialView()) {
                Object array[] = list.toArray();
                list = asImmutableList(array, array.length);
            }
            return list;
        } else {
            // Other collections are copied with toArray, and that array becomes the backing store
            // without a further copy.
            Object array[] = collection.toArray();
            i = array.length;
            for (int j = 0; j < i; j++) {
                if (array[j] == null) {
                    // Sizes the builder for the 9 characters of "at index " plus the digits; for j
                    // = 12 that is 11.
                    int len = 9 + String.valueOf(j).length();
                    StringBuilder appender = new StringBuilder(len);
                    appender.append("at index ");
                    appender.append(j);
                    String s = appender.toString();
                    throw new NullPointerException(s);
                }
            }

            return asImmutableList(array, i);
        }
    }

    static ImmutableList asImmutableList(Object array[], int i) {
        // A zero length returns the shared empty list rather than a new RegularImmutableList.
        return i == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(array, i);
    }

    public final UnmodifiableIterator unmodifiableIterator() {
        return this.listIterator(0);
    }

    @Deprecated
    public final void add(int index, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    public final boolean contains(Object obj) {
        return this.indexOf(obj) >= 0;
    }

    @Deprecated
    final public ImmutableList asList() {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            boolean bool;
            if (other instanceof List) {
                List list = (List) other;
                int i = this.size();
                if (i != list.size()) {
                    return false;
                }

                if (list instanceof RandomAccess) {
                    for (int j = 0; j < i; ++j) {
                        // RandomAccess lists are compared by index; other lists are compared by
                        // walking two iterators in step.
                        if (!Equality.equal(this.get(j), list.get(j))) {
                            return false;
                        }
                    }
                } else {
                    Iterator iterator = this.iterator();
                    Iterator otherIterator = list.iterator();
                    for (; iterator.hasNext();) {
                        if (bool = otherIterator.hasNext() && Equality.equal(iterator.next(), otherIterator.next())) {
                            continue;
                        }

                        return false;
                    }

                    // Both lists are the same size here, yet a leftover element in the other
                    // iterator still counts as unequal.
                    bool = otherIterator.hasNext();
                    return !bool;
                }
            } else {
                bool = false;
                return bool;
            }
        }

        return true;
    }

    /**
     * Writes the elements starting at offset and returns offset + size.
     */
    int copyIntoArray(Object[] array, int offset) {
        int i = this.size();
        for (int j = 0; j < i; j++) {
            array[offset + j] = this.get(j);
        }

        return offset + i;
    }

    public ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.size());
        int i = toIndex - fromIndex;
        // The full range returns this list and an empty range returns EMPTY; on size 5, subList(1,
        // 4) gives a view with offset 1 and length 3.
        if (i == this.size()) {
            return this;
        } else {
            return i != 0 ? new ImmutableSubList(this, fromIndex, i) : RegularImmutableList.EMPTY;
        }
    }

    public final int hashCode() {
        int hash = 1;

        for (int j = 0; j < this.size(); ++j) {
            // Same formula as List.hashCode, so equal lists of other List types hash alike; for
            // the single element "a" (hash 97) the result is 31 + 97 = 128.
            hash = hash * 31 + this.get(j).hashCode();
        }

        return hash;
    }

    public final int indexOf(Object object) {
        // Null is never found, because elements cannot be null.
        if (object == null) return -1;

        int size = this.size();
        int index = -1;
        for (int i = 0; i < size; ++i) {
            if (object.equals(this.get(i))) {
                index = i;
                break;
            }
        }
        return index;
    }

    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object == null) return -1;

        int index = -1;

        // The post-decrement visits size-1 down to 0 and stops after index 0.
        for (int i = this.size(); i-- != 0;) {
            if (object.equals(this.get(i))) {
                index = i;
                break;
            }
        }

        return index;
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final UnmodifiableListIterator listIterator(int index) {
        // The index may equal size, which places the cursor after the last element.
        IndexChecks.checkPositionIndex(index, size(), "index");
        if (isEmpty()) {
            return EMPTY_LIST_ITERATOR;
        } else {
            return new ImmutableListIterator(this, index);
        }
    }

    @Deprecated
    final public Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    final public Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
