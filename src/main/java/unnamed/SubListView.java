/*
 * Window onto a SourceList: index i reads source index offset + i, and the constructor's third
 * argument acts as an exclusive end.
 */
package unnamed;

import java.util.List;

public final class SubListView extends BaseList {
    public final SourceList source;
    public final int offset;
    public final int count;

    public SubListView(SourceList source, int start, int length) {
        super(0);
        this.source = source;
        this.offset = start;
        IndexChecks.checkRange(start, length, source.size());

        // Example: start 2 and end 5 give count 3; subList(1, 3) on that view makes one with
        // offset 3 and count 2.
        this.count = length - start;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkIndex(index, count);
        return source.get(offset + index);
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, count);
        return new SubListView(source, offset + fromIndex, offset + toIndex);
    }
}
