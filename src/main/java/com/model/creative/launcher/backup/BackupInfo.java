/*
 * Holds the summary of one stored layout backup: its preference key, its capture time, its item
 * count and whether the key marks it as automatic. equals and hashCode compare all four fields, so
 * id must be non-null because both dereference it.
 */
package com.model.creative.launcher.backup;

public final class BackupInfo {
    private final String id;
    private final long timestamp;
    private final int itemCount;
    private final boolean isAuto;

    public BackupInfo(int itemCount, long timestamp, String id, boolean isAuto) {
        this.id = id;
        this.timestamp = timestamp;
        this.itemCount = itemCount;
        this.isAuto = isAuto;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackupInfo)) return false;
        BackupInfo that = (BackupInfo) other;
        if (id.equals(that.id) &&
                timestamp == that.timestamp &&
                itemCount == that.itemCount &&
                isAuto == that.isAuto) {
            return true;
        }
        return false;
    }

    public final String getId() {
        return this.id;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field; the long timestamp is folded by
        // xoring its high and low 32 bits, and the flag adds 1231 or 1237 as Boolean.hashCode
        // does.
        return (((((id.hashCode() * 31) + ((int) (timestamp ^ (timestamp >>> 32)))) * 31) + itemCount) * 31) + (isAuto ? 1231 : 1237);
    }

    public final String toString() {
        return "BackupInfo(id=" + this.id + ", timestamp=" + this.timestamp + ", itemCount=" + this.itemCount + ", isAuto=" + this.isAuto + ")";
    }
}
