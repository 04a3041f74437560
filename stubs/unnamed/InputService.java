package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.text.input.InputMethodManager;

/*
 * Stand-in for the command queue of Compose's TextInputServiceAndroid (its fields are private):
 * lets UiTaskRunnable case 16 compile; nothing of the app runs it. Commands queue up until the
 * posted case 16 replays them on the input method manager.
 */
public final class InputService {
    public final InputMethodManager inputHost;
    public final MutableVector<InputCommand> commands = new MutableVector<>(new InputCommand[16], 0);
    public Runnable pendingRunnable;

    public InputService(InputMethodManager inputHost) {
        this.inputHost = inputHost;
    }
}
