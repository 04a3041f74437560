/*
 * Re-broadcasts system battery updates as an app-specific action. The new intent is copied from
 * the original, carries explicit level and status extras, and is delivered only to this app's
 * package.
 */
package com.dalnorio.lib.base.widgets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.BindingErrors;

/**
 * A {@code BroadcastReceiver} subclass to send battery change messages
 */
public final class BaseWidget$Companion$initBroadcast$receiver$1 extends BroadcastReceiver {
	@Override
	public final void onReceive(Context context, Intent intent) {
		context.getClass();
		// Any other action, or a null intent, is ignored.
		if (intent != null && BindingErrors.areEqual(intent.getAction(), "android.intent.action.BATTERY_CHANGED")) {
            intent.toString();
            Intent forwarded = new Intent(intent);
			forwarded.setAction("com.dalnorio.lib.BATTERY_CHANGE");
			// If an extra is missing from the system intent, it defaults to 0 for level and 4 for
			// status.
			forwarded.putExtra("level", intent.getIntExtra("level", 0));
			forwarded.putExtra("status", intent.getIntExtra("status", 4));
			// Restricting the broadcast to this package means only receivers inside the app get
			// the forwarded intent.
			forwarded.setPackage(context.getPackageName());
			context.sendBroadcast(forwarded);
		}
	}
}
