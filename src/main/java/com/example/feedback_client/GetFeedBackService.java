package com.example.feedback_client;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The feedback form's background service: replies fetched for the user ({@link #feedbackData})
 * are broadcast to the form under {@link #FEEDBACK_ACTION}. The form binds it while it is shown.
 */
public class GetFeedBackService extends Service {
    public static final String FEEDBACK_ACTION = "com.example.feedback_client.action.FEEDBACK";
    /** The broadcast the service sends: the action the form listens for. */
    public static final String ACTION_FEEDBACK = FEEDBACK_ACTION;
    public String feedbackData;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
