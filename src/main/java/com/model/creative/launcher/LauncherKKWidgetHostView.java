package com.model.creative.launcher;

import android.content.Context;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * The frame of a widget the launcher draws itself (clock, search, photo frame...). While on
 * screen it listens for wallpaper changes, so widgets that take colours from the wallpaper
 * redraw.
 */
public class LauncherKKWidgetHostView extends FrameLayout {
    protected int mAppWidgetId;
    private Launcher$4 mWallpaperReceiver;

    public LauncherKKWidgetHostView(Context context) {
        this(context, null);
    }

    public LauncherKKWidgetHostView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LauncherKKWidgetHostView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAppWidget(int appWidgetId) {
        mAppWidgetId = appWidgetId;
    }

    public int getAppWidgetId() {
        return mAppWidgetId;
    }

    /** The inflater of this view's context, for widgets that inflate their own content. */
    public LayoutInflater getMInflater() {
        return LayoutInflater.from(getContext());
    }

    /** The widget's name as the widget list shows it. */
    public String getTitle() {
        return "";
    }

    /** Told of the widget's new size in cells; a widget that lays itself out by its size overrides it. */
    public void updateAppWidgetSize(Object options, int minWidth, int minHeight, int cellLayoutW, int cellLayoutH) {
    }

    /** Redraws with the new wallpaper's colours. */
    public void onWallpaperChange() {
        invalidate();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).invalidate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mWallpaperReceiver = new Launcher$4(this, 1);
        androidx.core.content.ContextCompat.registerReceiver(getContext(), mWallpaperReceiver,
                new IntentFilter("android.intent.action.WALLPAPER_CHANGED"),
                androidx.core.content.ContextCompat.RECEIVER_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mWallpaperReceiver != null) {
            try {
                getContext().unregisterReceiver(mWallpaperReceiver);
            } catch (IllegalArgumentException e) {
                // Already gone with the context it was registered on.
            }
            mWallpaperReceiver = null;
        }
    }
}
