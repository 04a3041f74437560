package unnamed;

import androidx.lifecycle.MutableLiveData;

/*
 * Stand-in for LiveData's posted value (lifecycle-livedata-core keeps its lock, pending value and
 * not-set marker private; not exposed): lets DispatchTask case 0 compile; nothing of the app runs
 * it.
 */
public class SpanLiveData<T> extends MutableLiveData<T> {
    /** The pending value while none is waiting to be delivered. */
    public static final Object NOT_SET = new Object();
    /** Held while the pending value is taken or set. */
    public final Object dataLock = new Object();
    public volatile Object pendingData = NOT_SET;
}
