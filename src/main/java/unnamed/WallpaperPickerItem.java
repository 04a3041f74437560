/*
 * Wallpaper picker entry for an installed activity that can set wallpapers, described by a
 * ResolveInfo. createView inflates the item, labels it with the activity's label and puts its icon
 * above the text, scaled to a square of thumbnailSize pixels; the view is also kept in the
 * inherited view field. onSelected starts that exact activity with a set-wallpaper intent and
 * shows a short toast if it cannot start.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.model.creative.launcher.R;

public final class WallpaperPickerItem
        extends PickerItem {

    public final ResolveInfo resolveInfo;
    public final int thumbnailSize;

    public WallpaperPickerItem(ResolveInfo resolveInfo, int thumbnailSize) {
        this.resolveInfo = resolveInfo;
        this.thumbnailSize = thumbnailSize;
    }

    @Override
    public final View createView(
            WallpaperPickerActivity activity, LayoutInflater inflater, ViewGroup parent) {
        view =
                inflater.inflate(R.layout.wallpaper_picker_item, parent, false);
        TextView iconView = view.findViewById(R.id.item_icon);
        PackageManager packageManager = activity.getPackageManager();
        ResolveInfo info = resolveInfo;
        CharSequence label = info.loadLabel(packageManager);
        iconView.setText(label);
        Drawable icon = info.loadIcon(activity.getPackageManager());
        int size = thumbnailSize;
        // Bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds variant,
        // draws the drawable at its current bounds; a size of 96 gives a 96 by 96 icon.
        Rect bounds = new Rect(0, 0, size, size);
        icon.setBounds(bounds);
        iconView.setCompoundDrawables(null, icon, null, null);
        return view;
    }

    @Override
    public final void onSelected(WallpaperPickerActivity activity) {
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        ComponentName componentName =
                new ComponentName(activityInfo.packageName, activityInfo.name);
        // The component makes the intent explicit, so only the chosen activity receives it; the
        // offset extra carries activity.u unchanged.
        Intent intent = new Intent("android.intent.action.SET_WALLPAPER")
                .setComponent(componentName)
                .putExtra("com.android.launcher3.WALLPAPER_OFFSET", activity.u);
        // A missing or refusing activity throws, e.g. ActivityNotFoundException or
        // SecurityException; the catch turns any such failure into a toast instead of a crash.
        try {
            activity.startActivityForResult(intent, 6);
        } catch (Exception e) {
            Toast.makeText(activity, "Sorry, can not start",
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
