/*
 * The constructor and bind split the work: the constructor looks up the views that later updates
 * need, keeps them in fields and attaches every click and seek listener once, so a recycled holder
 * keeps its listeners. bind only reads state from a MediaController and the audio service and
 * writes it into views. It looks up the album, time and volume views again by id on each call,
 * because the constructor keeps those only in local variables. A null controller is treated like a
 * session with no metadata.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/**
 * The music card at the head of the notification center: the playing media session's song, with
 * its buttons (previous, play or pause, next, stop), its position and the music volume; it finds
 * its child views and wires their listeners once.
 */
public final class TrackViewHolder
        extends RecyclerView.ViewHolder {

    public final NotificationGroupAdapter adapter;
    public final ImageView artworkView;
    public final ImageView playButton;
    public final SeekBar seekBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout itemContainer;

    public TrackViewHolder(NotificationGroupAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        titleText = view.findViewById(R.id.tv_song_name);
        subtitleText = view.findViewById(R.id.tv_artist_name);
        artworkView = view.findViewById(R.id.iv_album);
        itemContainer = view.findViewById(R.id.cl_container);
        ImageView previousButton = view.findViewById(R.id.iv_last);
        TextView elapsedTime = view.findViewById(R.id.tv_played);
        TextView totalDuration = view.findViewById(R.id.tv_love);
        ImageView shuffleButton = view.findViewById(R.id.iv_skip);
        ImageView loopButton = view.findViewById(R.id.iv_love);
        ImageView nextButton = view.findViewById(R.id.iv_next);
        playButton = view.findViewById(R.id.iv_play);
        seekBar = view.findViewById(R.id.seek_bar);
        SeekBar volumeBar = view.findViewById(R.id.seek_bar2);
        TextView playlistInfo = view.findViewById(R.id.tv_playlist_title);
        TextView shuffleState = view.findViewById(R.id.tv_love_state);
        view.setOnClickListener(new CheckBoxClickListener(3));
        itemContainer.setOnClickListener(new MediaControlClickListener(this, 0));
        playButton.setOnClickListener(new MediaControlClickListener(this, 1));
        shuffleButton.setOnClickListener(new MediaControlClickListener(this, 2));
        loopButton.setOnClickListener(new TrackActionClickListener(this, 0));
        nextButton.setOnClickListener(new TrackActionClickListener(this, 1));
        // Only the position bar's listener gets this holder; the volume bar's listener is built
        // without any reference to it.
        seekBar.setOnSeekBarChangeListener(new SeekBarChangeDispatcher(4, this));
        volumeBar.setOnSeekBarChangeListener(new TrackSeekBarListener());
    }

    /**
     * Shows the session's song, artist, album and art, its position and length, and the music
     * volume; without a session playing, a word that nothing plays.
     */
    public void bind(MediaController controller) {
        MediaMetadata metadata = controller == null ? null : controller.getMetadata();
        TextView playlistInfo = itemView.findViewById(R.id.tv_playlist_title);
        TextView elapsedTime = itemView.findViewById(R.id.tv_played);
        TextView totalDuration = itemView.findViewById(R.id.tv_love);
        AudioManager audioManager = (AudioManager) itemView.getContext().getSystemService(Context.AUDIO_SERVICE);
        SeekBar volumeBar = itemView.findViewById(R.id.seek_bar2);
        // The volume bar is refreshed on every bind, even when nothing plays, on the music
        // stream's own scale, so max and progress count volume steps, not percent.
        volumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        volumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        // With no metadata every text is cleared, the art removed and the position bar reset, and
        // bind returns before it touches the controller again.
        if (metadata == null) {
            titleText.setText(R.string.notification_music_not_playing);
            subtitleText.setText("");
            playlistInfo.setText("");
            elapsedTime.setText("");
            totalDuration.setText("");
            artworkView.setImageDrawable(null);
            seekBar.setProgress(0);
            return;
        }
        titleText.setText(metadata.getString(MediaMetadata.METADATA_KEY_TITLE));
        subtitleText.setText(metadata.getString(MediaMetadata.METADATA_KEY_ARTIST));
        playlistInfo.setText(metadata.getString(MediaMetadata.METADATA_KEY_ALBUM));
        artworkView.setImageBitmap(metadata.getBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART));
        // The duration is in milliseconds, so the position bar's max and progress are milliseconds
        // too; the int cast holds up to about 24 days of them.
        long duration = metadata.getLong(MediaMetadata.METADATA_KEY_DURATION);
        PlaybackState state = controller.getPlaybackState();
        // Without a playback state the position shows as 0.
        long position = state == null ? 0L : state.getPosition();
        seekBar.setMax((int) duration);
        seekBar.setProgress((int) position);
        // formatElapsedTime takes seconds, hence the division: 215000 ms becomes 215 s and shows
        // as "03:35".
        elapsedTime.setText(DateUtils.formatElapsedTime(position / 1000L));
        totalDuration.setText(DateUtils.formatElapsedTime(duration / 1000L));
    }
}
