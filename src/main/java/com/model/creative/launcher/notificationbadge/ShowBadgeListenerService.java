package com.model.creative.launcher.notificationbadge;

import android.content.ComponentName;
import android.content.Context;
import android.media.AudioManager;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.service.notification.StatusBarNotification;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.launcher.LauncherModel;
import com.model.creative.launcher.LauncherModel$Callbacks;
import com.model.creative.launcher.backup.LayoutBackupManager;
import com.model.creative.launcher.notificationbadge.badge.PackageKey;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.notificationtoolbar.OverlayService;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

import services.MusicNotificationListenerService;

/**
 * Reads the notifications behind the app badges, and follows the playing music for the control
 * center (MusicNotificationListenerService). myService is the connected instance, or null
 * while the listener is not connected. Each notification posted for an app chosen to show its
 * badge (SettingData.getShowBadgeApps) raises that app's count on the home screen; each one
 * removed lowers it, the app chosen or not.
 */
public class ShowBadgeListenerService extends MusicNotificationListenerService {
    public static ShowBadgeListenerService myService;

    @Override
    public void onListenerConnected() {
        super.onListenerConnected();
        myService = this;
    }

    @Override
    public void onListenerDisconnected() {
        super.onListenerDisconnected();
        if (myService == this) {
            myService = null;
        }
    }

    /** The controller of the playing media session (the first the phone lists), or null. */
    public static MediaController getMediaController() {
        ShowBadgeListenerService service = myService;
        if (service == null) {
            return null;
        }
        List<MediaController> sessions = ((MediaSessionManager) service.getSystemService(Context.MEDIA_SESSION_SERVICE))
                .getActiveSessions(new ComponentName(service, ShowBadgeListenerService.class));
        return sessions == null || sessions.isEmpty() ? null : sessions.get(0);
    }

    /** Stops following the playing session through the control center's remote controller. */
    public static void closeMpController() {
        ShowBadgeListenerService service = myService;
        if (service != null && service.remoteController != null) {
            ((AudioManager) service.getSystemService(Context.AUDIO_SERVICE)).unregisterRemoteController(service.remoteController);
            service.remoteController = null;
        }
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        OverlayService overlay = OverlayService.sInstance;
        if (overlay != null && overlay.notificationCenterView.getParent() != null) {
            // TaskRunnable2 kind 13: the open center puts it on top (TaskRunnable6 kind 15), a hidden one reloads.
            new unnamed.TaskRunnable2(13, overlay.notificationCenterView, sbn, false).run();
        }
        LayoutBackupManager badges = badgesFor(this, sbn, true);
        if (badges != null) {
            badges.onNotificationPosted(new PackageKey(sbn.getPackageName()));
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        refreshNotificationCenter();
        // A removal counts for an app unticked since, so the count it showed goes down.
        LayoutBackupManager badges = badgesFor(this, sbn, false);
        if (badges != null) {
            badges.onNotificationRemoved(new PackageKey(sbn.getPackageName()));
        }
    }

    /** The open notification center follows a removal: it reads the phone's notifications anew. */
    private static void refreshNotificationCenter() {
        OverlayService overlay = OverlayService.sInstance;
        if (overlay != null && overlay.notificationCenterView.getParent() != null) {
            overlay.notificationCenterView.post(overlay.notificationCenterView::loadNotifications);
        }
    }

    /**
     * The running home screen's badges; with chosenOnly, only when the notification's app is one
     * chosen to show them.
     */
    private static LayoutBackupManager badgesFor(Context context, StatusBarNotification sbn, boolean chosenOnly) {
        if (chosenOnly && !Arrays.asList(SettingData.getShowBadgeApps(context).split(";")).contains(sbn.getPackageName())) {
            return null;
        }
        WeakReference<LauncherModel$Callbacks> callbacks =
                LauncherModel.getCallbacksRef(LauncherAppState.getInstance(context).getModel());
        Object home = callbacks == null ? null : callbacks.get();
        return home instanceof Launcher ? ((Launcher) home).getBadgeDataProvider() : null;
    }
}
