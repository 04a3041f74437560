package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.emoji2.text.EmojiCompat;

/** Stand-in for Compose's emoji load-state callback (not exposed): lets Dispatcher's createState compile; nothing of the app runs it. */
public final class InitStateCallback extends EmojiCompat.InitCallback {
    private final MutableState state;
    private final Object owner;

    public InitStateCallback(MutableState state, Object owner) {
        this.state = state;
        this.owner = owner;
    }

    /** The emoji font loaded: the state turns true. */
    @Override
    public void onInitialized() {
        state.setValue(true);
    }
}
