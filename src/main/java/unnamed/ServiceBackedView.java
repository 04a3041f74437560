/*
 * View built on the system service whose class MultiTypeCryptoFactory supplies, converted by
 * RsaSsaKeyHelper before it goes to the base class.
 */
package unnamed;

import android.content.Context;

public final class ServiceBackedView extends BaseView {
    public ServiceBackedView(Context context) {
        super(RsaSsaKeyHelper.asTopicsManager(context.getSystemService(MultiTypeCryptoFactory.topicsManagerClass())));
    }
}
