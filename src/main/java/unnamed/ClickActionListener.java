/*
 * Handles clicks for several unrelated list rows through one listener, whose action number picks
 * the branch and fixes how the three untyped references are cast. Action 0 moves a colour-config
 * selection. Actions 1 and 2 toggle a theme like from the detail screen or the feed, and action 3
 * toggles a wallpaper like. Any other number removes a picked image. The like branches update the
 * item in memory, the row's count text and icon, and the stored like data in one click.
 */
package unnamed;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.AppConstants;
import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.welrovan.theme.store.view.WallpaperFeedView;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment;

import java.io.File;

public final class ClickActionListener implements View.OnClickListener {

    // Selects which of the click actions below this listener performs.
    public final int action;
    /**
     * The roles of holder, item and target change with action: in action 1 target is the adapter
     * and holder the theme, while in action 3 target is the wallpaper and item the feed view. An
     * object of the wrong type fails with ClassCastException when the row is clicked, not when the
     * listener is built.
     */
    public final Object holder;
    public final Object item;
    public final Object target;

    /**
     * Arguments arrive in target, holder, item, action order, which differs from the field order.
     */
    public ClickActionListener(Object target, Object holder, Object item, int action) {
        this.action = action;
        this.target = target;
        this.holder = holder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                // Select a colour config entry
                ColorIconEditBottomDialogFragment colorIconEditBottomDialogFragment = (ColorIconEditBottomDialogFragment) this.target;
                RecyclerView.ViewHolder viewHolder = (ColorIconEditBottomDialogFragment.ColorConfigAdapter.ColorConfigViewHolder) this.holder;
                ColorIconEditBottomDialogFragment.ColorConfigAdapter colorConfigAdapter = (ColorIconEditBottomDialogFragment.ColorConfigAdapter) this.item;
                // While the dialog reports a refresh, the click is ignored, so the selection and
                // the callback stay untouched.
                if (!colorIconEditBottomDialogFragment.getRefreshLing()) {
                    int adapterPosition = viewHolder.getBindingAdapterPosition();
                    // -1 is RecyclerView.NO_POSITION, returned when the holder is no longer bound,
                    // so a stale click is dropped.
                    if (adapterPosition != -1) {
                        int previousPosition = colorConfigAdapter.selectedPosition;
                        colorConfigAdapter.selectedPosition = adapterPosition;
                        // Both the old and the new row are redrawn so that only one shows as
                        // selected. Picking row 3 after row 1 refreshes row 1, then row 3; picking
                        // the same row again refreshes it twice.
                        colorConfigAdapter.notifyItemChanged(previousPosition);
                        colorConfigAdapter.notifyItemChanged(colorConfigAdapter.selectedPosition);
                        kotlin.jvm.functions.Function1 callback = colorConfigAdapter.onConfigClick;
                        Object obj = colorConfigAdapter.configs.get(adapterPosition);
                        // The callback receives the config at the clicked position, after the
                        // selection has moved.
                        callback.invoke(obj);
                    }
                }
                break;
            }
            case 1: {
                // Toggle the like state of a theme on the detail screen
                ThemeDetailAdapter adapter = (ThemeDetailAdapter) this.target;
                ThemeItem theme = (ThemeItem) this.holder;
                ThemeViewHolder viewHolder = (ThemeViewHolder) this.item;
                ThemeDetailActivity activity = (ThemeDetailActivity) adapter.activity;
                // The stored liked flag, not theme.isLiked, decides the direction, so the count
                // follows what was persisted for this id.
                if (!AppConstants.isLiked(activity, theme.themeName)) {
                    // The pre-increment makes the text show the new total, so 12 becomes 13, and
                    // that same 13 is saved under the theme name.
                    int likes = ++theme.likeCount;
                    viewHolder.likeCountText.setText(String.valueOf(likes));
                    AppConstants.addFavorite(activity, theme);
                    String id = theme.themeName;
                    AppConstants.saveLikeCount(activity, theme.likeCount, id);
                    viewHolder.likeIcon.setImageResource(2131232002);
                    theme.isLiked = true;
                    AppConstants.setLiked(activity, theme.themeName, true);
                } else {
                    // Unliking removes the favourite first, then shows the decremented count and
                    // marks both the item and the stored flag as not liked.
                    AppConstants.removeFavorite(activity, theme);
                    int likes = --theme.likeCount;
                    viewHolder.likeCountText.setText(String.valueOf(likes));
                    theme.isLiked = false;
                    viewHolder.likeIcon.setImageResource(2131232001);
                    AppConstants.setLiked(activity, theme.themeName, false);
                }
                // The animation plays on both branches, after the icon has been swapped.
                viewHolder.likeIcon.startAnimation(AnimationUtils.loadAnimation(activity, 2130772024));
                break;
            }
            case 2: {
                // Toggle the like state of a theme in the feed
                ThemeFeedView feedView = (ThemeFeedView) this.target;
                ThemeItem theme = (ThemeItem) this.holder;
                ThemeViewHolder viewHolder = (ThemeViewHolder) this.item;
                // These are the same steps as action 1, with the feed view's context in place of
                // the activity, and the stored flag again decides the direction.
                if (!AppConstants.isLiked(feedView.getContext(), theme.themeName)) {
                    int likes = ++theme.likeCount;
                    viewHolder.likeCountText.setText(String.valueOf(likes));
                    AppConstants.addFavorite(feedView.getContext(), theme);
                    Context context = feedView.getContext();
                    String id = theme.themeName;
                    AppConstants.saveLikeCount(context, theme.likeCount, id);
                    viewHolder.likeIcon.setImageResource(2131232002);
                    theme.isLiked = true;
                    feedView.getContext();
                    AppConstants.setLiked(feedView.getContext(), theme.themeName, true);
                } else {
                    AppConstants.removeFavorite(feedView.getContext(), theme);
                    int likes = --theme.likeCount;
                    viewHolder.likeCountText.setText(String.valueOf(likes));
                    theme.isLiked = false;
                    viewHolder.likeIcon.setImageResource(2131232001);
                    AppConstants.setLiked(feedView.getContext(), theme.themeName, false);
                }
                viewHolder.likeIcon.startAnimation(AnimationUtils.loadAnimation(feedView.getContext(), 2130772024));
                break;
            }
            case 3: {
                // Toggle the like state of a wallpaper in the feed
                WallpaperItem2 wallpaper = (WallpaperItem2) this.target;
                WallpaperViewHolder wallpaperHolder = (WallpaperViewHolder) this.holder;
                WallpaperFeedView view = (WallpaperFeedView) this.item;
                // Unlike the theme branches, the in-memory liked field decides the direction here,
                // not the stored flag.
                if (wallpaper.liked) {
                    wallpaperHolder.likeIcon.setImageResource(2131232001);
                    WallpaperLikes.removeLiked(view.getContext(), wallpaper);
                    WallpaperLikes.setLiked(view.getContext(), wallpaper.name, false);
                    wallpaper.likeCount--;
                } else {
                    wallpaperHolder.likeIcon.setImageResource(2131232002);
                    WallpaperLikes.addLiked(view.getContext(), wallpaper);
                    WallpaperLikes.setLiked(view.getContext(), wallpaper.name, true);
                    wallpaper.likeCount++;
                }
                // The flag is flipped after either branch, so it always ends opposite to what was
                // tested. A wallpaper with 4 likes that is not liked ends liked at 5 and shows
                // "5".
                wallpaper.liked ^= true;
                wallpaperHolder.likeCountText.setText(String.valueOf(wallpaper.likeCount));
                break;
            }
            // Any action other than 0 to 3 lands here.
            default: {
                // Remove a picked image and delete its file
                ItemAdapter itemAdapter = (ItemAdapter) this.target;
                String path = (String) this.holder;
                RecyclerView.ViewHolder viewHolder = (ImageViewHolder) this.item;
                WallpaperWallGuideActivity activity = (WallpaperWallGuideActivity) itemAdapter.source;
                // The path leaves the activity's list before the file is touched, so the entry
                // goes even if deletion throws.
                activity.imagePaths.remove(path);
                try {
                    File file = new File(path);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    Log.e("WallpaperWallGuide", "deleteImageFile error", e);
                }
                activity.updateImageList();
                // The holder's current binding position is used, read at click time rather than
                // when the listener was built.
                itemAdapter.notifyItemRemoved(viewHolder.getBindingAdapterPosition());
                break;
            }
        }
    }
}
