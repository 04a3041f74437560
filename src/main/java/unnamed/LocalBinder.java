package unnamed;

import android.app.Service;
import android.os.Binder;

/** The binder a local service hands to those bound to it: the service itself. */
public final class LocalBinder extends Binder {
    public final Service service;

    public LocalBinder(Service service) {
        this.service = service;
    }
}
