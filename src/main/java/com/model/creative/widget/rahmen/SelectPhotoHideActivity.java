package com.model.creative.widget.rahmen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Picks the photo for a newly added photo-frame widget: opens the gallery picker without a
 * screen of its own and keeps the chosen photo's address under the widget id.
 */
public class SelectPhotoHideActivity extends Activity {
    public static final String PREF_NAME = "rahmen_photo_pref";
    private static final int REQUEST_PICK = 1;
    private int mWidgetId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWidgetId = getIntent().getIntExtra("widget_id", -1);
        Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
        try {
            startActivityForResult(pick, REQUEST_PICK);
        } catch (android.content.ActivityNotFoundException e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null
                && data.getData() != null) {
            getSharedPreferences(PREF_NAME, MODE_PRIVATE).edit()
                    .putString("photo_" + mWidgetId, data.getData().toString()).apply();
        }
        finish();
    }
}
