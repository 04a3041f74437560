/*
 * Handles a long press by showing a dialog that describes a launcher layout change, with a "got
 * it" confirm button and an "ignore" dismiss button, both built with the launcher and code 2.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.data.SettingData;

public final class LauncherLongClickListener implements View.OnLongClickListener {

    public final Launcher launcher;

    public LauncherLongClickListener(final Launcher launcher) {
        this.launcher = launcher;
    }

    @Override
    public boolean onLongClick(final View view) {
        BitmapDrawable drawable = Launcher.sBackgroundIconBelow;
        final Launcher morkey = launcher;
        final AlertDialogBuilder builder = new AlertDialogBuilder(morkey, 2132017591);
        builder.setTitle(R.string.launcher_layout_change_title);
        final TextView textView = new TextView(morkey);
        textView.setText(morkey.getResources().getString(R.string.launcher_layout_change_description));
        textView.setTextSize(15.0f);
        textView.setPadding(20, 10, 10, 20);
        // Text is set to opaque black (0xFF000000) only when night mode is off. Otherwise the
        // TextView keeps its default color.
        if (!SettingData.getNightModeEnable(morkey)) {
            textView.setTextColor(-16777216);
        }
        builder.setView(textView);
        builder.setPositiveButton(R.string.got_it, new DialogConfirmAction(morkey, 2));
        builder.setNegativeButton(R.string.launcher_ignore, new DialogDismissAction(morkey, 2)).show();
        // Returning false reports the long click as not consumed.
        return false;
    }
}
