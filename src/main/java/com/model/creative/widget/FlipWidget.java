/*
 * Describes a fixed-footprint custom launcher widget in one of three sizes. The constructor picks
 * the size once and fills a LauncherAppWidgetInfo with its span and minimum span. Every span
 * getter and the preview choice then read that shared object, so the reported footprint can't
 * change after construction. Label, icon and layout come from fixed resources, and resizing is
 * turned off.
 */
package com.model.creative.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.R;

@Keep
public class FlipWidget implements CustomAppWidget {
    /**
     * Size codes the constructor accepts, each mapped to one span: small is 2x2, medium is 4x1 and
     * large is 4x2.
     */
    public static final int SIZE_SMALL = 0;
    public static final int SIZE_MEDIUM = 1;
    public static final int SIZE_LARGE = 2;
    Context mContext;
    LauncherAppWidgetInfo mInfo;

    /**
     * Minimum spans equal the spans, which matches the RESIZE_NONE mode below. A size outside the
     * three constants matches no case and leaves mInfo null, so getInfo returns null and the span
     * getters need one of the constants to have been passed.
     */
    public FlipWidget(Context context, int size) {
        mContext = context;
        switch (size) {
            case SIZE_SMALL:
                mInfo = new LauncherAppWidgetInfo(8026, 5);
                mInfo.spanX = 2;
                mInfo.spanY = 2;
                mInfo.minSpanX = 2;
                mInfo.minSpanY = 2;
                break;
            case SIZE_MEDIUM:
                mInfo = new LauncherAppWidgetInfo(8027, 5);
                mInfo.spanX = 4;
                mInfo.spanY = 1;
                mInfo.minSpanX = 4;
                mInfo.minSpanY = 1;
                break;
            case SIZE_LARGE:
                mInfo = new LauncherAppWidgetInfo(8028, 5);
                mInfo.spanX = 4;
                mInfo.spanY = 2;
                mInfo.minSpanX = 4;
                mInfo.minSpanY = 2;
                break;
        }
    }

    @Override
    public View createView(Context context) {
        return null;
    }

    @Override
    public int getIcon() {
        return R.drawable.custom_app_widget;
    }

    @Override
    public LauncherAppWidgetInfo getInfo() {
        return mInfo;
    }

    @Override
    public String getLabel() {
        // Looked up on each call through the context given to the constructor.
        return mContext.getResources().getString(R.string.custom_app_widget_label);
    }

    @Override
    public int getMinSpanX() {
        return mInfo.minSpanX;
    }

    @Override
    public int getMinSpanY() {
        return mInfo.minSpanY;
    }

    /**
     * The preview is chosen from the current spans: 4x2 and 4x1 each have their own drawable, and
     * every other footprint, including 2x2, uses the default preview.
     */
    @Override
    public int getPreviewImage() {
        if (mInfo.spanX == 4 && mInfo.spanY == 2) {
            return R.drawable.custom_app_widget_preview_4_2;
        } else if (mInfo.spanX == 4 && mInfo.spanY == 1) {
            return R.drawable.custom_app_widget_preview_4_1;
        } else {
            return R.drawable.custom_app_widget_preview;
        }
    }

    @Override
    public int getResizeMode() {
        return AppWidgetProviderInfo.RESIZE_NONE;
    }

    @Override
    public int getSpanX() {
        return mInfo.spanX;
    }

    @Override
    public int getSpanY() {
        return mInfo.spanY;
    }

    @Override
    public int getWidgetLayout() {
        return R.layout.deck_layout;
    }
}
