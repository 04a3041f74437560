/*
 * Base host view for launcher-drawn widgets that place a content container above a title row
 * styled like a desktop icon label. The constructor resolves the launcher and icon cache, loads
 * adapter colors for subclasses that are CmnSdkWidgetHostView, then calls init, which inflates the
 * layout and gives the title a placeholder shortcut. onMeasure sizes the title to one cell row at
 * the bottom and fits the container above it using the widget's cell span. Attach, detach, layout
 * and updatePosition keep an optional blur drawable registered and redrawn, and setAppWidget
 * records the widget id and reads its type and saved color.
 */
package com.model.creative.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.model.creative.launcher.BubbleTextView;
import com.model.creative.launcher.CellLayout;
import com.model.creative.launcher.DeviceProfile;
import com.model.creative.launcher.DragLayer;
import com.model.creative.launcher.IconCache;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.launcher.LauncherKKWidgetHostView;
import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.ShortcutAndWidgetContainer;
import com.model.creative.launcher.ShortcutInfo;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.widget.CalendarWidgets;
import com.model.creative.launcher.widget.CmnSdkWidgetHostView;
import com.model.creative.launcher.widget.WidgetConfigUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.android.customization.model.color.ColorCustomOption;
import com.model.creative.launcher.R;

import kotlin.Pair;
import unnamed.BlurDrawable;
import unnamed.IconColorScheme;
import unnamed.WidgetColorUtils;

public class OSBasicWidget extends LauncherKKWidgetHostView {
    public String widgetType;

    protected boolean mDark;
    protected BlurDrawable mBlurDrawable;
    protected Launcher mLauncher;
    protected BubbleTextView mWidgetTitleView;
    protected OSWidgetContainer mWidgetContainer;
    protected final IconCache mIconCache;
    protected Pair<IconColorScheme, List<ColorCustomOption.ColorCustomInfo>> mColorPair;
    public boolean contentBottomAlignTitleLimit = true;
    public int widgetId;
    public int mCellHSpan;
    public int mCellVSpan;

