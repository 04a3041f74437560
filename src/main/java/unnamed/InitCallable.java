/*
 * Wraps the static call ads_mobile_sdk.e73.d() as a Callable and returns its result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class InitCallable implements Callable {
    @Override
    public final Object call() {
        return ads_mobile_sdk.e73.d();
    }
}
