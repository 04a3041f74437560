package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

/*
 * Stand-in for DiffUtil's diff result data (not exposed: DiffUtil.DiffResult keeps its item
 * statuses and diagonals private): lets TaskRunnable2 case 5 compile; nothing of the app runs it.
 */
public final class DiffData {
    public int[] oldItemStatuses;
    public int[] newItemStatuses;
    public final ArrayList diagonals = new ArrayList();
    public int oldListSize;
    public int newListSize;
    public DiffUtil.Callback callback;

    /**
     * Takes out the waiting move whose own position is pos and side is removal (or not), counting
     * the positions of the later ones one less (a removal) or more; null when none waits.
     */
    public static PostponedUpdate getPostponedUpdate(ArrayDeque updates, int pos, boolean removal) {
        PostponedUpdate found = null;
        Iterator iterator = updates.iterator();
        while (iterator.hasNext()) {
            PostponedUpdate update = (PostponedUpdate) iterator.next();
            if (found == null && update.posInOwnerList == pos && update.removal == removal) {
                found = update;
                iterator.remove();
            } else if (found != null) {
                update.currentPos += removal ? 1 : -1;
            }
        }
        return found;
    }
}
