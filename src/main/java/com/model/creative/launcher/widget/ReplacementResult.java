/*
 * Records the screen, top-left cell and database row id of an existing widget that was removed, so
 * that a new widget of the same category can take its position.
 */
package com.model.creative.launcher.widget;

final class ReplacementResult {
    private final int cellX;
    private final int cellY;
    private final int replacedRowId;
    private final long screenId;

    public ReplacementResult(long screenId, int cellX, int cellY, int replacedRowId) {
        this.screenId = screenId;
        this.cellX = cellX;
        this.cellY = cellY;
        this.replacedRowId = replacedRowId;
    }

    public final int getCellX() {
        return this.cellX;
    }

    public final int getCellY() {
        return this.cellY;
    }

    public final int getReplacedRowId() {
        return this.replacedRowId;
    }

    public final long getScreenId() {
        return this.screenId;
    }
}
