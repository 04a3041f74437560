/*
 * Pairs a capture time with the list of item snapshots taken at that moment; Gson writes this
 * object as the JSON of one stored backup and parses it back.
 */
package com.model.creative.launcher.backup;

import java.util.ArrayList;
import java.util.List;

public final class LayoutBackup {
    private final ArrayList items;
    private final long timestamp;

    public LayoutBackup(long timestamp, ArrayList items) {
        this.timestamp = timestamp;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LayoutBackup)) return false;
        LayoutBackup that = (LayoutBackup) other;
        if (this.timestamp != that.timestamp) return false;
        if (!this.items.equals(that.items)) return false;
        return true;
    }

    public List<ItemInfoSnapshot> getItems() {
        // Returns the stored list itself, so changes made through it alter this backup and its
        // hashCode.
        return this.items;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int hashCode() {
        long l = this.timestamp;
        return this.items.hashCode() + ((int) (l ^ (l >>> 32))) * 31;
    }

    public String toString() {
        return "LayoutBackup(timestamp=" + this.timestamp + ", items=" + this.items + ")";
    }
}
