package unnamed;

/*
 * Stand-in for DiffUtil's diagonal (not exposed: DiffUtil.Diagonal is package-private): lets
 * TaskRunnable2 case 5 compile; nothing of the app runs it. size items matching from x in the old
 * list and y in the new one.
 */
public final class DiagonalRun {
    public final int x;
    public final int y;
    public final int size;

    public DiagonalRun(int x, int y, int size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
