/*
 * Shared radio-group listener whose mode picks which activity it serves: mode 0 switches store
 * tabs, mode 1 saves the chosen search engine, and any other mode sets the wallpaper crop ratio.
 * The stored activity is cast to the type that mode expects, so pairing a mode with the wrong
 * activity throws ClassCastException when a radio button changes.
 */
package unnamed;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.example.search.SearchActivity;
import com.model.creative.launcher.R;
import com.welrovan.cropper.CropImageView;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.liblauncher.ToolbarActivity;

public final class OnCheckedChangeHandler implements RadioGroup.OnCheckedChangeListener {

    /**
     * Selects the branch in onCheckedChanged; values other than 0 and 1 fall through to the
     * wallpaper-cropper branch.
     */
    public final int mode;
    public final ToolbarActivity activity;

    public OnCheckedChangeHandler(ToolbarActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (this.mode) {
            case 0:
                final KKStoreTabHostActivity kkStoreTabHostActivity = (KKStoreTabHostActivity) this.activity;

                // The view is reset to the resource color before every tab switch, so the special
                // color set by the widget tab does not stay after leaving it; skipped while the
                // view is null.
                if (kkStoreTabHostActivity.i != null) {
                    kkStoreTabHostActivity.i.setBackgroundColor(kkStoreTabHostActivity.getResources().getColor(2131100856));
                }

                // Each tab maps to a fixed pager page, switched without animation, and saves its
                // name under pref_last_display_tab; for example rb_livewallpaper goes to page 2
                // and saves LIVE_WALLPAPER. The mine and live-wallpaper tabs leave the title
                // unchanged, and an unmatched id changes only the background.
                if (checkedId == R.id.rb_theme) {
                    kkStoreTabHostActivity.f.setTitle(R.string.theme);
                    kkStoreTabHostActivity.d.setCurrentItem(0, false);
                    PaletteSet.getPrefs(kkStoreTabHostActivity).putString("store_pref_file", "pref_last_display_tab", "THEME");
                } else if (checkedId == R.id.rb_wallpaper) {
                    kkStoreTabHostActivity.f.setTitle(R.string.wallpaper);
                    kkStoreTabHostActivity.d.setCurrentItem(1, false);
                    PaletteSet.getPrefs(kkStoreTabHostActivity).putString("store_pref_file", "pref_last_display_tab", "WALLPAPER");
                } else if (checkedId == R.id.rb_mine) {
                    kkStoreTabHostActivity.d.setCurrentItem(3, false);
                    PaletteSet.getPrefs(kkStoreTabHostActivity).putString("store_pref_file", "pref_last_display_tab", "MINE");
                } else if (checkedId == R.id.rb_livewallpaper) {
                    kkStoreTabHostActivity.d.setCurrentItem(2, false);
                    PaletteSet.getPrefs(kkStoreTabHostActivity).putString("store_pref_file", "pref_last_display_tab", "LIVE_WALLPAPER");
                } else if (checkedId == R.id.rb_widget) {
                    kkStoreTabHostActivity.f.setTitle(R.string.store_widget);
                    kkStoreTabHostActivity.d.setCurrentItem(4, false);
                    PaletteSet.getPrefs(kkStoreTabHostActivity).putString("store_pref_file", "pref_last_display_tab", "WIDGET");
                    if (kkStoreTabHostActivity.i != null) {
                        kkStoreTabHostActivity.i.setBackgroundColor(-328966);
                    }
                } else if (checkedId == R.id.rb_font) {
                    kkStoreTabHostActivity.f.setTitle(R.string.applet_font);
                    kkStoreTabHostActivity.d.setCurrentItem(5, false);
                    PaletteSet.getPrefs(kkStoreTabHostActivity).putString("store_pref_file", "pref_last_display_tab", "FONT");
                }
                break;
            case 1:
                SearchActivity searchActivity = (SearchActivity) this.activity;
                // The engine_style preferences are reopened on every change and stored on the
                // activity, replacing any earlier reference.
                searchActivity.prefs = searchActivity.getSharedPreferences("engine_style", 0);
                SharedPreferences.Editor edit = searchActivity.prefs.edit();
                // Each engine button saves its lowercase name and swaps the engine icon; an id not
                // listed writes nothing, though the empty edit is still committed.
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
                // commit() writes to disk synchronously on the calling thread, unlike apply().
                edit.commit();
                break;
            default:
                final WallpaperCropperActivity setWallpaperActivity = (WallpaperCropperActivity) this.activity;
                // Screen size is filled in lazily from the activity; if it is still not positive
                // after that, the handler returns without touching the crop ratio.
                if (DeviceInfo.screenWidth <= 0 || DeviceInfo.screenHeight <= 0) {
                    DeviceInfo.init(setWallpaperActivity);
                }
                if (DeviceInfo.screenWidth <= 0 || DeviceInfo.screenHeight <= 0) {
                    return;
                }
                // Portrait uses the screen width and height as the crop ratio, while landscape
                // doubles the width; e.g. a 1080x1920 screen gives 1080:1920 portrait and
                // 2160:1920 landscape. Each value is both stored on the crop view and passed to
                // its X or Y aspect-ratio setter.
                if (checkedId == R.id.rb_portrait) {
                    final CropImageView cropImageView = setWallpaperActivity.cropImageView;
                    final int c = DeviceInfo.screenWidth;
                    final int b = DeviceInfo.screenHeight;
                    cropImageView.g = c;
                    cropImageView.b.setAspectRatioX(c);
                    cropImageView.h = b;
                    cropImageView.b.setAspectRatioY(b);
                } else if (checkedId == R.id.rb_landscape) {
                    final CropImageView cropImageView2 = setWallpaperActivity.cropImageView;
                    final int c2 = 2 * DeviceInfo.screenWidth;
                    final int b2 = DeviceInfo.screenHeight;
                    cropImageView2.g = c2;
                    cropImageView2.b.setAspectRatioX(c2);
                    cropImageView2.h = b2;
                    cropImageView2.b.setAspectRatioY(b2);
                }
        }
    }
}
