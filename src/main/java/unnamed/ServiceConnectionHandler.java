/*
 * One ServiceConnection serving two unrelated binds, chosen by mode. Mode 0 connects a
 * ControlCenterPanel: the binder's service is stored on the panel, a remote controller is
 * registered, and the panel listens for client updates; disconnection does nothing. Any other mode
 * connects a TestingBillingClient to the billing override service. It wraps the binder and sets
 * overrideState to 2, and on disconnection clears the service and sets overrideState back to 0.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import com.welrovan.controlcenter.ControlCenterPanel;

public final class ServiceConnectionHandler implements ServiceConnection {
    public final int mode;
    public final Object target;

    /**
     * target must be of the type that mode implies, or the casts in the callbacks fail.
     */
    public ServiceConnectionHandler(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    private final void ignore(ComponentName name) {}

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        switch (mode) {
            case 0:
                break;
            default:
                int logLevel = BillingResultUtil.logLevel;
                Log.isLoggable("BillingClientTesting", 5);
                TestingBillingClient service = (TestingBillingClient) target;
                service.overrideService = null;
                service.overrideState = 0;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        switch (mode) {
            case 0:
                ControlServiceBinder binder = (ControlServiceBinder) service;
                ControlCenterPanel panel = (ControlCenterPanel) target;
                panel.notificationService = binder.service;
                // Uses the service stored just above, so these two assignments must stay in this
                // order.
                panel.remoteController = panel.notificationService.registerRemoteController();
                panel.notificationService.addExternalClientUpdateListener(panel);
                break;

            default:
                BillingResultUtil.log("BillingClientTesting", "Billing Override Service connected.");
                TestingBillingClient bill = (TestingBillingClient) target;
                int stubVersion = BillingOverrideStub.version;
                IInterface local = null;
                // A null binder leaves overrideService null, although overrideState still becomes
                // 2.
                if (service == null) {

                } else {
                    // queryLocalInterface returns the object itself when the service runs in this
                    // process; otherwise the binder is wrapped in a proxy for the same descriptor.
                    IInterface iface = service.queryLocalInterface("com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService");
                    if (iface instanceof IBillingOverrideService) {
                        local = iface;
                    } else {
                        local = new BillingOverrideServiceProxy(service, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideService", 2);
                    }
                }
                bill.overrideService = (IBillingOverrideService) local;
                bill.overrideState = 2;
                bill.recordEvent(26);
        }
    }
}
