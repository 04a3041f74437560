/*
 * Holds direct references to the theme detail screen's views, each looked up once by id under the
 * given root when the binding is built, so the screen's code reads them as fields instead of
 * searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;
import com.welrovan.theme.store.DownLoadButton;

/**
 * Binding of a theme's detail screen: its previews under the header, title bar, name, size,
 * likes, the recommended themes and the download button.
 */
public final class ThemeDetailBinding extends BaseDataBinding {
    public final RecyclerView previewList;
    public final View header;
    public final View scrollContent;
    public final View titleBar;
    public final TextView titleText;
    public final TextView sizeText;
    public final TextView likeCountText;
    public final ImageView likeButton;
    public final RecyclerView recommendList;
    public final DownLoadButton downloadButton;

    /**
     * Each field is found by id under root, and an id missing from the inflated layout leaves its
     * field null because findViewById returns null then. setRootTag runs last, after every field
     * is set.
     */
    public ThemeDetailBinding(View root) {
        super(0, root, null);
        this.previewList = root.findViewById(R.id.theme_detail_previews);
        this.header = root.findViewById(R.id.theme_detail_header);
        this.scrollContent = root.findViewById(R.id.theme_detail_content);
        this.titleBar = root.findViewById(R.id.theme_detail_title_bar);
        this.titleText = root.findViewById(R.id.theme_detail_name);
        this.sizeText = root.findViewById(R.id.theme_detail_size);
        this.likeCountText = root.findViewById(R.id.theme_detail_like_count);
        this.likeButton = root.findViewById(R.id.theme_detail_like);
        this.recommendList = root.findViewById(R.id.theme_detail_recommend);
        // ThemeDownloadTask's detail-screen constructor takes this button to show the download's
        // progress.
        this.downloadButton = root.findViewById(R.id.theme_detail_download);
        setRootTag(root);
    }
}
