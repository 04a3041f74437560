/*
 * Keeps a small per-thread-hashed pool of spare PooledSegment objects so they can be reused
 * instead of allocated. Each slot holds a singly linked chain joined through next, and the head's
 * limit records how many bytes the chain holds. obtain pops the head and recycle pushes onto it.
 * While a thread works on a slot, it swaps in EMPTY_BUFFER as a lock marker. A second thread that
 * finds the marker skips the pool rather than waiting.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BufferPool {

   /**
    * Zero-length sentinel marking a slot as currently taken; it is compared by identity and is
    * never handed out or chained.
    */
   public static final PooledSegment EMPTY_BUFFER;
   public static final int SLOT_COUNT;
   public static final AtomicReference[] slots;


    /**
     * The segment must already be unlinked. Shared segments are not pooled, and a buffer is
     * silently dropped when the slot is busy or already full.
     */
    public static final void recycle(PooledSegment buffer) {
        int length;
        if (buffer.next != null || buffer.prev != null) {
            Requirements.fail("Failed requirement.");
        } else if (!buffer.shared) {
            // SLOT_COUNT is a power of two, so masking the thread id with SLOT_COUNT - 1 picks a
            // slot; with 4 slots, thread id 13 maps to 13 & 3 = 1.
            AtomicReference slot = slots[(int) (Thread.currentThread().getId() & (((long) SLOT_COUNT) - ((long) 1)))];
            PooledSegment current = (PooledSegment) slot.getAndSet(EMPTY_BUFFER);
            if (current != EMPTY_BUFFER) {
                if (current == null) {
                    length = 0;
                } else {
                    length = current.limit;
                }
                // Each pooled segment adds 8192 to the head's limit, so the chain holds at most 8:
                // the eighth push raises 57344 to 65536, and a ninth is refused.
                if (length >= 65536) {
                    slot.set(current);
                    return;
                }
                buffer.next = current;
                buffer.pos = 0;
                buffer.limit = length + 8192;
                slot.set(buffer);
            }
        }
    }

    static {
        int slotCount;
        int i;
        EMPTY_BUFFER = new PooledSegment(new byte[0], 0, 0, false);
        // availableProcessors * 2 - 1 rounded down to a power of two: 4 cores give 7, so 4 slots;
        // 1 core gives 1 slot.
        slotCount = Integer.highestOneBit(Runtime.getRuntime().availableProcessors() * 2 - 1);
        SLOT_COUNT = slotCount;
        AtomicReference[] references = new AtomicReference[slotCount];
        i = 0;
        while (i < slotCount) {
            references[i] = new AtomicReference();
            i++;
        }
        slots = references;
    }

    public static final PooledSegment obtain() {
        AtomicReference slot = slots[(int) (Thread.currentThread().getId() & (((long) SLOT_COUNT) - 1))];
        PooledSegment existing = (PooledSegment) slot.getAndSet(EMPTY_BUFFER);
        // The slot is held by another thread, so a fresh segment is allocated and the sentinel
        // left in place.
        if (existing == EMPTY_BUFFER) {
            return new PooledSegment();
        }
        if (existing == null) {
            // Puts back the null that getAndSet replaced, releasing the slot.
            slot.set(null);
            return new PooledSegment();
        }
        // The remaining chain becomes the slot's contents, which also releases it; next and limit
        // are reset before the segment is returned.
        slot.set(existing.next);
        existing.next = null;
        existing.limit = 0;
        return existing;
    }
}
