package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Set;

/*
 * Stand-in for play-services' Google API client as its legacy callback adapter sees it (the
 * client's scopes are protected and its failure listener private, not exposed): lets LegacyAdapter
 * kind 8 compile; nothing of the app runs it.
 */
/** A play-services client that shows its scopes and keeps the failure listener it is given. */
public abstract class ServiceConnectionClient<T extends IInterface> extends BaseGmsClient<T> {
    private final BaseOnConnectionFailedListener failedListener;

    protected ServiceConnectionClient(Context context, Looper looper, int serviceId, BaseConnectionCallbacks callbacks,
            BaseOnConnectionFailedListener failedListener, String tag) {
        super(context, looper, serviceId, callbacks, failedListener, tag);
        this.failedListener = failedListener;
    }

    @Override
    public Set<Scope> getScopes() {
        return super.getScopes();
    }

    /** The failure listener, or null. */
    public BaseOnConnectionFailedListener zzl() {
        return this.failedListener;
    }
}
