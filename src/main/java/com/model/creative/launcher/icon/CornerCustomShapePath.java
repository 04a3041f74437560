/*
 * Describes a shape by four corner configs and serializes them into a tagged string through
 * asPathString.
 */
package com.model.creative.launcher.icon;

import com.model.creative.launcher.gmail.GmailContract$Labels;

public final class CornerCustomShapePath implements CustomShapePath {
    private static final CornerCustomShapePath$Companion sCompanion = new CornerCustomShapePath$Companion();
    private final CornerConfig topLeft;
    private final CornerConfig topRight;
    private final CornerConfig bottomLeft;
    private final CornerConfig bottomRight;

    @Override
    public final String asPathString() {
        // Writes "SHAPE:" and then four braced corners in the order top left, top right, bottom
        // left, bottom right, each flattened by GmailContract$Labels.flattenToString.
        return "SHAPE:".concat("{" + GmailContract$Labels.flattenToString(this.topLeft) + "}:{"
                + GmailContract$Labels.flattenToString(this.topRight) + "}:{"
                + GmailContract$Labels.flattenToString(this.bottomLeft) + "}:{"
                + GmailContract$Labels.flattenToString(this.bottomRight) + "}");
    }

    @Override
    public final String toString() {
        // Always returns empty; AdaptiveIconShape.toString uses asPathString to describe the path.
        return "";
    }

    /**
     * Only bit 8 of defaultsMask is read, and top right and bottom left always copy top left.
     */
    public CornerCustomShapePath(CornerConfig topLeft, CornerConfig bottomRight, int defaultsMask) {
        // bit 8 set: the bottom right corner falls back to the top left one
        bottomRight = (defaultsMask & 8) != 0 ? topLeft : bottomRight;
        this.topLeft = topLeft;
        this.topRight = topLeft;
        this.bottomLeft = topLeft;
        this.bottomRight = bottomRight;
    }
}
