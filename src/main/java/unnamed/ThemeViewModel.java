package unnamed;

import androidx.lifecycle.ViewModel;

/** The picker's theme state, shared by its sections (WallpaperPickerFragment). */
public final class ThemeViewModel extends ViewModel {
}
