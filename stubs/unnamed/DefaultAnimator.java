package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.ArrayList;

/*
 * Stand-in for RecyclerView's default item animator's change state (not exposed: its pending and
 * running change lists are private): lets TaskRunnable2 case 6 compile; nothing of the app runs
 * it.
 */
public class DefaultAnimator extends DefaultItemAnimator {
    public final ArrayList changeAnimations = new ArrayList();
    public final ArrayList pendingChanges = new ArrayList();
    public long changeDuration = getChangeDuration();
}
