package unnamed;

import java.util.function.Consumer;

/** Kind 2: tells a picker section that the picker was opened for it from the settings. */
public final class SectionNotifier implements Consumer<Object> {
    public final int kind;

    public SectionNotifier(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object section) {
        ((SectionController) section).onShown();
    }
}
