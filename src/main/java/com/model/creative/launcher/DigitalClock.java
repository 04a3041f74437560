/*
 * Shows the current time as hours and minutes, and redraws it whenever the tick registry calls
 * onTimeTick or onTimeChange. Attaching registers the view for ticks and for changes under system
 * settings, then re-reads the 12/24-hour choice. Detaching undoes both registrations, so the two
 * calls must stay paired.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import java.util.Calendar;

import unnamed.TimeTickListener;
import unnamed.TimeTickRegistry;

public class DigitalClock extends TextView implements TimeTickListener{
/**
 * Null if Calendar.getInstance threw in the constructor; onTimeChange then leaves the text
 * unchanged.
 */
private Calendar mCalendar;
/**
 * Package-visible so updateFormat can rewrite it; "k:mm" renders 13:05 as "13:05", and "h:mm"
 * renders it as "1:05".
 */
String mFormat;
private Launcher$GmailContentObserver mFormatChangeObserver;
@Override 
public final void onAttachedToWindow() { 
    TimeTickRegistry.register(getContext(), this);
    getContext().getContentResolver().registerContentObserver(
            Settings.System.CONTENT_URI, true, mFormatChangeObserver);
    // The 24-hour setting may have changed while the view was detached; the new pattern only shows
    // on the next onTimeChange, since no text is set here.
    updateFormat(this);
    super.onAttachedToWindow(); 
} 

@Override 
public final void onDetachedFromWindow() { 
    TimeTickRegistry.unregister(this); 
    getContext().getContentResolver().unregisterContentObserver(mFormatChangeObserver);
    super.onDetachedFromWindow(); 
} 
@Override
public final void onDateChange()
{
	}
@Override
public final void onTimeChange()
{
    if (mCalendar != null) {
        // Reuses the one Calendar by resetting it to now instead of allocating a new one on every
        // tick.
        mCalendar.setTimeInMillis(System.currentTimeMillis());
        setText(DateFormat.format(mFormat, mCalendar));
    }
}
@Override
public final void onTimeTick()
{
  	this.onTimeChange();
}
@Override
public final void removeSecondUpdate()
{
}

public DigitalClock(Context context, AttributeSet attrs) { 
    super(context, attrs); 

    try {
        mCalendar = Calendar.getInstance();
    }catch (Exception e){
        e.printStackTrace();
    }

    mFormatChangeObserver = new Launcher$GmailContentObserver(this); 

    if (get24HourMode()) {
        mFormat = "k:mm";
    } else {
        this.mFormat = "h:mm";
    }
}
private boolean get24HourMode() { 
        return android.text.format.DateFormat.is24HourFormat(getContext()); 
} 
   
public static void updateFormat(DigitalClock paramClock) { 
    if (paramClock.get24HourMode()) {
        paramClock.mFormat = "k:mm";
    }else{
    	paramClock.mFormat = "h:mm";
    }
} 
@Override
public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
    super.onInitializeAccessibilityEvent(event);
    // Reports this class rather than TextView to accessibility services, in both the event and the
    // node info.
    event.setClassName(DigitalClock.class.getName());
}

@Override
public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(info);
    info.setClassName(DigitalClock.class.getName());
}
}
