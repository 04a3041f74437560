package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

/** Keeps the picker's toolbar below the status bar: its top margin is the inset. */
public final class HeaderInsets implements View.OnApplyWindowInsetsListener {
    public final WallpaperPickerFragment fragment;

    public HeaderInsets(WallpaperPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = insets.getSystemWindowInsetTop();
        return insets;
    }
}
