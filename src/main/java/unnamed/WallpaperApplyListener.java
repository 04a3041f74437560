package unnamed;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.model.WallpaperInfo;

import java.util.Optional;

/**
 * Sets the wallpaper chosen in the picker where the set-wallpaper dialog says (0 home, 1 lock,
 * 2 both): its picture is fetched (state.request), then WallpaperTask sets it through the persister
 * (state.registry) while a progress dialog shows; the orientation the picker locked is given
 * back once it is set (state.orientation), and the picker is told (holder: the fragment in its
 * secondary slot, the state in its primary).
 */
public final class WallpaperApplyListener {
    public final ConnectivityState state;
    public final MultiHolder holder;
    public final FragmentActivity activity;

    public WallpaperApplyListener(ConnectivityState state, MultiHolder holder, FragmentActivity activity) {
        this.state = state;
        this.holder = holder;
        this.activity = activity;
    }

    public void onSet(int destination) {
        WallpaperPickerFragment fragment = (WallpaperPickerFragment) this.holder.secondary;
        WallpaperInfo wallpaper = fragment.recommendSection.selectedInfo;
        ListenerRegistry registry = (ListenerRegistry) this.state.registry;
        WallpaperSetFlow flow = new WallpaperSetFlow();
        flow.preferences = registry.preferences;
        flow.resultHandler = this.state.orientation;
        flow.progressDialog = ProgressDialog.show(this.activity, null, null, true);
        // Told once it is set: the chosen wallpaper is now the one set, so the choice is cleared.
        WallpaperSetCallback callback = new WallpaperSetCallback(flow, this.activity, () -> {
            fragment.recommendSection.selectedIndex = -1;
            fragment.recommendSection.setWallpaper(null);
            fragment.recommendSection.notifyDataSetChanged();
        });
        HttpRequest request = (HttpRequest) this.state.request;
        TaskExecutor.execute(() -> {
            Bitmap picture = request.load(wallpaper);
            this.activity.runOnUiThread(() -> {
                if (picture == null) {
                    callback.onError(null);
                    ((Optional) flow.resultHandler).ifPresent(new ApplyResultConsumer(flow, this.activity));
                    return;
                }
                new WallpaperTask(registry, wallpaper, picture, destination, callback).execute(new Void[0]);
            });
        });
    }
}
