package unnamed;

import kotlin.jvm.functions.Function0;

/** A callback that may be cleared before it runs (TaskRunnable3 kind 9 runs it when still set). */
public final class CallbackHolder {
    public Function0 callback;

    public CallbackHolder(Function0 callback) {
        this.callback = callback;
    }
}
