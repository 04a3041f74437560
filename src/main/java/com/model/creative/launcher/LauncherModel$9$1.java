package com.model.creative.launcher;



import java.util.function.Consumer;

/**
 * Flags each item so the later database pass writes it, whether or not it moves.
 */
final class LauncherModel$9$1 implements Consumer {
    @Override
    public void accept(Object obj) {
        ((ItemInfo) obj).requiresDbUpdate = true;
    }

    public Consumer andThen(Consumer after) {
        return Consumer.super.andThen(after);
    }

    public LauncherModel$9$1() {}
}
