package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Keeps the picker's header below the status bar: its top padding is the inset (more in landscape). */
public final class SectionInsets implements View.OnApplyWindowInsetsListener {
    public final WallpaperPickerFragment fragment;
    public final boolean landscape;

    public SectionInsets(WallpaperPickerFragment fragment, boolean landscape) {
        this.fragment = fragment;
        this.landscape = landscape;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        int extra = this.landscape ? DisplayUtils.dpToPx(12.0F, view.getResources().getDisplayMetrics()) : 0;
        view.setPadding(view.getPaddingLeft(), insets.getSystemWindowInsetTop() + extra, view.getPaddingRight(), view.getPaddingBottom());
        return insets;
    }
}
