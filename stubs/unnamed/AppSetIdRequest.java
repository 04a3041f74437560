package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/*
 * Stand-in for play-services-appset's request for the app set id (not served): lets TaskRunnable6's
 * default case compile; nothing of the app runs it. The id, or the failure, is set on its result.
 */
public final class AppSetIdRequest {
    public final TaskCompletionSource result = new TaskCompletionSource();
}
