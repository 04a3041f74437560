package unnamed;

import java.util.function.Consumer;

/** Releases a picker section before its views go (WallpaperPickerFragment). */
public final class SectionReset implements Consumer<Object> {
    @Override
    public void accept(Object section) {
        ((SectionController) section).release();
    }
}
