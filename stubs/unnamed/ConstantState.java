package unnamed;

import androidx.compose.runtime.State;

/** Stand-in for Compose runtime's constant state holder (not exposed): lets Dispatcher's createState compile; nothing of the app runs it. */
public final class ConstantState implements State {
    private final Object value;

    public ConstantState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
