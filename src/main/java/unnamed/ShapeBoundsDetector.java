package unnamed;

/**
 * Finds a crop's visible shape (the frame crop's save, ViewClickRouter kind 20): the rows of the
 * shape's outline, scanned in CropBitmapHelper's square.
 */
public final class ShapeBoundsDetector {
    private ShapeBoundsDetector() {
    }

    /**
     * Fills the rows between firstRow and lastRow that have no visible column (-1) in edges, the
     * left (direction 1) or right (direction -1) edge of each row: each such row takes the edge
     * on the straight line between the nearest rows above and below that have one, so the outline
     * is continuous.
     */
    public static void fillGaps(int direction, int firstRow, float[] edges, int lastRow) {
        int above = firstRow;
        for (int row = firstRow + 1; row <= lastRow; row++) {
            if (edges[row] <= -1.0F) {
                continue;
            }
            for (int gap = above + 1; gap < row; gap++) {
                edges[gap] = edges[above] + (edges[row] - edges[above]) * (gap - above) / (row - above);
            }
            above = row;
        }
    }
}
