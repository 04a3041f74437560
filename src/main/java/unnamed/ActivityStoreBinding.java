/*
 * Finds the radio group and the six tab buttons by id under the given root, once in the
 * constructor, and keeps them in final fields for the store screen to read; an id missing from the
 * layout leaves its field null, since findViewById returns null.
 */
package unnamed;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.model.creative.launcher.R;

/** Binding of the store's screen: the tab container and the row of tab buttons below it. */
public final class ActivityStoreBinding extends BaseDataBinding {
    public final RadioGroup modeSwitch;
    public final AppCompatRadioButton themeRadio;
    public final AppCompatRadioButton wallpaperRadio;
    public final AppCompatRadioButton liveRadio;
    public final AppCompatRadioButton widgetRadio;
    public final AppCompatRadioButton fontRadio;
    public final AppCompatRadioButton mineRadio;

    public ActivityStoreBinding(View root) {
        super(0, root, null);
        this.modeSwitch = root.findViewById(R.id.mode_switch);
        this.themeRadio = root.findViewById(R.id.rb_theme);
        this.wallpaperRadio = root.findViewById(R.id.rb_wallpaper);
        this.liveRadio = root.findViewById(R.id.rb_livewallpaper);
        this.widgetRadio = root.findViewById(R.id.rb_widget);
        this.fontRadio = root.findViewById(R.id.rb_font);
        this.mineRadio = root.findViewById(R.id.rb_mine);
        // Called after every lookup, so the root is tagged only once the binding is fully filled.
        setRootTag(root);
    }
}
