package unnamed;

import android.view.View;

import com.model.creative.launcher.R;
import com.welrovan.theme.AppConstants;
import com.welrovan.theme.store.ThemeDownloadActivity;

/** Taps on views; kind tells them apart. */
public final class SelectClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public SelectClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 8: {
                // A theme's like: toggled, its count kept with it.
                ThemeDownloadActivity activity = (ThemeDownloadActivity) this.target;
                String name = activity.themeData.themeName;
                activity.liked = !activity.liked;
                activity.likeCount += activity.liked ? 1 : -1;
                activity.themeData.isLiked = activity.liked;
                AppConstants.setLiked(activity, name, activity.liked);
                AppConstants.saveLikeCount(activity, activity.likeCount, name);
                activity.likeCountView.setText("" + activity.likeCount);
                activity.likeIcon.setImageResource(activity.liked ? R.drawable.card_unlike_icon : R.drawable.card_like_icon);
                return;
            }
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
