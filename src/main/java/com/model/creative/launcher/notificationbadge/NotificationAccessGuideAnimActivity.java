package com.model.creative.launcher.notificationbadge;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.model.creative.launcher.R;

/**
 * Shown over the phone's notification access settings: tells the user to turn access on for the
 * launcher. A tap closes it.
 */
public class NotificationAccessGuideAnimActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView guide = new TextView(this);
        guide.setGravity(Gravity.CENTER);
        guide.setPadding(48, 48, 48, 48);
        guide.setText(getString(R.string.notification_access_guide, getString(R.string.app_name)));
        guide.setOnClickListener(v -> finish());
        setContentView(guide);
    }
}
