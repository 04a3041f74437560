package unnamed;

import android.widget.CompoundButton;

/** The "don't show again" box of the MIUI live wallpaper notice; its state is read when the notice closes. */
public final class NoticeCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    }
}
