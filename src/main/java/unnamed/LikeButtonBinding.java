package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** The like button's views: the heart icon and the count beside it. */
public final class LikeButtonBinding {
    public final ImageView likeIcon;
    public final TextView likeCountText;

    public LikeButtonBinding(ImageView likeIcon, TextView likeCountText) {
        this.likeIcon = likeIcon;
        this.likeCountText = likeCountText;
    }
}
