package unnamed;

import android.content.Intent;
import android.view.View;

import com.model.creative.launcher.R;
import com.welrovan.theme.AppConstants;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeDetailActivity;

/**
 * The theme detail screen's taps by kind. Kind 0: the like button likes the theme or takes the like
 * back. Kind 1: the download button downloads the theme, or applies it once it is on the phone; a
 * prime theme opens the prime offer instead for a user who isn't prime.
 */
public final class DetailClickListener implements View.OnClickListener {
    private final ThemeDetailActivity activity;
    private final int kind;

    public DetailClickListener(ThemeDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ThemeItem theme = this.activity.getDataBean();
        if (this.kind == 0) {
            theme.isLiked = !theme.isLiked;
            theme.likeCount += theme.isLiked ? 1 : -1;
            AppConstants.setLiked(this.activity, theme.themeName, theme.isLiked);
            AppConstants.saveLikeCount(this.activity, theme.likeCount, theme.themeName);
            this.activity.getBinding().likeCountText.setText(String.valueOf(theme.likeCount));
            this.activity.getBinding().likeButton.setImageResource(theme.isLiked
                    ? R.drawable.store_theme_detail_collected : R.drawable.store_theme_detail_collect);
        } else if (theme.isPrime && !KKStoreTabHostActivity.loadPrimeUser(this.activity.getApplicationContext())) {
            this.activity.startActivity(new Intent("com.welrovan.PrimeActivity")
                    .setPackage(this.activity.getPackageName()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else if (this.activity.isDownloaded()) {
            ImageUtils.applyTheme(this.activity, theme);
            this.activity.finish();
        } else {
            this.activity.startDownload();
        }
    }
}
