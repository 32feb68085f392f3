/*
 * Array-backed ImmutableList where only the first length slots of elements belong to the list, so
 * element reads and bulk copies touch just that prefix.
 */
package app.location;

import java.util.Objects;

final class RegularImmutableList extends ImmutableList {

    /**
     * Shared empty instance that asImmutableList and subList return for zero elements.
     */
    static final ImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);
    final transient Object[] elements;
    private final transient int length;

    RegularImmutableList(Object[] elements, int len) {
        this.elements = elements;
        length = len;
    }

    final Object[] internalArray() {
        return elements;
    }

    final int internalOffset() {
        return 0;
    }

    final int internalLength() {
        return this.length;
    }

    final boolean isPartialView() {
        return false;
    }

    final int copyIntoArray(Object[] array, int offset) {
        // This copies into the target starting at the offset argument. The target
        // must hold at least offset + length slots.
        System.arraycopy(this.elements, 0, array, offset, this.length);
        return offset + this.length;
    }

    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length, "index");
        Object obj = this.elements[index];
        // Enforces the non-null rule that indexOf and hashCode rely on; a null slot throws
        // NullPointerException here.
        Objects.requireNonNull(obj);
        return obj;
    }

    public final int size() {
        return length;
    }
}
