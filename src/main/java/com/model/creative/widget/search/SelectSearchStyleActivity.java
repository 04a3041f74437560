/*
 * Activity that reads two extras from its launch intent, whether a widget is being dropped and the
 * target app widget id, and keeps them in fields before showing its layout. Both clickable views
 * share the single ActionClickListener created with this activity.
 */
package com.model.creative.widget.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import unnamed.ActionClickListener;
import unnamed.SearchWidgetView;

public class SelectSearchStyleActivity extends Activity {
    public boolean isDropWidget;
    public int appWidgetId = -1;
    public final ActionClickListener clickListener = new ActionClickListener(8, this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        int i = SearchWidgetView.stableMarker;
        isDropWidget = intent.getBooleanExtra("is_drop_widget", false);
        // Stays -1 when the intent carries no id.
        appWidgetId = getIntent().getIntExtra("appWidgetId", -1);
        setContentView(2131559132);
        View findViewById = findViewById(2131362656);
        View findViewById2 = findViewById(2131362867);
        ActionClickListener clickListener = this.clickListener;
        findViewById.setOnClickListener(clickListener);
        findViewById2.setOnClickListener(clickListener);
    }
}
