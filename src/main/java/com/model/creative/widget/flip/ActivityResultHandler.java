package com.model.creative.widget.flip;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** The answer of the system's "allow binding this widget" screen for the slot being added. */
final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    private final FlipWidgetConfigBottomSheet sheet;

    ActivityResultHandler(FlipWidgetConfigBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        this.sheet.onBindWidgetResult(result.getResultCode());
    }
}
