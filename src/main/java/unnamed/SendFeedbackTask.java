package unnamed;

import com.example.feedback_client.MainActivity;

import java.util.ArrayList;

/**
 * Kind 2: posts the feedback form's queued record and tells the form's handler the outcome
 * (100 sent, 200 failed). Never throws: a failure is the 200 message.
 */
public final class SendFeedbackTask extends Thread {
    public final int kind;
    public final Object target;

    public SendFeedbackTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        MainActivity activity = (MainActivity) this.target;
        boolean sent;
        try {
            sent = MainActivity.postFeedback(MainActivity.toJson(new ArrayList(activity.pendingList)));
        } catch (Exception e) {
            sent = false;
        }
        activity.pendingList.clear();
        activity.helper.sendEmptyMessage(sent ? 100 : 200);
    }
}
