/*
 * Hosts the store's wallpaper feed as the fragment's whole view. For the span from onStart to
 * onStop, it listens for the theme-installed, theme-uninstalled and wallpaper-online broadcasts
 * through a receiver built around this fragment.
 */
package unnamed;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welrovan.theme.store.WallpaperCategoryView;
import com.welrovan.theme.store.WallpaperLatestView;
import com.welrovan.theme.store.fragment.WallpaperFragment$registerReceiver$1;
import com.welrovan.theme.store.view.WallpaperFeedView;

/**
 * The store's wallpaper tab: the served wallpapers' feed, the most liked first. Its pages are refreshed when a theme is
 * installed or removed, or a wallpaper is put online.
 */
public final class WallpaperFragment extends Fragment {
    /**
     * latestView and categoryView are never assigned in this class.
     */
    public WallpaperLatestView latestView;
    public WallpaperFeedView feedView;
    public WallpaperCategoryView categoryView;
    private WallpaperFragment$registerReceiver$1 receiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.feedView = new WallpaperFeedView(requireContext(), null);
        // On a first creation the bundle is null, and it is passed to restoreState as is.
        this.feedView.restoreState(bundle);
        return this.feedView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new receiver is made on each start, and the one from the previous start has already
        // been unregistered in onStop.
        this.receiver = new WallpaperFragment$registerReceiver$1(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.welrovan.themeaction_uninstalled_theme");
        filter.addAction("com.welrovan.themeaction_installed_theme");
        filter.addAction("com.welrovan.theme_WALLPAPER_ONLINE_ACTION");
        // The last argument, 4, is passed to ContextCompatHelper unchanged.
        ContextCompatHelper.registerReceiver(requireContext(), this.receiver, filter, 4);
    }

    @Override
    public void onStop() {
        super.onStop();
        // This unregisters the receiver from the matching onStart, so each start/stop cycle pairs
        // one registration with one removal.
        requireContext().unregisterReceiver(this.receiver);
    }
}
