/*
 * List iterator over an ImmutableList, where each element read is delegated to the list's get.
 */
package app.location;

final class ImmutableListIterator extends AbstractIndexedListIterator {

    private final ImmutableList list;

    ImmutableListIterator(ImmutableList list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    @Override
    protected final Object get(int index) {
        return this.list.get(index);
    }
}
