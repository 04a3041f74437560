package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import com.welrovan.theme.store.LiveWallpaperActivity;

/** A row of the live wallpapers' sort dialog chosen: its order is kept and the dialog closes. */
public final class ChoiceClickListener implements AdapterView.OnItemClickListener {
    public final LiveWallpaperActivity activity;
    public final int[] values;
    public final Dialog dialog;

    public ChoiceClickListener(LiveWallpaperActivity activity, int[] values, Dialog dialog) {
        this.activity = activity;
        this.values = values;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LiveWallpaperActivity.saveSortOrder(this.activity, this.values[position]);
        this.dialog.dismiss();
    }
}
