package unnamed;

import com.lib.request.Request;

import java.util.ArrayList;

/**
 * The icon pack options fetched from the resource server (DispatchRunnable kind 20): handed to the
 * listener; on a failure the loader's local options are.
 */
public final class OptionsCallbackImpl implements Request.ListCallback<Object> {
    public final IconPackLoader loader;
    public final OptionsListener listener;

    public OptionsCallbackImpl(IconPackLoader loader, OptionsListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onResult(ArrayList<Object> list) {
        this.listener.onLoaded(list);
    }

    @Override
    public void onFail(Throwable th) {
        this.loader.loadLocalOptions(this.listener);
    }
}
