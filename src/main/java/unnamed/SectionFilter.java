package unnamed;

import java.util.function.Predicate;

/** Kind 0: keeps the picker sections that are available on this device. */
public final class SectionFilter implements Predicate<Object> {
    public final int kind;
    public final WallpaperPickerFragment fragment;

    public SectionFilter(int kind, WallpaperPickerFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public boolean test(Object section) {
        return ((SectionController) section).isAvailable(this.fragment.getContext());
    }
}
