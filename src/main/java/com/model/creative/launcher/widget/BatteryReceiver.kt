/*
 * Mirrors battery broadcasts onto the widget view by writing the percentage text and the clip
 * drawable's fill, then refreshing the view's battery list.
 */
package com.model.creative.launcher.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import android.os.BatteryManager

class BatteryReceiver(private val view: ComposeWidgetView) :  BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 100)
        view.batteryTextView?.text = "$batteryLevel%"
        // Clip levels span 0 to 10000, so 57% becomes 5700.
        if (view.batteryClipView?.drawable is ClipDrawable) {
            (view.batteryClipView!!.drawable as ClipDrawable).level =
                batteryLevel * 100
        }
        view.configBatteryList()
    }
}
