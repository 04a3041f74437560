package unnamed;

import android.os.Bundle;

import java.util.function.Consumer;

/** Kind 1: has a picker section save its state into the bundle. */
public final class ScrollSaver implements Consumer<Object> {
    public final int kind;
    public final Bundle bundle;

    public ScrollSaver(int kind, Bundle bundle) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public void accept(Object section) {
        ((SectionController) section).saveInstanceState(this.bundle);
    }
}
