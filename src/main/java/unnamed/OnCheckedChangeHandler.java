package unnamed;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.example.search.SearchActivity;
import com.welrovan.cropper.CropImageView;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.liblauncher.ToolbarActivity;

public final class OnCheckedChangeHandler implements RadioGroup.OnCheckedChangeListener {

    public final int mode;
    public final ToolbarActivity activity;

    public OnCheckedChangeHandler(ToolbarActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // mode must match the activity's real type, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                final KKStoreTabHostActivity kkStoreTabHostActivity = (KKStoreTabHostActivity) this.activity;

                // Resets the shared background first; only the widget tab overrides it below.
                if (kkStoreTabHostActivity.i != null) {
                    kkStoreTabHostActivity.i.setBackgroundColor(kkStoreTabHostActivity.getResources().getColor(2131100856));
                }

                // Pages are not numbered in check order: live wallpaper is page 2 and mine is page
                // 3.
                if (checkedId == R.id.rb_theme) {
                    kkStoreTabHostActivity.f.setTitle(R.string.theme);
                    kkStoreTabHostActivity.d.h(0, false);
                    // The stored string records the tab chosen last.
                    PaletteSet.L(kkStoreTabHostActivity).E("store_pref_file", "pref_last_display_tab", "THEME");
                } else if (checkedId == R.id.rb_wallpaper) {
                    kkStoreTabHostActivity.f.setTitle(R.string.wallpaper);
                    kkStoreTabHostActivity.d.h(1, false);
                    PaletteSet.L(kkStoreTabHostActivity).E("store_pref_file", "pref_last_display_tab", "WALLPAPER");
                } else if (checkedId == R.id.rb_mine) {
                    kkStoreTabHostActivity.d.h(3, false);
                    PaletteSet.L(kkStoreTabHostActivity).E("store_pref_file", "pref_last_display_tab", "MINE");
                } else if (checkedId == R.id.rb_livewallpaper) {
                    kkStoreTabHostActivity.d.h(2, false);
                    PaletteSet.L(kkStoreTabHostActivity).E("store_pref_file", "pref_last_display_tab", "LIVE_WALLPAPER");
                } else if (checkedId == R.id.rb_widget) {
                    kkStoreTabHostActivity.f.setTitle(R.string.store_widget);
                    kkStoreTabHostActivity.d.h(4, false);
                    PaletteSet.L(kkStoreTabHostActivity).E("store_pref_file", "pref_last_display_tab", "WIDGET");
                    if (kkStoreTabHostActivity.i != null) {
                        kkStoreTabHostActivity.i.setBackgroundColor(-328966);
                    }
                } else if (checkedId == R.id.rb_font) {
                    kkStoreTabHostActivity.f.setTitle(R.string.applet_font);
                    kkStoreTabHostActivity.d.h(5, false);
                    PaletteSet.L(kkStoreTabHostActivity).E("store_pref_file", "pref_last_display_tab", "FONT");
                }
                break;
            case 1:
                SearchActivity searchActivity = (SearchActivity) this.activity;
                // Preferences are fetched again on every change.
                searchActivity.prefs = searchActivity.getSharedPreferences("engine_style", 0);
                SharedPreferences.Editor edit = searchActivity.prefs.edit();
                // An unmatched id still commits, writing nothing new.
                if (checkedId == R.id.radio_google) {
                    edit.putString("engine_style", "google");
                    searchActivity.editEngineButton.setImageResource(R.drawable.icon_google);
                } else if (checkedId == R.id.radio_bing) {
                    edit.putString("engine_style", "bing");
                    searchActivity.editEngineButton.setImageResource(R.drawable.icon_bing);
                } else if (checkedId == R.id.radio_yahoo) {
                    edit.putString("engine_style", "yahoo");
                    searchActivity.editEngineButton.setImageResource(R.drawable.icon_yahoo);
                } else if (checkedId == R.id.radio_yandex) {
                    edit.putString("engine_style", "yandex");
                    searchActivity.editEngineButton.setImageResource(R.drawable.icon_yandex);
                } else if (checkedId == R.id.radio_duckduckgo) {
                    edit.putString("engine_style", "duckduckgo");
                    searchActivity.editEngineButton.setImageResource(R.drawable.icon_duckduckgo);
                } else if (checkedId == R.id.radio_baidu) {
                    edit.putString("engine_style", "baidu");
                    searchActivity.editEngineButton.setImageResource(R.drawable.icon_baidu);
                }
                // commit writes synchronously on this thread, unlike apply.
                edit.commit();
                break;
            default:
                final WallpaperCropperActivity setWallpaperActivity = (WallpaperCropperActivity) this.activity;
                // Loads the dimensions once when either is unset. If they are still not positive,
                // the crop ratio stays unchanged.
                if (CropSettings.c <= 0 || CropSettings.b <= 0) {
                    CropSettings.n(setWallpaperActivity);
                }
                if (CropSettings.c <= 0 || CropSettings.b <= 0) {
                    return;
                }
                if (checkedId == R.id.rb_actual) {
                    final CropImageView cropImageView = setWallpaperActivity.d;
                    final int c = CropSettings.c;
                    final int b = CropSettings.b;
                    // Each dimension is written both to the view field and to its aspect ratio, so
                    // both stay in step.
                    cropImageView.g = c;
                    cropImageView.b.setAspectRatioX(c);
                    cropImageView.h = b;
                    cropImageView.b.setAspectRatioY(b);
                } else if (checkedId == R.id.rb_two_screen) {
                    final CropImageView cropImageView2 = setWallpaperActivity.d;
                    // Doubles the width for two screens. For example, 1080 by 1920 gives a
                    // 2160:1920 ratio.
                    final int c2 = 2 * CropSettings.c;
                    final int b2 = CropSettings.b;
                    cropImageView2.g = c2;
                    cropImageView2.b.setAspectRatioX(c2);
                    cropImageView2.h = b2;
                    cropImageView2.b.setAspectRatioY(b2);
                }
        }
    }
}
