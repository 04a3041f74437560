package unnamed;

import java.util.ArrayList;

/** The callbacks told when a wallpaper has been set (ListenerRegistry.callbacks). */
public final class CallbackList {
    public final ArrayList items = new ArrayList();
}
