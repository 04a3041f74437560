package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.model.creative.launcher.LauncherApplication;

/** The search screen's refresh registry, and the network state that pages and downloads wait for. */
public final class SearchHelper {
    /** Screens to tell when their content may be fetched again; none while null. */
    public static ListenerRegistry listenerRegistry;

    private SearchHelper() {
    }

    /** True while the network is up, so downloaded content can be fetched again. */
    public static boolean needsRefresh() {
        return isNetworkAvailable();
    }

    /** Takes listener out of the registry. */
    public static void unregister(Object listener) {
        if (listenerRegistry != null) {
            listenerRegistry.listeners.remove(listener);
        }
    }

    /** True while the phone has a connected network. */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) LauncherApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
