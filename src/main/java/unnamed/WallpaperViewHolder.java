package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

/** A wallpaper card of the store feed, with its like icon. */
public class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public ImageView likeIcon;
    public android.widget.TextView likeCountText;

    public WallpaperViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Explains that saving the wallpaper needs the storage permission; the positive button opens
     * the app's system settings page, where it can be granted.
     */
    public void showPermissionDialog() {
        Context context = this.itemView.getContext();
        new AlertDialog.Builder(context)
                .setMessage("Storage permission is needed to save the wallpaper.")
                .setPositiveButton(android.R.string.ok, (dialog, which) -> context.startActivity(
                        new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.getPackageName(), null))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
