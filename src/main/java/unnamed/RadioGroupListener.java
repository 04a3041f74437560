/*
 * Dispatches on kind, and only kind 2 acts; every other kind returns without doing anything. Kind
 * 2 edits the shape fragment's settings object in place, then calls launchSetup so the redraw
 * reads the new values.
 */
package unnamed;

import android.widget.RadioGroup;

import com.model.creative.launcher.R;

/**
 * Radio group listeners by kind. Kind 2: the icon shape screen's fill styles (the icon itself, the
 * chosen colour, glass, white, black); the icons are drawn again.
 */
public final class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public RadioGroupListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.kind) {
            case 2: {
                ThemeShapeFragment fragment = (ThemeShapeFragment) this.target;
                ThemeSettings settings = fragment.settings;
                // This is cleared for every other button, so picking a fill style also turns off
                // the default shape.
                settings.useDefaultShape = checkedId == R.id.icon_shape_default;
                if (checkedId == R.id.icon_shape_primary) {
                    settings.shapeColor = 0;
                } else if (checkedId == R.id.icon_style_multi) {
                    settings.shapeColor = -1996488705;
                } else if (checkedId == R.id.icon_style_white) {
                    settings.shapeColor = -1;
                } else if (checkedId == R.id.icon_style_black) {
                    settings.shapeColor = 0xff000000;
                }
                fragment.launchSetup();
                return;
            }
            default:
                return;
        }
    }
}
