package unnamed;

import android.view.View;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.welrovan.theme.store.progress.CircleProgressBar;

/** Binding of a wallpaper preview cell: its download progress and the percentage beside it. */
public final class WallpaperPreviewBinding extends BaseDataBinding {
    public final CircleProgressBar progressBar;
    public final TextView processText;

    public WallpaperPreviewBinding(View root) {
        super(0, root, null);
        this.progressBar = root.findViewById(R.id.wallpaper_preview_progress);
        this.processText = root.findViewById(R.id.wallpaper_preview_process_text);
        setRootTag(root);
    }
}
