package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

/*
 * Stand-in (stubs/) for the Play Billing library's testing client, which binds Google's billing
 * test companion app (its override service) when that app is installed; neither is part of this
 * build. It keeps what ServiceConnectionHandler's billing branch sets: the override service and
 * its state. The other classes in this file are that branch's helpers.
 */
public class TestingBillingClient {
    public IBillingOverrideService overrideService;
    /** 0 not connected, 2 connected. */
    public int overrideState;

    /** Notes a client event by its number; the stand-in only logs it. */
    public void recordEvent(int event) {
        Log.d("BillingClientTesting", "event " + event);
    }
}

/** The billing test companion's override service (stand-in, stubs/). */
interface IBillingOverrideService extends IInterface {
}

/** The override service across processes: it only hands back its binder (stand-in, stubs/). */
final class BillingOverrideServiceProxy implements IBillingOverrideService {
    private final IBinder remote;

    BillingOverrideServiceProxy(IBinder remote, String descriptor, int version) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}

/** The override service's interface version (stand-in, stubs/). */
final class BillingOverrideStub {
    static final int version = 1;
}

/** The billing library's log (stand-in, stubs/). */
final class BillingResultUtil {
    static final int logLevel = Log.WARN;
    /** The same log level, under the name the kind-dispatchers read. */
    static final int tag = logLevel;

    static void log(String tag, String message) {
        Log.i(tag, message);
    }

    /** Notes that a listener of the billing client failed. */
    static void logError(String tag) {
        Log.e(tag, "Exception while running a listener.");
    }

    /** Notes that the service connection could not be released. */
    static void logWarning(String tag) {
        Log.w(tag, "Releasing the service connection failed.");
    }

    /** Notes that a billing event could not be logged. */
    static void h(String tag) {
        Log.w(tag, "Unable to log.");
    }

    /**
     * A flow's result from its answer: the response code and debug message it carries (6, an
     * error, without one).
     */
    static BillingOutcome fromIntent(Intent intent, String tag) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            Log.w(tag, "Got null intent!");
            return new BillingOutcome(6, "An internal error occurred.");
        }
        return new BillingOutcome(extras.getInt("RESPONSE_CODE", 6), extras.getString("DEBUG_MESSAGE", ""));
    }
}
