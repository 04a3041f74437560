package unnamed;

/** Sizes of a grid's cells. */
public final class GridMath {
    private GridMath() {
    }

    /** The cells of rows full rows and extra partial rows, columns wide, after a header of header cells. */
    public static int cellCount(int rows, int extra, int columns, int header) {
        return (rows + extra) * columns + header;
    }
}
