package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.welrovan.theme.AppConstants;
import com.tortadex.wallpaper.MineWallpaperRecyclerView;
import com.welrovan.theme.store.MineThemeView;

import java.util.ArrayList;

/** The store's mine tab: the themes on this device, the applied one marked. */
public final class MineFragment extends Fragment {
    /** The pages: themes, wallpapers, live wallpapers, icon packs; each made when first shown. */
    public final ArrayList<View> views = new ArrayList<>();
    public MineWallpaperRecyclerView wallpaperView;
    private MineThemeView themeView;

    /** The package name of the applied theme, which the pages mark. */
    public String getApplyListener() {
        return AppConstants.getAppliedTheme(requireContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        this.themeView = new MineThemeView(requireContext(), null);
        this.themeView.setApply(AppConstants.getAppliedTheme(requireContext()));
        this.themeView.restoreState(bundle);
        // The page's onHide loads its list; its onShow lets go of it.
        this.themeView.onHide();
        return this.themeView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.themeView.onShow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (this.themeView != null) {
            this.themeView.handleResult(requestCode, resultCode, data);
        }
    }
}
