/*
 * Handles clicks for three media buttons, chosen by action. Action 0 hides the overlay's
 * notification center panel when the adapter runs in the overlay. Action 1 stops playback. Any
 * other value skips to the previous track. Each step sits in its own try block, so a missing
 * static ShowBadgeListenerService.myService or OverlayService.sInstance skips that step without
 * stopping the ones after it. Action 1 posts a delayed SlidingMenuRunnable only after its
 * AudioManager step succeeds; the other value posts one only after skipToPrevious succeeds.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;

import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.notificationtoolbar.OverlayService;

public final class MediaControlClickListener implements View.OnClickListener {
    public final int action;
    public final TrackViewHolder controller;

    public MediaControlClickListener(TrackViewHolder controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                try {
                    // Does nothing outside the overlay, or when the service or its panel is null.
                    if (controller.adapter.inOverlay) {
                        OverlayService service = OverlayService.sInstance;
                        if (service != null) {
                            NotificationCenterView panel = service.notificationCenterView;
                            if (panel != null) {
                                panel.setPanelShown(false);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                return;
            case 1:
                try {
                    if (ShowBadgeListenerService.myService != null) {
                        ShowBadgeListenerService.closeMpController();
                    }
                } catch (Exception ignored) {
                }
                try {
                    // Each getClass() throws NullPointerException when myService is null. The
                    // catch then skips the rest of this block. Playback is stopped by the
                    // transport controls, then by ACTION_DOWN key events for KEYCODE_MEDIA_STOP
                    // (86) and KEYCODE_MEDIA_CLOSE (128).
                    ShowBadgeListenerService.myService.getClass();
                    ShowBadgeListenerService.getMediaController().getTransportControls().stop();
                    ShowBadgeListenerService.myService.getClass();
                    ShowBadgeListenerService.getMediaController().dispatchMediaButtonEvent(new KeyEvent(0, 86));
                    ShowBadgeListenerService.myService.getClass();
                    ShowBadgeListenerService.getMediaController().dispatchMediaButtonEvent(new KeyEvent(0, 128));
                } catch (Exception ignored) {
                }
                try {
                    // Sends the same two keys through AudioManager, which does not depend on the
                    // listener service. If this throws, the method returns without posting the
                    // delayed runnable.
                    AudioManager audioManager = (AudioManager) controller.adapter.context.getSystemService(Context.AUDIO_SERVICE);
                    audioManager.dispatchMediaKeyEvent(new KeyEvent(0, 86));
                    audioManager.dispatchMediaKeyEvent(new KeyEvent(0, 128));
                } catch (Exception ignored) {
                    return;
                }
                // Runs SlidingMenuRunnable(1) 1000 ms later on the play button's queue.
                controller.playButton.postDelayed(new SlidingMenuRunnable(1), 1000);
                return;
            default:
                try {
                    ShowBadgeListenerService.myService.getClass();
                    ShowBadgeListenerService.getMediaController().getTransportControls().skipToPrevious();
                    // Posts SlidingMenuRunnable(2) after 400 ms, but only if skipToPrevious did
                    // not throw.
                    controller.adapter.rootView.postDelayed(new SlidingMenuRunnable(2), 400);
                } catch (Exception ignored) {
                }
        }
    }
}
