package com.model.creative.widget.rahmen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The frame of a new photo-frame widget: the one frame there is is taken at once, and the launcher
 * is told (ACTION_SELECT_RAHMEN_TO_PHOTO with the widget id), which adds the widget and asks for
 * its photo (Launcher$4).
 */
public class SelectRahmenActivity extends Activity {
    public static void launch(Context context, int widgetId, boolean isDropWidget, boolean showWidgets) {
        Intent intent = new Intent(context, SelectRahmenActivity.class);
        intent.putExtra("widget_id", widgetId);
        intent.putExtra("is_drop_widget", isDropWidget);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent chosen = new Intent("com.xmodel.rahmen.ACTION_SELECT_RAHMEN_TO_PHOTO");
        chosen.putExtra("widget_id", getIntent().getIntExtra("widget_id", -1));
        chosen.putExtra("is_drop_widget", getIntent().getBooleanExtra("is_drop_widget", false));
        chosen.setPackage(getPackageName());
        sendBroadcast(chosen);
        finish();
    }
}
