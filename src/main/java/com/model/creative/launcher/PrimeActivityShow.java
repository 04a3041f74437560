package com.model.creative.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The prime offer shown over the settings to an unpaid user: its button opens the prime features
 * screen, where prime is bought; closing it leaves everything locked.
 */
public class PrimeActivityShow extends Activity {
    public static void start(Context context) {
        Intent intent = new Intent(context, PrimeActivityShow.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prime_activity_show);
        findViewById(R.id.prime_show_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ABCPrimeFeaturesPrefActivity.startActivity(PrimeActivityShow.this);
                finish();
            }
        });
        findViewById(R.id.prime_show_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
