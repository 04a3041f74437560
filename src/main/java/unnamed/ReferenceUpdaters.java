/*
 * Performs atomic swaps and compare-and-sets on Owner and Cell fields through five reflective
 * field updaters. The swap methods replace a field with its CLEARED marker and return the previous
 * value. The put methods use lazySet, an ordered write that other threads may see only later. The
 * cas methods report whether the expected value was replaced.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceUpdaters extends MathUtils {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater handleUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * The parameters arrive in a different order from the field declarations: thread, next, state,
     * handle, value.
     */
    public ReferenceUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater stateUpdater, AtomicReferenceFieldUpdater handleUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.stateUpdater = stateUpdater;
        this.handleUpdater = handleUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final State swapState(Owner owner) {
        return (State) this.handleUpdater.getAndSet(owner, State.CLEARED);
    }

    @Override
    public final Cell swapCell(Owner owner) {
        return (Cell) this.stateUpdater.getAndSet(owner, Cell.CLEARED);
    }

    @Override
    public final void putNext(Cell cell, Cell cell2) {
        this.nextUpdater.lazySet(cell, cell2);
    }

    @Override
    public final void putThread(Cell cell, Thread thread) {
        this.threadUpdater.lazySet(cell, thread);
    }

    @Override
    public final boolean casState(Owner owner, State state, State state2) {
        // compareAndSet is retried while the field still holds the expected value. False is
        // returned only after some other value has been observed.
        while (!this.handleUpdater.compareAndSet(owner, state, state2)) {
            if (this.handleUpdater.get(owner) != state) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casValue(Owner owner, Object obj, Object obj2) {
        while (!this.valueUpdater.compareAndSet(owner, obj, obj2)) {
            if (this.valueUpdater.get(owner) != obj) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casCell(Owner owner, Cell cell, Cell cell2) {
        while (!this.stateUpdater.compareAndSet(owner, cell, cell2)) {
            if (this.stateUpdater.get(owner) != cell) {
                return false;
            }
        }
        return true;
    }
}
