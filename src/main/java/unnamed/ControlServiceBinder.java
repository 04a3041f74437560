package unnamed;

import android.os.Binder;

import services.MusicNotificationListenerService;

/** What the music listener service hands to the control center that binds it: the service itself. */
public final class ControlServiceBinder extends Binder {
    public final MusicNotificationListenerService service;

    public ControlServiceBinder(MusicNotificationListenerService service) {
        this.service = service;
    }
}
