/*
 * Holds the page and top-left cell chosen for a new widget, plus whether a page was appended for
 * it; WidgetApplier builds one per apply and reads it back only through its getters.
 */
package com.model.creative.launcher.widget;

final class PlacementTarget {
    private final int cellX;
    private final int cellY;
    private final boolean insertedNewPage;
    private final long screenId;

    public PlacementTarget(long screenId, int cellX, int cellY, boolean insertedNewPage, int replacedRowId) {
        this.screenId = screenId;
        this.cellX = cellX;
        this.cellY = cellY;
        this.insertedNewPage = insertedNewPage;
    }

    public final int getCellX() {
        return this.cellX;
    }

    public final int getCellY() {
        return this.cellY;
    }

    public final boolean getInsertedNewPage() {
        return this.insertedNewPage;
    }

    public final long getScreenId() {
        return this.screenId;
    }
}
