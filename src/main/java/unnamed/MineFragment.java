package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.model.creative.launcher.R;
import com.tortadex.wallpaper.MineWallpaperRecyclerView;
import com.welrovan.theme.AppConstants;
import com.welrovan.theme.store.MineIconPackView;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.MineWallpaperView;

import java.util.ArrayList;

/**
 * The store's mine tab: pages of the themes on this device (the applied one marked), of the
 * saved wallpapers and of the installed icon packs.
 */
public final class MineFragment extends Fragment {
    /** The pages: themes, wallpapers, live wallpapers, icon packs; each made when first shown. */
    public final ArrayList<View> views = new ArrayList<>();
    public MineWallpaperRecyclerView wallpaperView;
    private MineThemeView themeView;
    private MineWallpaperView savedWallpapers;

    /** The package name of the applied theme, which the pages mark. */
    public String getApplyListener() {
        return AppConstants.getAppliedTheme(requireContext());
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
        this.views.add(this.themeView);
        this.views.add(this.savedWallpapers);
        this.views.add(iconPacks);
        binding.pager.setAdapter(new MultiTypePagerAdapter(this.views));
        binding.tabs.addTab(0, getString(R.string.theme), () -> binding.pager.setCurrentItem(0));
        binding.tabs.addTab(1, getString(R.string.wallpaper), () -> binding.pager.setCurrentItem(1));
        binding.tabs.addTab(2, getString(R.string.store_icon_packs), () -> binding.pager.setCurrentItem(2));
        binding.tabs.setCurrentTab(0);
        binding.tabs.setViewPager(binding.pager);
        binding.toolbarButton.setVisibility(View.GONE);
        binding.navigationButton.setOnClickListener(v -> requireActivity().finish());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.themeView.onShow();
        this.savedWallpapers.onShow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.themeView != null) {
            this.themeView.handleResult(requestCode, resultCode, data);
            this.savedWallpapers.handleResult(requestCode, resultCode, data);
        }
    }
}
