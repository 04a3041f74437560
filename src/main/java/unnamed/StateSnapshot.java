/*
 * A snapshot record for a derived state. It holds the cached value, a table of dependencies with
 * int flags, a hash of the dependency records, and the snapshot id and write count last seen
 * valid. isValid compares the stored id and write count with the snapshot's under the global lock,
 * and recomputes the dependency hash only when they differ. computeHash scans the dependency table
 * slot by slot and combines each flagged dependency's readable record.
 */
package unnamed;

public final class StateSnapshot extends SnapshotRecord {
    public int lastFlags;
    public int lastVersion;
    public ObjectIntTable table;
    public Object value;
    public int cachedHash;

    /**
     * Sentinel for a value not yet computed; isValid is always false while value is EMPTY.
     */
    public static final Object EMPTY = new Object();

    public StateSnapshot() {
        this.table = ObjectIntTables.EMPTY;
        this.value = EMPTY;
    }

    @Override
    public final void copyFrom(SnapshotRecord value) {
        StateSnapshot record = (StateSnapshot) value;
        this.table = record.table;
        this.value = record.value;
        this.cachedHash = record.cachedHash;
    }

    @Override
    public final SnapshotRecord newInstance() {
        return new StateSnapshot();
    }

    public final boolean isValid(DerivedState stateObject, Snapshot snapshot) {
        int currentGlobalSnapshotId;
        int currentSnapshotInvalidation;
        boolean changed;
        Object obj = SnapshotManager.lock;
        synchronized (obj) {
            currentGlobalSnapshotId = this.lastVersion;
            currentSnapshotInvalidation = this.lastFlags;
            // changed is true when either the snapshot id or its write count differs from the
            // values stored at the last successful check.
            changed = (currentGlobalSnapshotId != snapshot.getId()
                    || currentSnapshotInvalidation != snapshot.getWriteCount());
        }
        boolean valid = true;
        if (this.value == EMPTY ||
                (changed && this.cachedHash != computeHash(stateObject, snapshot))) {
            valid = false;
        }
        // The new id and count are stored only on success, so an invalid record repeats the full
        // check next time.
        if (valid && changed) {
            synchronized (obj) {
                this.lastVersion = snapshot.getId();
                this.lastFlags = snapshot.getWriteCount();
            }
        }
        return valid;
    }

    // Combines the identity and snapshot id of every dependency record readable in the snapshot.
    public final int computeHash(DerivedState stateObject, Snapshot snapshot) {
        // The hash starts at 7, and an empty table also returns 7.
        int hash = 7;
        ObjectIntTable table;
        synchronized (SnapshotManager.lock) {
            table = this.table;
        }
        if (table.size != 0) {
            // Every current observer gets start before the scan and done in the finally, even when
            // reading a dependency throws.
            ObjectVector observers = DerivedStateObservers.current();
            int observerCount = observers.size;
            if (observerCount > 0) {
                Object[] content = observers.content;
                int i3 = 0;
                do {
                    ((DerivedStateObserver) content[i3]).start();
                    i3++;
                } while (i3 < observerCount);
            }
            try {
                Object[] keys = table.keys;
                int[] values = table.values;
                long[] metadata = table.metadata;
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = metadata[groupIndex];
                        // skip groups in which no slot is occupied
                        if ((((~group) << 7) & group & 0x8080808080808080L) != 0x8080808080808080L) {
                            // The final group scans 7 slots and earlier groups scan 8. For
                            // example, with metadata length 3, lastIndex is 1, so group 0 gives 8
                            // and group 1 gives 7, after which the loop breaks.
                            int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A marker byte below 128 marks an occupied slot. group is shifted
                                // right by 8 after each slot to bring the next marker down.
                                if ((group & 0xFFL) < 128L) {
                                    // Slot index is group times 8 plus slot; for example, group 2,
                                    // slot 3 gives 19.
                                    int index = (groupIndex << 3) + slot;
                                    StateObject state = (StateObject) keys[index];
                                    // Only dependencies whose stored int is 1 contribute to the
                                    // hash.
                                    if (values[index] == 1) {
                                        SnapshotRecord record;
                                        if (state instanceof DerivedState) {
                                            DerivedState derived = (DerivedState) state;
                                            record = derived.currentRecord(
                                                    (StateSnapshot) SnapshotManager.readable(derived.first, snapshot),
                                                    snapshot, false, derived.policy);
                                        } else {
                                            record = SnapshotManager.readable(state.getFirstRecord(), snapshot);
                                        }
                                        // Each record mixes in its identity and its snapshot id.
                                        // For example, from 7 with identity 100 and id 5:
                                        // (7·31+100)·31+5 = 317·31+5 = 9832. Overflow wraps
                                        // silently in int.
                                        hash = (hash * 31 + System.identityHashCode(record)) * 31 + record.snapshotId;
                                    }
                                }
                                group >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (groupIndex == lastIndex) {
                            break;
                        }
                        groupIndex++;
                    }
                }
                return hash;
            } finally {
                int count = observers.size;
                if (count > 0) {
                    Object[] content = observers.content;
                    int i9 = 0;
                    do {
                        ((DerivedStateObserver) content[i9]).done();
                        i9++;
                    } while (i9 < count);
                }
            }
        } else {
            return 7;
        }
    }
}
