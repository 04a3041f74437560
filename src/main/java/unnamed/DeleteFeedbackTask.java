package unnamed;

import com.example.feedback_client.MainActivity;

/** Kind 1: keeps the feedback form's history (the snapshot taken at onStop) in its "cache" preferences. */
public final class DeleteFeedbackTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeleteFeedbackTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) this.target;
        activity.cacheEditor.putString("history", String.valueOf(activity.cacheArray)).commit();
    }
}
