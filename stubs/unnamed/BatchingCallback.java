package unnamed;

import androidx.recyclerview.widget.BatchingListUpdateCallback;
import androidx.recyclerview.widget.ListUpdateCallback;

/*
 * Stand-in for DiffUtil's batching of list updates with a payload-less change (the served
 * BatchingListUpdateCallback takes the payload): lets TaskRunnable2 case 5 compile; nothing of the
 * app runs it.
 */
public final class BatchingCallback extends BatchingListUpdateCallback {
    public BatchingCallback(ListUpdateCallback callback) {
        super(callback);
    }

    public void onChanged(int position, int count) {
        onChanged(position, count, null);
    }
}
