package com.welrovan.cmnwidgetsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.PhotoBackgroundView;

/**
 * The widget SDK's container view. It remembers the photo slot the user last tapped, so the
 * picked image goes there.
 */
public class ComposeWidgetView extends FrameLayout {
    public final String TAG = "ComposeWidgetView";

    /** The photo slot that asked for a picture; null until one asks. */
    public PhotoBackgroundView currentPhotoView;

    public ComposeWidgetView(Context context) {
        super(context);
    }

    /**
     * The weather refresh label was tapped: the weather widgets of the SDK view holding it reload
     * (the same refresh the update receiver does when a broadcast carries no data).
     */
    public static void onWeatherRefreshClick(TextView refreshView, View clicked) {
        ViewParent parent = refreshView.getParent();
        while (parent != null && !(parent instanceof ComposeWidgetView)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ComposeWidgetView owner = (ComposeWidgetView) parent;
            owner.refreshWeatherWidget1();
            owner.refreshWeatherWidget2();
            owner.refreshWeatherWidget3();
        }
    }

    /** Redraws the first weather widget from what the view holds. */
    public void refreshWeatherWidget1() {
        invalidate();
    }

    /** Redraws the second weather widget from what the view holds. */
    public void refreshWeatherWidget2() {
        invalidate();
    }

    /** Redraws the third weather widget from what the view holds. */
    public void refreshWeatherWidget3() {
        invalidate();
    }
}