    public OSBasicWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OSBasicWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // mLauncher stays null when the context is not a Launcher, and onLayout and updatePosition
        // then skip their blur work.
        if (context instanceof Launcher) mLauncher = (Launcher) context;
        mIconCache = LauncherAppState.getInstance(context).getIconCache();
        if (isColorFilterable()) {
            mColorPair = mIconCache.getWidgetAdapterColors();
        }
        // init runs from the constructor, so a subclass override of it runs before that subclass's
        // own field initializers.
        init();
    }

    /**
     * Falls back to defaultValue when no color pair was loaded, when its option list is empty, or
     * when the lookup throws.
     */
    public final int getColorByRole(String colorRole, int defaultValue) {
        if (mColorPair == null || mColorPair.getSecond().isEmpty()) {
            return defaultValue;
        }
        try {
            return WidgetColorUtils.getColorByRole(mColorPair, colorRole, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @Override
    public String getTitle() {
        return "Basic Widget";
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.os_basic_widget, this);
        // Both casts require the inflated layout to have the title BubbleTextView as its first
        // child and the container under id widget_ct.
        mWidgetTitleView = ((BubbleTextView) getChildAt(0));
        mWidgetTitleView.setVisibility(VISIBLE);
        mWidgetContainer = (OSWidgetContainer) findViewById(R.id.widget_ct);
        ShortcutInfo info = new ShortcutInfo();
        info.title = getTitle();
        // The placeholder icon is a blank bitmap the size of the icon texture, or 1x1 while that
        // width is not yet positive. This lets the title lay out like an icon label without
        // showing any artwork.
        if (Utilities.sIconTextureWidth > 0){
            info.mIcon = Bitmap.createBitmap(Utilities.sIconTextureWidth, Utilities.sIconTextureHeight, Bitmap.Config.ARGB_4444);
        } else {
            info.mIcon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
        }
        info.intent = new Intent(Intent.ACTION_MAIN);
        info.intent.addCategory(Intent.CATEGORY_LAUNCHER);
        info.intent.setComponent(new ComponentName(mLauncher, LauncherSetting.class.getName()));
        info.container = -100L;
        mWidgetTitleView.setTag(info);
        mWidgetTitleView.applyFromShortcutInfo(info, null, 1);
        updateLableColor(getContext());
    }

    public boolean isColorFilterable() {
        return this instanceof CmnSdkWidgetHostView;
    }

    public final boolean isIconColorAdapter(IconCache state) {
        if (state == null) {
            state = mIconCache;
        }
        // True when the theme util flags an icon-color-adapter theme or the theme package equals
        // the wallpaper adapter package. A null argument falls back to this view's cache, and a
        // null cache gives false.
        boolean isTargetPackage = state != null && (state.getThemeUtil() != null && state.getThemeUtil().isIconColorAdapterTheme || TextUtils.equals("com.model.creative.launcher.wallpaper_adapter", state.mThemePkgName));
        return isTargetPackage;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Night mode is re-read on every attach, so mDark follows setting changes made while the
        // view was detached.
        updateColorMode();
        if (mBlurDrawable != null) {
            mBlurDrawable.register();
            mBlurDrawable.attachedView = this;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mBlurDrawable != null) {
            // Removes the drawable directly from its provider's listener list, which undoes the
            // register call made on attach.
            mBlurDrawable.blurProvider.listeners.remove(mBlurDrawable);
            mBlurDrawable.attachedView = null;
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (mWidgetContainer != null && mBlurDrawable != null && mLauncher != null) {
            DragLayer dragLayer = mLauncher.getDragLayer();
            final int[] loc = new int[2];
            Utilities.getDescendantCoordRelativeToParent(mWidgetContainer, dragLayer, loc, false);
            // Redraws the blur after every layout pass once the container, blur drawable and
            // launcher all exist.
            mBlurDrawable.invalidateSelf();
            mBlurDrawable.invalidateSelf();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int requestedWidth = MeasureSpec.getSize(widthMeasureSpec);
        int requestedHeight = MeasureSpec.getSize(heightMeasureSpec);
        // getNoCreate does not create the app state, so measuring assumes the launcher state
        // already exists.
        LauncherAppState app = LauncherAppState.INSTANCE.getNoCreate();
        DeviceProfile landscapeProfile = app.getDynamicGrid().getDeviceProfile();
        DeviceProfile portraitProfile = app.getDynamicGrid().getDeviceProfile();
        // An unconstrained height of 0 becomes two cell heights.
        if (requestedHeight == 0) {
            requestedHeight = landscapeProfile.cellHeightPx * 2;
        }
        setMeasuredDimension(requestedWidth, requestedHeight);
        int titleHeight = Math.min(getMeasuredHeight(), landscapeProfile.cellHeightPx);
        FrameLayout.LayoutParams titleLp = (FrameLayout.LayoutParams) mWidgetTitleView.getLayoutParams();
        // Spans default to 2 wide and 4 tall. mCellHSpan and mCellVSpan replace these when both
        // are positive, and CellLayout params on this view or on one of up to six ancestors take
        // precedence over both.
        int cellSpanY = 4;
        int cellSpanX = 2;

        ViewGroup.LayoutParams vlp = getLayoutParams();
        View currentView = this;
        int parentCount = 0;
        // The walk stops early at a null parent, leaving vlp as the last params it saw.
        while (parentCount < 6 && !(vlp instanceof CellLayout.LayoutParams)) {
            currentView = (View) currentView.getParent();
            if (currentView == null) break;
            vlp = currentView.getLayoutParams();
            parentCount++;
        }
        if (mCellHSpan > 0 && mCellVSpan > 0){
            cellSpanX = mCellHSpan;
            cellSpanY = mCellVSpan;
        }

        if (vlp instanceof CellLayout.LayoutParams) {
            CellLayout.LayoutParams params = (CellLayout.LayoutParams) vlp;
            cellSpanX = params.cellHSpan;
            cellSpanY = params.cellVSpan;
        }

        titleLp.width = requestedWidth;
        // The title takes one row's share of the height and sits at the bottom: a requestedHeight
        // of 400 with 2 rows gives a 200 px title and a topMargin of 200 minus the top padding.
        // With a 150 px cell height, titleHeight is 150 and blankHeight is (200 - 150) / 2 = 25,
        // which centers the label in that row.
        titleLp.height = requestedHeight / cellSpanY;
        titleLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        int blankHeight = Math.max(0, (titleLp.height - titleHeight) / 2);

        // The horizontal padding is half the edge margin, and the top padding is the blank space
        // that centers the label.
        int padding = (int) (portraitProfile.edgeMarginPx / 2f);
        titleLp.topMargin = Math.max(0, requestedHeight - titleLp.height) - getPaddingTop();
        mWidgetTitleView.setPadding(padding, blankHeight, padding, 0);
        mWidgetTitleView.resetCompoundPaddingTop();
        int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(titleLp.width, MeasureSpec.EXACTLY);
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(titleLp.height, MeasureSpec.EXACTLY);
        mWidgetTitleView.measure(childWidthMeasureSpec, childHeightMeasureSpec);

        if (mWidgetContainer != null) {
            FrameLayout.LayoutParams containerLp = (FrameLayout.LayoutParams) mWidgetContainer.getLayoutParams();
            int iconWidth = mWidgetTitleView.getIcon().getBounds().width();
            // The container is narrowed by 90% of the gap between one column's width and the icon
            // width. For example, 400 px over 2 columns with a 100 px icon gives an offset of 100
            // and a width of 310.
            int iconOffset = titleLp.width / cellSpanX - iconWidth;
            containerLp.width = (int) (requestedWidth - iconOffset * 0.9f);
            // When aligned, the container starts at the label's top blank, and its bottom lines up
            // with the bottom of the title's icon: 400 - (200 - 100) = 300 px tall. Otherwise it
            // fills the full height, centered.
            if (contentBottomAlignTitleLimit) {
                containerLp.height = requestedHeight - (titleLp.height - iconWidth);
                containerLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
                containerLp.topMargin = blankHeight - getPaddingTop();
            } else {
                containerLp.height = requestedHeight;
                containerLp.gravity = Gravity.CENTER;
            }
            childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(containerLp.width, MeasureSpec.EXACTLY);
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(containerLp.height, MeasureSpec.EXACTLY);
            mWidgetContainer.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }
    }

    public final void refreshColorPair(IconCache cache) {
        // A null cache leaves the current pair unchanged.
        if (cache != null) {
            mColorPair = cache.getWidgetAdapterColors();
        }
    }

    public void updateColorMode() {
        mDark = SettingData.getNightModeEnable(mLauncher);
    }

    public void updateData() {

    }

    public void updateIconColor(IconCache state) {

    }

    public final void updateLableColor(Context context) {
        // Hidden labels, or an icon scale of 1.3 or more, hide the title text and return before
        // the color and shadow are applied.
        if (SettingData.getDesktopHideIconLabel(context) || SettingData.getDesktopIconScale(context) >= 1.3f) {
            mWidgetTitleView.setTextVisibility(false);
            return;
        }
        int appLabelColor = SettingData.getDesktopIconLabelColor(context);
        mWidgetTitleView.setTextColor(appLabelColor);
        mWidgetTitleView.setShadowsEnabled(SettingData.getDesktopEnableFontShadows(context));

    }

    public final void updatePosition() {
        if (mBlurDrawable == null) return;
        // Blur repositioning applies only when the parent is the desktop cell container and a
        // content container and launcher exist. Otherwise the call does nothing.
        if (!(getParent() instanceof ShortcutAndWidgetContainer) || mWidgetContainer == null) {
            return;
        }
        if (mLauncher != null) {
            final int[] loc = new int[2];

            DragLayer dragLayer = mLauncher.getDragLayer();
            Utilities.getDescendantCoordRelativeToParent(mWidgetContainer, dragLayer, loc, false);
            mBlurDrawable.invalidateSelf();
        }
    }

    public void updateType(String type) {
        widgetType = type;
    }


    @Override
    public void setAppWidget(int appWidgetId) {
        super.setAppWidget(appWidgetId);
        widgetId = appWidgetId;
        ViewGroup parent = (ViewGroup) getParent();
        // Clears any padding on the parent, if the view is attached, each time a widget id is
        // bound.
        if (parent != null) {
            parent.setPadding(0, 0, 0, 0);
        }
        updateType(CalendarWidgets.getWidgetType(getContext(), appWidgetId));
        {
            // The saved color is stored per widget id, for example under key "pref_widget_color42"
            // for id 42, and reads as 0 when it was never saved.
            SharedPreferences prefs = getContext().getSharedPreferences("widget_cfg_pref_name", 0);
            int savedColor = prefs.getInt("pref_widget_color" + appWidgetId, 0);
            Iterator iterator = WidgetConfigUtils.colorArray.iterator();

            // Find the color option whose first entry is the saved color, else fall back to the second option
            ArrayList colorOption;
            while (true) {
                if (iterator.hasNext()) {
                    colorOption = (ArrayList) iterator.next();
                    Integer optionColor = (Integer) colorOption.get(0);
                    if (optionColor == null || optionColor != savedColor) {
                        continue;
                    }
                    break;
                }

                // This fallback requires colorArray to hold at least two options.
                colorOption = (ArrayList) WidgetConfigUtils.colorArray.get(1);
                break;
            }

            colorOption.size();
        }
    }

}
