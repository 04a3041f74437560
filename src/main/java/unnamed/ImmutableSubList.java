/*
 * Read-only view over a range of another immutable list. It keeps the backing list, a start offset
 * and a length, and maps each index by adding the offset, so no elements are copied into the view.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ImmutableSubList extends AbstractImmutableList implements RandomAccess {
    public final AbstractImmutableList backingList;
    public final int offset;
    public final int size;

    public ImmutableSubList(AbstractImmutableList abstractImmutableList, int i, int i2) {
        super(0);
        this.backingList = abstractImmutableList;
        this.offset = i;
        // The range is checked against the backing list's size before the length is derived from
        // it.
        ListUtils.checkRangeIndexes(i, i2, abstractImmutableList.getSize());
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        int currentSize = getSize();
        if (i < 0 || i >= currentSize) {
            Unreachable.throwIndexOutOfBounds("index: " + i + ", size: " + currentSize);
            return null;
        }
        // A view index i reads backing index offset + i, after the bounds test above has rejected
        // anything outside 0 to size - 1.
        return this.backingList.get(this.offset + i);
    }

    @Override
    public final List subList(int i, int i2) {
        ListUtils.checkRangeIndexes(i, i2, this.size);
        AbstractImmutableList abstractImmutableList = this.backingList;
        int i3 = this.offset;
        // Nested views point straight at the same backing list instead of chaining. For example,
        // subList(1, 3) of a view with offset 2 covers backing indexes 3 to 4.
        return new ImmutableSubList(abstractImmutableList, i + i3, i3 + i2);
    }
}
