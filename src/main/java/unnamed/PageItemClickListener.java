package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;

import com.model.creative.launcher.util.ComponentKey;
import com.welrovan.select.activities.ChoseAppsActivity;

/**
 * The MIUI live wallpaper notice's button: closes the notice, which, with its box ticked, is not
 * shown again ("miui_dynamic_wallpaper_notice_tips").
 */
public final class PageItemClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final Activity activity;
    public final AlertDialog dialog;
    /** The paged app picker's app and its check mark (the second form); null in the notice's. */
    public AppEntry entry;
    public android.widget.ImageView checkView;
    /** The app chooser's row and its app (the third form, MultiTypeAdapter kind 1); null otherwise. */
    public MultiTypeAdapter adapter;
    public AppEntryHolder holder;
    public ComponentKey key;

    public PageItemClickListener(CheckBox checkBox, Activity activity, AlertDialog dialog) {
        this.checkBox = checkBox;
        this.activity = activity;
        this.dialog = dialog;
    }

    /** A tap on an app of the paged app picker's later pages: picks it or lets it go. */
    public PageItemClickListener(Activity activity, AppEntry entry, android.widget.ImageView checkView, int kind) {
        this(null, activity, null);
        this.entry = entry;
        this.checkView = checkView;
    }

    /** A tap on a row of the app chooser: picks its app, up to the most the caller allows, or lets it go. */
    public PageItemClickListener(MultiTypeAdapter adapter, AppEntryHolder holder, ComponentKey key, int kind) {
        this(null, null, null);
        this.adapter = adapter;
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void onClick(View view) {
        if (this.key != null) {
            ChoseAppsActivity activity = (ChoseAppsActivity) this.adapter.source;
            if (activity.selectedApps.remove(this.key)) {
                this.holder.binding.checkBox.setChecked(false);
            } else if (activity.selectedApps.size() < activity.maxCount) {
                activity.selectedApps.add(this.key);
                this.holder.binding.checkBox.setChecked(true);
            }
            return;
        }
        if (this.entry != null) {
            GridItemClickListener.toggle(this.entry, this.checkView);
            return;
        }
        if (this.checkBox != null && this.checkBox.isChecked()) {
            PaletteSet.getInstance(this.activity).putBoolean(PaletteSet.getPrefsName(this.activity), "miui_dynamic_wallpaper_notice_tips", true);
        }
        this.dialog.dismiss();
    }
}
