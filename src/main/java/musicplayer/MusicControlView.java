package musicplayer;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.model.creative.launcher.R;

import unnamed.SeekBarProgressListener;

/**
 * The control center's music card. ControlCenterPanel inflates and wires it; it shows the playing
 * song, or the chosen music app (bindApp) or an empty hint while nothing plays.
 */
public class MusicControlView extends FrameLayout {
    public Context context;
    public RelativeLayout rootLayout;
    public ImageView albumArt;
    public TextView emptyHint;
    public TextView titleText;
    public TextView artistText;
    public ImageButton playPauseButton;
    public ImageButton nextButton;
    public ImageButton prevButton;
    public SeekBarProgressListener progressListener;
    /** As RemoteController's play states: 2 paused or nothing playing, 3 playing. */
    public int state = 2;

    public MusicControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing plays: the chosen music app's icon and name. */
    public void bindApp(ApplicationInfo app) {
        PackageManager pm = this.context.getPackageManager();
        this.albumArt.setImageDrawable(app.loadIcon(pm));
        this.emptyHint.setText(app.loadLabel(pm));
        this.emptyHint.setVisibility(View.VISIBLE);
        this.titleText.setVisibility(View.GONE);
        this.artistText.setVisibility(View.GONE);
    }

    /** Nothing plays and no music app is chosen: the placeholder cover and the empty hint. */
    public void clear() {
        this.albumArt.setImageResource(R.drawable.cc_album_placeholder);
        this.emptyHint.setText(R.string.cc_music_empty);
        this.emptyHint.setVisibility(View.VISIBLE);
        this.titleText.setVisibility(View.GONE);
        this.artistText.setVisibility(View.GONE);
    }
}
