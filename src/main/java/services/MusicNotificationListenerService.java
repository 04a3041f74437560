package services;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RemoteController;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;

import java.util.ArrayList;

import unnamed.ControlServiceBinder;

/**
 * The notification listener that follows the playing media session for the control center: as a
 * notification listener the phone lets it see the sessions; bound by the panel (any other intent)
 * it hands over itself, whose remote controller sends keys to the playing session and tells the
 * added listeners of its song and state.
 */
public class MusicNotificationListenerService extends NotificationListenerService
        implements RemoteController.OnClientUpdateListener {
    /** The running service, or null. */
    public static MusicNotificationListenerService instance;

    public RemoteController remoteController;
    private final ArrayList<RemoteController.OnClientUpdateListener> clientListeners = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    @Override
    public void onDestroy() {
        if (this.remoteController != null) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).unregisterRemoteController(this.remoteController);
            this.remoteController = null;
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (SERVICE_INTERFACE.equals(intent.getAction())) {
            return super.onBind(intent);
        }
        return new ControlServiceBinder(this);
    }

    /** The remote controller over the playing session, made and registered on first use. */
    public RemoteController registerRemoteController() {
        if (this.remoteController == null) {
            this.remoteController = new RemoteController(this, this);
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).registerRemoteController(this.remoteController);
        }
        return this.remoteController;
    }

    public void addExternalClientUpdateListener(RemoteController.OnClientUpdateListener listener) {
        if (!this.clientListeners.contains(listener)) {
            this.clientListeners.add(listener);
        }
    }

    public void removeExternalClientUpdateListener(RemoteController.OnClientUpdateListener listener) {
        this.clientListeners.remove(listener);
    }

    @Override
    public void onClientChange(boolean clearing) {
        for (RemoteController.OnClientUpdateListener listener : new ArrayList<>(this.clientListeners)) {
            listener.onClientChange(clearing);
        }
    }

    @Override
    public void onClientPlaybackStateUpdate(int state) {
        for (RemoteController.OnClientUpdateListener listener : new ArrayList<>(this.clientListeners)) {
            listener.onClientPlaybackStateUpdate(state);
        }
    }

    @Override
    public void onClientPlaybackStateUpdate(int state, long stateChangeTimeMs, long currentPosMs, float speed) {
        for (RemoteController.OnClientUpdateListener listener : new ArrayList<>(this.clientListeners)) {
            listener.onClientPlaybackStateUpdate(state, stateChangeTimeMs, currentPosMs, speed);
        }
    }

    @Override
    public void onClientTransportControlUpdate(int transportControlFlags) {
        for (RemoteController.OnClientUpdateListener listener : new ArrayList<>(this.clientListeners)) {
            listener.onClientTransportControlUpdate(transportControlFlags);
        }
    }

    @Override
    public void onClientMetadataUpdate(RemoteController.MetadataEditor metadataEditor) {
        for (RemoteController.OnClientUpdateListener listener : new ArrayList<>(this.clientListeners)) {
            listener.onClientMetadataUpdate(metadataEditor);
        }
    }
}
