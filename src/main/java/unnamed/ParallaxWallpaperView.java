package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.model.creative.launcher.LauncherKKWidgetHostView;
import com.model.creative.launcher.R;

/** The parallax wallpaper widget on the home screen: the strip of wallpapers (ParallaxWallpaperDisplayWidgetView). */
public class ParallaxWallpaperView extends LauncherKKWidgetHostView {
    public ParallaxWallpaperView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.parallax_wallpaper_display_widget, this, true);
    }
}
