package unnamed;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Lets a row of previews settle with one preview in the middle after a fling. */
public final class PreviewSnapHelper extends LinearSnapHelper {
    public void attachTo(RecyclerView recyclerView) {
        attachToRecyclerView(recyclerView);
    }
}
