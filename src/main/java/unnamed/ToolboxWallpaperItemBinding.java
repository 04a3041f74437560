package unnamed;

import android.view.View;
import android.widget.TextView;

/** One entry of the toolbox screen's wallpaper section: its name. */
public final class ToolboxWallpaperItemBinding extends BaseDataBinding {
    public final TextView title;

    public ToolboxWallpaperItemBinding(View view) {
        super(0, view, null);
        this.title = (TextView) view;
        setRootTag(view);
    }
}
