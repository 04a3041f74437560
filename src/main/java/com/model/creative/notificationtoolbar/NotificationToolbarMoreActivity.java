package com.model.creative.notificationtoolbar;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

/**
 * The screen that picks the notification toolbar's extra buttons. Its save button stores the
 * chosen value of each tab key and closes the screen; its back button only closes it.
 */
public class NotificationToolbarMoreActivity extends AppCompatActivity {
    /** The screen that the buttons close: this activity. */
    public final Activity hostActivity = this;
    /** The chosen value of each tab key (TAB_ALL_APPS, TAB_WIFI, TAB_DATA, TAB_BATTERY, TAB_BOOST). */
    public final HashMap<String, String> tabValues = new HashMap<>();
}
