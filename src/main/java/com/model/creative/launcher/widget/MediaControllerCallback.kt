/*
 * Keeps the widget's music controls in step with a media session: metadata changes write the
 * artist and title into their text views, and playback changes toggle the music button's selected
 * state.
 */
package com.model.creative.launcher.widget

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import com.welrovan.cmnwidgetsdk.ComposeWidgetView

class MediaControllerCallback(private val view: ComposeWidgetView) : MediaController.Callback() {

    override fun onMetadataChanged(metadata: MediaMetadata?) {
        super.onMetadataChanged(metadata)
        if (metadata != null) {
            val title=metadata.getString(MediaMetadata.METADATA_KEY_TITLE)
            val artist=metadata.getString(MediaMetadata.METADATA_KEY_ARTIST)
            view.singerTv?.text=artist
            view.songTv?.text=title
        }
    }

    override fun onPlaybackStateChanged(state: PlaybackState?) {
        super.onPlaybackStateChanged(state)
        if (state != null) {
            // 3 is PlaybackState.STATE_PLAYING, so the button is selected only while playing; null
            // metadata or state leaves the views unchanged.
            if (state.state == 3) {
                view.musicButton?.isSelected=true
            } else {
                view.musicButton?.isSelected=false
            }
        }
    }
}
