package unnamed;

import com.example.feedback_client.MainActivity;

/** Reads the feedback form's kept history; when there is some, the form's handler lists it (300). */
public final class FeedbackLoader extends Thread {
    public final MainActivity activity;

    public FeedbackLoader(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String history = this.activity.getSharedPreferences("cache", 0).getString("history", "");
        if (history.isEmpty() || "[]".equals(history)) {
            return;
        }
        this.activity.historyText = history;
        this.activity.helper.sendEmptyMessage(300);
    }
}
