package unnamed;

import java.util.List;

/*
 * Stand-in for RecyclerView's async list differ's background diff (not exposed): lets
 * TaskRunnable2 case 5 compile; nothing of the app runs it. The differ, the generation the diff
 * was scheduled in and the list it leads to.
 */
public final class DiffResultTask {
    public final ListDiffer differ;
    public final int generation;
    public final List newList;

    public DiffResultTask(ListDiffer differ, int generation, List newList) {
        this.differ = differ;
        this.generation = generation;
        this.newList = newList;
    }
}
