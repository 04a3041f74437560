package unnamed;

import com.android.customization.model.color.ColorOption;

/** A colour option among the preset colours (ColorOptionsModel's lists). */
public class PresetColorOption extends ColorOption {
}
