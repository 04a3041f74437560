/*
 * Shows the default-launcher screen with a back button and a go button and runs a ripple animation
 * while the screen exists. The two click handlers are ClickDispatcher2 and ViewClickListener, each
 * built with this activity. The animation starts in onCreate and is destroyed in onDestroy.
 */
package com.model.creative.launcher.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.RippleAnimView;

import unnamed.ClickDispatcher2;
import unnamed.ViewClickListener;

public class SetDefaultLauncherActivity extends Activity {
    private TextView goButton;
    private RippleAnimView rippleAnimView;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.default_launcher_layout);
        findViewById(R.id.back).setOnClickListener(new ClickDispatcher2(25, this));
        goButton = findViewById(R.id.go_btn);
        rippleAnimView = findViewById(R.id.ripple_anim_view);
        goButton.setOnClickListener(new ViewClickListener(22, this));
        rippleAnimView.startAnim();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with startAnim in onCreate, so the animation does not outlive the activity.
        rippleAnimView.destroy();
    }
}
