package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.android.wallpaper.picker.SectionView;

/**
 * One section of the customization picker (WallpaperPickerFragment): it makes its view and is told
 * when its state is saved and when it is released; the other calls do nothing unless it needs them.
 */
public interface SectionController {
    SectionView createView(Context context);

    /** Whether the section is shown on this device (SectionFilter). */
    default boolean isAvailable(Context context) {
        return true;
    }

    default void saveInstanceState(Bundle bundle) {
    }

    default void restoreState(Bundle bundle) {
    }

    default void onShown() {
    }

    default void onHidden() {
    }

    default void onResume() {
    }

    default void onDestroyView() {
    }

    default void release() {
    }
}
