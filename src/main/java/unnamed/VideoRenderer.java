package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.tortadex.video.GL.VideoGLItem;

import java.io.File;

/**
 * The video layer: plays the wallpaper's video, muted, in a loop and at the item's speed, onto the
 * wallpaper's surface, while the wallpaper is shown.
 */
public final class VideoRenderer extends BaseRenderer {
    public final ExoPlayer player;

    public VideoRenderer(Context context, VideoGLItem item) {
        this.player = new ExoPlayer.Builder(context).build();
        this.player.setVolume(0f);
        this.player.setRepeatMode(Player.REPEAT_MODE_ONE);
        this.player.setPlaybackSpeed(item.speed > 0 ? item.speed : 1f);
        if (item.filePaths != null && item.filePaths.length > 0) {
            this.player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(item.filePaths[0]))));
            this.player.prepare();
        }
    }

    public void setSurface(Surface surface) {
        this.player.setVideoSurface(surface);
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        this.player.setPlayWhenReady(visibility == 1);
    }

    @Override
    public void release() {
        this.player.release();
    }
}
