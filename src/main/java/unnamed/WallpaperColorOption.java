package unnamed;

import com.android.customization.model.color.ColorOption;

/** A colour option from the wallpaper's colours (ColorOptionsModel's lists). */
public class WallpaperColorOption extends ColorOption {
}
