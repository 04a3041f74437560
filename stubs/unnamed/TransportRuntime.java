package unnamed;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.logging.Logger;

/*
 * Stand-in for the transport runtime's event scheduler (DefaultScheduler keeps its parts private;
 * not exposed): lets BackgroundTask case 5 and EventStoreTask.execute compile; nothing of the app
 * runs it.
 */
/** The parts an event is scheduled with: its backends, the store's lock, the store and the upload scheduler. */
public class TransportRuntime {
    public static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());
    public BackendRegistry backendRegistry;
    public SynchronizationGuard guard;
    public LogStore eventStore;
    public WorkScheduler workScheduler;
}
