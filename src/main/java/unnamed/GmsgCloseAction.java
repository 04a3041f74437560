/*
 * Handles a close message by setting the ad state's t to nu.CUSTOM and finishing its activity l.
 * It is non-blocking, has no message, consumes nothing and is its own delegate.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import ads_mobile_sdk.ds0;
import ads_mobile_sdk.lw0;
import ads_mobile_sdk.nu;
import ads_mobile_sdk.ru0;

public final class GmsgCloseAction implements GmsgHandler {
    @Override
    public final ru0 getType() {
        return ru0.GMSG_CLOSE;
    }

    @Override
    public final String getMessage() {
        return null;
    }

    @Override
    public final boolean isBlocking() {
        return false;
    }

    @Override
    public final void consume(String str) {
    }

    @Override
    public final GmsgHandler getDelegate() {
        return this;
    }

    @Override
    public final Object handle(lw0 messageContext, Map map, Continuation continuation) {
        // A missing ad object or activity skips the matching step; Unit is returned either way.
        AdObject adObject = messageContext.m;
        if (adObject != null) {
            ds0 activityState = (ds0) adObject;
            activityState.t = nu.CUSTOM;
            Activity activity = activityState.l;
            if (activity != null) {
                activity.finish();
            }
        }
        return Unit.INSTANCE;
    }
}
