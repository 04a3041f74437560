package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.android.wallpaper.model.WallpaperInfo;
import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.picker.WallpaperSectionView;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.android.wallpaperpicker.WallpaperCropActivity;
import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.model.creative.launcher.R;

/**
 * The picker's header: a card with the home screen's wallpaper, or the wallpaper chosen among
 * the recommendations while one is; a tap on it opens the crop screen for a picture of the user's.
 * The colours of the wallpaper shown go to the WallpaperViewModel, where the colour section takes
 * them from.
 */
public final class WallpaperSection implements SectionController, AppBarLayout.OnOffsetChangedListener {
    public final FragmentActivity activity;
    public final LifecycleOwner lifecycleOwner;
    public final ThemeViewModel themeViewModel;
    public final WallpaperViewModel wallpaperViewModel;
    public WallpaperSectionView view;
    public ImageView preview;
    /** The colours of the wallpaper shown. */
    public WallpaperColorWrap colorWrap;

    public WallpaperSection(FragmentActivity activity, LifecycleOwner lifecycleOwner, ThemeViewModel themeViewModel, WallpaperViewModel wallpaperViewModel) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.themeViewModel = themeViewModel;
        this.wallpaperViewModel = wallpaperViewModel;
    }

    @Override
    public SectionView createView(Context context) {
        this.view = (WallpaperSectionView) LayoutInflater.from(context).inflate(R.layout.section_wallpaper, null);
        this.preview = this.view.findViewById(R.id.wallpaper_preview_image);
        // A tap on the wallpaper opens the crop screen with a picture to pick; once it sets one,
        // the picker closes (CustomizationPickerActivity.onActivityResult).
        this.view.card.setOnClickListener(v -> this.activity.startActivityForResult(
                new Intent(this.activity, WallpaperCropActivity.class), WallpaperPickerActivity.M));
        WallpaperManager manager = WallpaperManager.getInstance(context);
        Drawable current = manager.getDrawable();
        show(current != null ? current : manager.getBuiltInDrawable());
        this.wallpaperViewModel.selected.observe(this.lifecycleOwner, this::onSelected);
        return this.view;
    }

    /** Shows the chosen wallpaper once its picture is fetched; null shows the one set now. */
    private void onSelected(WallpaperInfo wallpaper) {
        if (wallpaper == null) {
            WallpaperManager manager = WallpaperManager.getInstance(this.activity);
            Drawable current = manager.getDrawable();
            show(current != null ? current : manager.getBuiltInDrawable());
            return;
        }
        HttpRequest request = ListUtils.getComponents().createRequest(this.activity);
        TaskExecutor.execute(() -> {
            Bitmap bitmap = request.load(wallpaper);
            if (bitmap != null) {
                this.activity.runOnUiThread(() -> show(new BitmapDrawable(this.activity.getResources(), bitmap)));
            }
        });
    }

    private void show(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        this.preview.setImageDrawable(drawable);
        this.colorWrap = WallpaperColorWrap.fromDrawable(drawable);
        this.wallpaperViewModel.colors.setValue(this.colorWrap);
    }

    /** The card fades as the header is scrolled away. */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int range = appBarLayout.getTotalScrollRange();
        if (this.view != null && range > 0) {
            this.view.setAlpha(1.0F + (float) verticalOffset / range);
        }
    }
}
