package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

/*
 * Stand-in (stubs/) for the Play Billing library's activity that runs an external offer flow and
 * hands its result back; without the Play billing service no flow starts, so nothing opens it.
 */
public class ProxyBillingActivityV2 extends Activity {
    /** Where the flow's response code and extras go back to. */
    public ResultReceiver j;
}
