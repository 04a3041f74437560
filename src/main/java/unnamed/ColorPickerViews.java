package unnamed;

import com.android.colorpicker.ColorPickHueView;
import com.android.colorpicker.ColorPickSatView;

/** The colour picker's hue and saturation views, and who hears the colour picked. */
public class ColorPickerViews {
    public ColorPickHueView hubView;
    public ColorPickSatView satView;
    public com.android.customization.model.color.c listener;
}
