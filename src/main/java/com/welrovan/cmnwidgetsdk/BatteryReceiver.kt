/*
 * Forwards each battery broadcast's charge level to the owning ComposeWidgetView, updating its
 * text and clip views, then calling configBatteryList.
 */
package com.welrovan.cmnwidgetsdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ClipDrawable
import unnamed.CropPhotoLauncher

class BatteryReceiver(private val owner: ComposeWidgetView) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val level = intent.getIntExtra("level", 100)

        owner.batteryTextView?.let {
            CropPhotoLauncher.setNumberText(level, "%", it)
        }

        // ClipDrawable levels span 0 to 10000, so a 0 to 100 percentage is scaled by 100: level 45
        // becomes 4500.
        if (owner.batteryClipView?.drawable is ClipDrawable) {
            (owner.batteryClipView?.drawable as ClipDrawable).level = level * 100
        }

        owner.configBatteryList()
    }
}
