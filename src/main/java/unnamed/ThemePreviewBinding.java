/*
 * Holds the icon shape screen's views, each found once by id under the root. Besides the named
 * fields, six general control slots point at the shape buttons, the style buttons and the
 * brightness bar, so code can address them by slot. A missing id leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.model.creative.launcher.R;

/**
 * Binding of the theme preview's icon shape screen: the icons drawn in the shape, the shape
 * pages and their dots, light or dark, the fill styles, the brightness and the buttons.
 */
public final class ThemePreviewBinding extends BaseDataBinding {
    public final View rootLayout;
    public final RecyclerView shapeList;
    public final ViewPager2 shapePager;
    public final LinearLayout indicatorLayout;
    public final RadioGroup modeGroup;
    public final CompoundButton optionDefault;
    public final CompoundButton optionPrimary;
    public final RadioGroup styleGroup;
    public final View controlOne;
    public final View controlTwo;
    public final View controlThree;
    public final View controlFour;
    public final View controlFive;
    public final View controlSix;
    public final SeekBar seekBar;
    public final View cancelButton;
    public final View confirmButton;
    public final View settingsButton;

    public ThemePreviewBinding(View root) {
        super(0, root, null);
        this.rootLayout = root.findViewById(R.id.shape_root);
        this.shapeList = root.findViewById(R.id.shape_icon_list);
        this.shapePager = root.findViewById(R.id.shape_pager);
        this.indicatorLayout = root.findViewById(R.id.shape_indicator);
        this.modeGroup = root.findViewById(R.id.theme_mode_group);
        // Going by the ids, optionDefault is the light-mode button and optionPrimary the dark-mode
        // one.
        this.optionDefault = root.findViewById(R.id.theme_mode_light);
        this.optionPrimary = root.findViewById(R.id.theme_mode_dark);
        this.styleGroup = root.findViewById(R.id.icon_style_group);
        // controlOne and controlTwo hold the two shape buttons. controlThree to controlFive hold
        // the multi, white and black fill styles.
        this.controlOne = root.findViewById(R.id.icon_shape_default);
        this.controlTwo = root.findViewById(R.id.icon_shape_primary);
        this.controlThree = root.findViewById(R.id.icon_style_multi);
        this.controlFour = root.findViewById(R.id.icon_style_white);
        this.controlFive = root.findViewById(R.id.icon_style_black);
        this.seekBar = root.findViewById(R.id.shape_brightness);
        // controlSix is the same object as seekBar, not a second view, so a change made through
        // either field affects one bar.
        this.controlSix = this.seekBar;
        this.cancelButton = root.findViewById(R.id.shape_cancel);
        // The field names don't follow the ids here: confirmButton is the shape_color view and
        // settingsButton the shape_done view.
        this.confirmButton = root.findViewById(R.id.shape_color);
        this.settingsButton = root.findViewById(R.id.shape_done);
        setRootTag(root);
    }
}
