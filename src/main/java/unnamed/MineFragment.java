/*
 * Builds the mine tab as four pager pages (themes, saved wallpapers, live wallpapers and icon
 * packs), each stored in views at the index its tab selects. A broadcast receiver is registered in
 * onCreate and unregistered in onDestroy, so it spans the fragment's whole life rather than its
 * view's. The theme and saved wallpaper pages are driven by hand: onHide when the view is created,
 * onShow when it is destroyed, and activity results are forwarded to them.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.model.creative.launcher.R;
import com.tortadex.wallpaper.MineWallpaperRecyclerView;
import com.welrovan.theme.AppConstants;
import com.welrovan.theme.store.fragment.MineFragment$registerRev$1;
import com.welrovan.theme.store.MineIconPackView;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.MineWallpaperView;

import java.util.ArrayList;

/**
 * The store's mine tab: pages of the themes on this device (the applied one marked), of the
 * saved wallpapers, of the user's live wallpapers and of the installed icon packs.
 */
public final class MineFragment extends Fragment {
    /** The pages: themes, wallpapers, live wallpapers, icon packs. */
    public final ArrayList<View> views = new ArrayList<>();
    public MineWallpaperRecyclerView wallpaperView;
    private MineThemeView themeView;
    private MineWallpaperView savedWallpapers;
    private MineFragment$registerRev$1 receiver;

    /** The package name of the applied theme, which the pages mark. */
    public String getApplyListener() {
        // Read from AppConstants on each call, so each page built gets the theme applied at that
        // moment.
        return AppConstants.getAppliedTheme(requireContext());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        registerRev();
    }

    /** For the fragment's life, the live wallpaper page follows the user's live wallpapers as they change. */
    private void registerRev() {
        this.receiver = new MineFragment$registerRev$1(this);
        IntentFilter filter = new IntentFilter("action_mine_data_change");
        filter.addAction("action_favorite_data_change");
        ContextCompatHelper.registerReceiver(requireContext(), this.receiver, filter, 4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerRev in onCreate; the same receiver instance must be passed, since
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        requireContext().unregisterReceiver(this.receiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ThemePageBinding binding = DataBindingUtil.inflate(inflater, R.layout.theme_page, container, false);
        this.themeView = new MineThemeView(requireContext(), null);
        this.themeView.setApply(getApplyListener());
        this.themeView.restoreState(bundle);
        // The page's onHide loads its list; its onShow lets go of it.
        this.themeView.onHide();
        this.savedWallpapers = new MineWallpaperView(requireContext(), null);
        this.savedWallpapers.restoreState(bundle);
        MineIconPackView iconPacks = new MineIconPackView(requireContext());
        iconPacks.setApply(getApplyListener());
        iconPacks.restoreState(bundle);
        // Inflated with no parent, so the layout's own root layout parameters are not applied.
        View live = inflater.inflate(R.layout.part_theme_tab_mine_wallpaper, null);
        this.wallpaperView = live.findViewById(R.id.wallpaperRecycler);
        this.wallpaperView.setAddDiy(true);
        this.wallpaperView.setAddPicMotion(true);
        this.wallpaperView.setAddVideo(true);
        this.wallpaperView.setType(0);
        // This add order fixes the page indices 0 to 3 that the tabs below pass to setCurrentItem;
        // reordering one without the other makes tabs open the wrong pages.
        this.views.add(this.themeView);
        this.views.add(this.savedWallpapers);
        this.views.add(live);
        this.views.add(iconPacks);
        binding.pager.setAdapter(new MultiTypePagerAdapter(this.views));
        binding.tabs.addTab(0, getString(R.string.theme), () -> binding.pager.setCurrentItem(0));
        binding.tabs.addTab(1, getString(R.string.wallpaper), () -> binding.pager.setCurrentItem(1));
        binding.tabs.addTab(2, getString(R.string.live_wallpaper), () -> binding.pager.setCurrentItem(2));
        binding.tabs.addTab(3, getString(R.string.store_icon_packs), () -> binding.pager.setCurrentItem(3));
        binding.tabs.setCurrentTab(0);
        binding.tabs.setViewPager(binding.pager);
        binding.toolbarButton.setVisibility(View.GONE);
        binding.navigationButton.setOnClickListener(v -> requireActivity().finish());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the onHide from onCreateView for the two pages that got it; the live wallpaper
        // and icon pack pages are not told.
        this.themeView.onShow();
        this.savedWallpapers.onShow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // themeView is null until onCreateView has run, and savedWallpapers is set in that same
        // call, so this one check guards both; the icon pack page gets no results.
        if (this.themeView != null) {
            this.themeView.handleResult(requestCode, resultCode, data);
            this.savedWallpapers.handleResult(requestCode, resultCode, data);
        }
    }
}
