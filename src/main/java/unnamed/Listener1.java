package unnamed;

import androidx.activity.result.ActivityResultCallback;

/** Told the result of an activity started for one (an ActivityResult, or what the contract gives). */
public interface Listener1 extends ActivityResultCallback<Object> {
    @Override
    void onActivityResult(Object result);
}
