/*
 * View of a slice of a parent ImmutableList, stored as an offset and a length; reads are shifted
 * into the parent instead of copying elements.
 */
package app.location;

final class ImmutableSubList extends ImmutableList {

    final ImmutableList parentCollection;
    final transient int offset;
    final transient int length;

    ImmutableSubList(ImmutableList collection, int offset, int length) {
        this.parentCollection = collection;
        this.offset = offset;
        this.length = length;
    }

    final Object[] internalArray() {
        return this.parentCollection.internalArray();
    }

    final int internalOffset() {
        return this.parentCollection.internalOffset() + this.offset;
    }

    final int internalLength() {
        // This is the exclusive end index in the backing array, which ImmutableCollection.toArray
        // passes to copyOfRange.
        return this.parentCollection.internalOffset() + this.offset + this.length;
    }

    final boolean isPartialView() {
        return true;
    }

    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length, "index");
        return this.parentCollection.get(index + this.offset);
    }

    public final ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        int i = this.offset;
        // Nested slices are re-based on the parent so that views never chain: offset 2 with
        // subList(1, 3) becomes parent.subList(3, 5).
        return this.parentCollection.subList(fromIndex + i, toIndex + i);
    }

    public final int size() {
        return this.length;
    }
}
