/*
 * Records where one favorites row sat when a backup was taken: its id and item type, its container
 * and screen, its cell origin and its span in cells. All fields are set once and equality covers
 * all eight, so snapshots of an unchanged row compare equal and whole lists of them can be
 * compared.
 */
package com.model.creative.launcher.backup;

public final class ItemInfoSnapshot {
    private final long container;
    private final int cellX;
    private final int cellY;
    private final long id;
    private final int itemType;
    private final long screenId;
    private final int spanX;
    private final int spanY;

    public ItemInfoSnapshot(long id, int itemType, long container, long screenId, int cellX, int cellY, int spanX, int spanY) {
        this.id = id;
        this.itemType = itemType;
        this.container = container;
        this.screenId = screenId;
        this.cellX = cellX;
        this.cellY = cellY;
        this.spanX = spanX;
        this.spanY = spanY;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemInfoSnapshot)) return false;
        ItemInfoSnapshot that = (ItemInfoSnapshot) other;
        if (this.id != that.id) return false;
        if (this.itemType != that.itemType) return false;
        if (this.container != that.container) return false;
        if (this.screenId != that.screenId) return false;
        if (this.cellX != that.cellX) return false;
        if (this.cellY != that.cellY) return false;
        if (this.spanX != that.spanX) return false;
        if (this.spanY != that.spanY) return false;
        return true;
    }

    public int hashCode() {
        long l = this.id;
        // Longs are folded by xoring their upper and lower halves, then the eight fields are
        // chained with multiplier 31; for example id 0 and every field 0 except cellX 1 gives 31
        // cubed, 29791, because three more fields follow cellX, and large values wrap in int
        // arithmetic.
        return (((((((((((((((int) (l ^ (l >>> 32))) * 31) + this.itemType) * 31) +
                (int) (this.container ^ (this.container >>> 32))) * 31) +
                (int) (this.screenId ^ (this.screenId >>> 32))) * 31) +
                this.cellX) * 31) +
                this.cellY) * 31) +
                this.spanX) * 31) +
                this.spanY;
    }

    public final String toString() {
        return "ItemInfoSnapshot(id=" + this.id + ", itemType=" + this.itemType +
                ", container=" + this.container + ", screenId=" + this.screenId +
                ", cellX=" + this.cellX + ", cellY=" + this.cellY +
                ", spanX=" + this.spanX + ", spanY=" + this.spanY + ")";
    }
}
