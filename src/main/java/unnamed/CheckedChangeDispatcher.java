package unnamed;

import android.widget.CompoundButton;

import com.model.creative.widget.clock.ClockSettingActivity;

/** A switch's change listener whose behaviour is chosen by kind; 0: the clock theme picker's wallpaper-colour switch. */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ClockSettingActivity activity = (ClockSettingActivity) target;
        // Kept by OK (ClickDispatcher2 kind 0) with the theme picked.
        activity.wallpaperColorAdapt = isChecked;
        if (activity.adapter != null) {
            activity.adapter.adaptWallpaperColor = isChecked;
            activity.adapter.notifyDataSetChanged();
        }
    }
}
