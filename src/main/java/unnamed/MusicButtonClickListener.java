package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import musicplayer.MusicControlView;
import musicplayer.MusicPlayComponentView;
import settings.AllSupportAudioAppActivity;

/** The control center's music card: kind 0 the cover (opens the player), 1 play/pause. */
public final class MusicButtonClickListener implements View.OnClickListener {
    public final MusicControlView view;
    public final int kind;

    public MusicButtonClickListener(MusicControlView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        if (this.kind == 0) {
            openMusicApp(this.view);
        } else {
            MusicPlayComponentView.sendMediaKey(85);
        }
    }

    /** Opens the chosen music app, or the list of music apps to choose one when none is chosen. */
    static void openMusicApp(MusicControlView view) {
        Context context = view.getContext();
        String app = PreferenceStore.getMusicApp(context);
        Intent intent = TextUtils.isEmpty(app) ? null : context.getPackageManager().getLaunchIntentForPackage(app);
        if (intent == null) {
            intent = new Intent(context, AllSupportAudioAppActivity.class).putExtra("isOpenByCenter", true);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        DisplayUtils.startActivitySafely(context, intent);
    }
}
