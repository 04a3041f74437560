package unnamed;

/*
 * Stand-in for DiffUtil's postponed move (not exposed: DiffUtil.PostponedUpdate is private): lets
 * TaskRunnable2 case 5 compile; nothing of the app runs it. A move's one side, waiting for the
 * other: its position in its own list, its position counted from the list's end, and whether it
 * is the removal.
 */
public final class PostponedUpdate {
    public final int posInOwnerList;
    public int currentPos;
    public final boolean removal;

    public PostponedUpdate(int posInOwnerList, int currentPos, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.currentPos = currentPos;
        this.removal = removal;
    }
}
