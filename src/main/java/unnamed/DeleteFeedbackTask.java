package unnamed;

import com.example.feedback_client.GetFeedBackService;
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
        if (this.kind == 0) {
            // Kind 0, the feedback service's upload (its handler, DispatchHandler kind 3): posts the
            // feedback the service holds, then has the handler hand it to the form (message 2).
            DispatchHandler handler = (DispatchHandler) this.target;
            try {
                if (MainActivity.postFeedback(((GetFeedBackService) handler.target).feedbackData)) {
                    handler.sendEmptyMessage(2);
                }
            } catch (Exception e) {
                // Not sent: nothing to hand on.
            }
            return;
        }
        MainActivity activity = (MainActivity) this.target;
        activity.cacheEditor.putString("history", String.valueOf(activity.cacheArray)).commit();
    }
}
