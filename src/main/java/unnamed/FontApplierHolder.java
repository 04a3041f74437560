package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Opens the feedback form from the settings. */
public class FontApplierHolder {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, com.example.feedback_client.MainActivity.class));
    }
}
