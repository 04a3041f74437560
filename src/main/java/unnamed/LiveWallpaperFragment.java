package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welrovan.theme.store.view.LiveWallpaperFeedView;

/** The store's live wallpaper tab: the served live wallpapers' feed. */
public final class LiveWallpaperFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        LiveWallpaperFeedView feed = new LiveWallpaperFeedView(requireContext(), null);
        // The feed's onHide loads its list.
        feed.onHide();
        return feed;
    }
}
