package unnamed;

import android.content.Intent;
import android.view.View;

import musicplayer.MusicControlView;
import settings.AllSupportAudioAppActivity;

/** Holding the control center's music card opens the list of music apps to choose its player. */
public final class MusicLongClickListener implements View.OnLongClickListener {
    public final MusicControlView view;

    public MusicLongClickListener(MusicControlView view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View clicked) {
        Intent intent = new Intent(this.view.getContext(), AllSupportAudioAppActivity.class)
                .putExtra("isOpenByCenter", true).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DisplayUtils.startActivitySafely(this.view.getContext(), intent);
        return true;
    }
}
