package unnamed;

import com.android.customization.model.color.ColorOption;

/** A colour option the default one, the theme's own colours (ColorOptionsModel's lists). */
public class DefaultColorOption extends ColorOption {
}
