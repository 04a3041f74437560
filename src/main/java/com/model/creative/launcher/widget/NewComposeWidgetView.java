package com.model.creative.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.model.creative.widget.OSBasicWidget;

/**
 * The newer compose widget on the home screen (the internal_color widgets): a launcher widget
 * frame edited, like ComposeWidgetView, in ComposeWidgetBottomDialogFragment.
 */
public class NewComposeWidgetView extends OSBasicWidget {

    public NewComposeWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
