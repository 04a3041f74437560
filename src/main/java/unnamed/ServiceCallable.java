/*
 * Makes one call to the billing service as a Callable, so it can run off the calling thread. It
 * reads the controller's service under serviceLock and forwards the version, package name, two
 * string parameters and the extra bundle to it. It returns the service's result, or a result
 * bundle built by BillingResultUtil when the service is missing or the call throws.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class ServiceCallable implements Callable {
    public final BillingClientCore billingResultDispatchController;
    public final int billingResultDispatchStrategy;
    public final String paramSkuType;
    public final String receiverHook;
    public final Bundle extraParams;

    public ServiceCallable(BillingClientCore controller, int strategy, String skuType, String hook, ResponseListener listener, Bundle bundle) {
        this.billingResultDispatchController = controller;
        this.billingResultDispatchStrategy = strategy;
        this.paramSkuType = skuType;
        this.receiverHook = hook;
        this.extraParams = bundle;
    }

    @Override
    public final Object call() {
        BillingClientCore controller = this.billingResultDispatchController;
        int billingVersion = this.billingResultDispatchStrategy;
        String str = this.paramSkuType;
        String param = this.receiverHook;
        Bundle extraParams = this.extraParams;
        BaseBundle out;
        try {
            BillingServiceInterface service;
            // The service reference is copied under serviceLock and then used outside the lock, so
            // the remote call does not hold it.
            synchronized (controller.serviceLock) {
                service = controller.service;
            }
            // When no service is bound, the result is built from primaryError with code 107 and no
            // remote call is made.
            if (service == null) {
                return BillingResultUtil.buildResult(BillingCodes.primaryError, 107);
            }
            String packageName = controller.context.getPackageName();
            return ((BillingServiceStub) service).invoke(billingVersion, packageName, str, param, extraParams);
        } catch (DeadObjectException deadObjectException) {
            BillingResponse error = BillingCodes.primaryError;
            String details = ExceptionFormatter.describe(deadObjectException);
            out = BillingResultUtil.buildResult(error, 5);
            if (details != null) {
                out.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        } catch (Exception exception) {
            BillingResponse error = BillingCodes.fallbackError;
            String details = ExceptionFormatter.describe(exception);
            out = BillingResultUtil.buildResult(error, 5);
            if (details != null) {
                out.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        }
        return out;
    }
}
