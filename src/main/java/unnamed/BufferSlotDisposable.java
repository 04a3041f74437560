/*
 * Handle for one RingBuffer entry at a fixed index. dispose takes the buffer's lock and empties
 * the slot only if the index is not behind the head and the slot still holds this handle, then
 * calls cleanup.
 */
package unnamed;

public final class BufferSlotDisposable implements Disposable {
    public final long index;
    public final ResultHandler2 handle;
    public final RingBuffer owner;
    public final Object element;

    public BufferSlotDisposable(RingBuffer owner, long index, Object element, ResultHandler2 handle) {
        this.owner = owner;
        this.index = index;
        this.element = element;
        this.handle = handle;
    }

    @Override
    public final void dispose() {
        RingBuffer owner = this.owner;
        synchronized (owner) {
            if (this.index >= owner.getHeadIndex()) {
                // The slot is index & (length - 1): with 8 slots, index 9 maps to slot 1.
                Object[] buffer = owner.buffer;
                buffer.getClass();
                // Only clear the slot if it still holds this entry
                if (buffer[(((int) this.index) & (buffer.length - 1))] == this) {
                    PreferenceStore.setAt(buffer, this.index, PreferenceStore.EMPTY_SLOT);
                    owner.cleanup();
                }
            }
        }
    }
}
