package com.model.creative.launcher.widget;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.model.creative.widget.OSBasicWidget;

/**
 * The bottom sheet that edits a compose widget on the home screen (long press, edit): the widget
 * it edits is set before the sheet is shown.
 */
public class ComposeWidgetBottomDialogFragment extends BottomSheetDialogFragment {
    /** The widget being edited (a ComposeWidgetView, NewComposeWidgetView or CmnSdkWidgetHostView). */
    public OSBasicWidget composeWidgetView;

    public OSBasicWidget getComposeWidgetView() {
        return this.composeWidgetView;
    }
}
