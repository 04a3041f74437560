/*
 * Holds the media browser service, a client list and a messenger. onCreate builds a
 * ServiceBrowserImpl around this delegate and the service and starts it, so compat stays null
 * until onCreate has run.
 */
package unnamed;

import android.os.Messenger;

import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;

public class MediaServiceDelegate implements BrowserServiceImpl {
    public ServiceBrowserImpl compat;
    public Messenger messenger;
    public final MediaBrowserServiceCompat service;
    public final ArrayList clients;

    public MediaServiceDelegate(MediaBrowserServiceCompat mediaBrowserServiceCompat) {
        this.service = mediaBrowserServiceCompat;
        this.clients = new ArrayList<>();
    }

    @Override
    public void onCreate() {
        this.compat = new ServiceBrowserImpl(this, this.service);
        this.compat.onCreate();
    }
}
