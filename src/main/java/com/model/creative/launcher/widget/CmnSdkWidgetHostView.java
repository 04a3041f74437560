/*
 * Hosts an SDK-provided ComposeWidgetView inside the launcher's basic widget frame and keeps it
 * sized, titled and coloured. The constructor attaches the SDK view to mWidgetContainer and sets
 * the title from a cleaned-up form of the SDK title. onMeasure first lets the parent measure, then
 * fits the SDK view into the container at the aspect ratio given by its style's span.
 * setAppWidget, updateColorMode, updateIconColor and the static refreshColorGroup all funnel into
 * applyColorGroup. That method turns the launcher's role colours into a ColorGroup, or null, and
 * pushes it to the SDK view.
 */
package com.model.creative.launcher.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.model.creative.launcher.widget.ClockFreeStyleBean;
import com.model.creative.launcher.IconCache;
import com.model.creative.launcher.ItemInfo;
import com.model.creative.launcher.Utilities;
import com.model.creative.widget.OSBasicWidget;

import java.util.List;

import unnamed.TaskRunnable3;
import unnamed.ColorGroup;

public final class CmnSdkWidgetHostView extends OSBasicWidget {
    /**
     * The wrapped SDK view; it is the child of mWidgetContainer, and every sizing, colour, type
     * and widget-id update is forwarded to it.
     */
    private final ComposeWidgetView mSdkView;

    public CmnSdkWidgetHostView(Context context, ComposeWidgetView sdkView) {
        super(context, null);

        mSdkView = sdkView;

        // Starts out filling the container; onMeasure later replaces these params with a fitted
        // size.
        mWidgetContainer.addView(sdkView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        contentBottomAlignTitleLimit = true;
        // Both gradient ends are set to 0, so the container draws no background colour of its own
        // behind the SDK view.
        mWidgetContainer.setEndColor(0);
        mWidgetContainer.setStartColor(0);
        // Deferred with post, so the task runs from the message queue after the constructor has
        // returned.
        post(new TaskRunnable3(4, CmnSdkWidgetHostView.this));
        // The tag's ItemInfo title is kept equal to the displayed title, so both carry the same
        // normalized text.
        if (mWidgetTitleView.getTag() instanceof ItemInfo) {
            ((ItemInfo) mWidgetTitleView.getTag()).title = getTitle();
        }
        mWidgetTitleView.setText(getTitle());
    }

    public static void refreshColorGroup(CmnSdkWidgetHostView view) {
        view.applyColorGroup();
    }

    /**
     * Produces null when mColorPair is missing or its second value is empty, or when all six roles
     * resolve to 0. Otherwise only the roles that resolved are non-null. The SDK view is always
     * updated, so a null clears any earlier group.
     */
    private void applyColorGroup() {
        ColorGroup colorGroup = null;
        if (mColorPair != null && mColorPair.getSecond() != null && !mColorPair.getSecond().isEmpty()) {
            Integer mSurfaceColor = resolveRoleOrNull("surface");
            Integer mOnSurfaceColor = resolveRoleOrNull("on_surface");
            Integer mPrimaryColor = resolveRoleOrNull("primary");
            Integer mOnPrimaryColor = resolveRoleOrNull("on_primary");
            Integer mSecondaryColor = resolveRoleOrNull("secondary");
            Integer mSecondary1Color = resolveRoleOrNull("secondary_1");
            // A group is built if at least one role has a colour; roles that did not resolve are
            // passed as null.
            if (mSurfaceColor != null || mOnSurfaceColor != null || mPrimaryColor != null || mOnPrimaryColor != null || mSecondaryColor != null || mSecondary1Color != null) {
                colorGroup = new ColorGroup(mSurfaceColor, mOnSurfaceColor, mPrimaryColor, mOnPrimaryColor, mSecondaryColor, mSecondary1Color);
            }
        }
        mSdkView.setColorGroup(colorGroup);
    }

    /**
     * A colour of 0 is treated as "no colour for this role", so a role whose real value is 0
     * (fully transparent black) is also reported as null.
     */
    private Integer resolveRoleOrNull(String role) {
        int color = getColorByRole(role, 0);
        if (color == 0) {
            return null;
        }
        return color;
    }

    public ComposeWidgetView getSdkView() {
        return mSdkView;
    }

    @Override
    public String getTitle() {
        // On the iOS-style launcher, titles are suppressed entirely.
        if (Utilities.IS_IOS_LAUNCHER) {
            return "";
        }
        if (mSdkView != null) {
            String title = mSdkView.getTitle();
            if (title != null && !title.isEmpty()) {
                // Underscores become spaces, digits are removed, then the text is trimmed and
                // space runs are collapsed. Example: "digital_clock_01" becomes "digital clock
                // 01", then "digital clock " and finally "digital clock".
                String normalized = title.replace('_', ' ').replaceAll("[0-9]", "").trim().replaceAll(" +", " ");
                StringBuilder builder = new StringBuilder(normalized.length());
                boolean wordStart = true;
                // Title-cases the first character after each whitespace and leaves the rest as is,
                // so "digital clock" becomes "Digital Clock".
                for (int i = 0; i < normalized.length(); i++) {
                    char c = normalized.charAt(i);
                    if (Character.isWhitespace(c)) {
                        builder.append(c);
                        wordStart = true;
                    } else if (wordStart) {
                        builder.append(Character.toTitleCase(c));
                        wordStart = false;
                    } else {
                        builder.append(c);
                    }
                }
                return builder.toString();
            }
            return "";
        }
        return "";
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int containerWidth = mWidgetContainer.getMeasuredWidth();
        int containerHeight = mWidgetContainer.getMeasuredHeight();
        // If the container has no size yet, the SDK view is not measured in this pass.
        if (containerWidth > 0 && containerHeight > 0) {
            if (this.mSdkView != null) {
                ClockFreeStyleBean style = this.mSdkView.getMClockFreeStyleBean();
                int newWidth = containerWidth;
                int newHeight = containerHeight;
                if (style != null) {
                    // Fit the SDK view into the container using the aspect ratio of the style's span
                    int spanX = style.getSpan_x();
                    int spanY = style.getSpan_y();
                    // The ratio is height over width; each branch compares it with the span's
                    // target ratio and shrinks whichever side is too long. For example, with spans
                    // 4x2 and an 800x600 container, 0.75 ≥ 0.5, so the height becomes 400. With
                    // 1000x300, 0.3 < 0.5, so the width becomes 600.
                    float containerAspect = (float) containerHeight / (float) containerWidth;
                    // Square spans take the shorter container side for both dimensions, e.g.
                    // 900x600 gives 600x600.
                    if ((spanX == 2 && spanY == 2) || (spanX == 4 && spanY == 4)) {
                        newWidth = Math.min(containerWidth, containerHeight);
                        newHeight = newWidth;
                    } else if (spanX == 4 && spanY == 2) {
                        if (containerAspect >= 0.5F) {
                            newHeight = (int) (containerWidth * 0.5F);
                        } else {
                            newWidth = (int) ((float) containerHeight / 0.5F);
                        }
                    } else if (spanX == 2 && spanY == 1) {
                        if (containerAspect >= 0.5F) {
                            newHeight = (int) (containerWidth * 0.5F);
                        } else {
                            newWidth = (int) ((float) containerHeight / 0.5F);
                        }
                    } else if (spanX == 2 && spanY == 3) {
                        if (containerAspect < 1.5F) {
                            newWidth = (int) ((float) containerHeight / 1.5F);
                        } else {
                            newHeight = (int) (containerWidth * 1.5F);
                        }
                    } else if (spanX == 4 && spanY == 1) {
                        if (containerAspect >= 0.25F) {
                            newHeight = (int) (containerWidth * 0.25F);
                        } else {
                            newWidth = (int) ((float) containerHeight / 0.25F);
                        }
                    } else if (spanX == 4 && spanY == 3) {
                        if (containerAspect < 0.75F) {
                            newWidth = (int) ((float) containerHeight / 0.75F);
                        } else {
                            newHeight = (int) (containerWidth * 0.75F);
                        }
                    } else if (spanX == 4 && spanY == 6) {
                        if (containerAspect < 1.5F) {
                            newWidth = (int) ((float) containerHeight / 1.5F);
                        } else {
                            newHeight = (int) (containerWidth * 1.5F);
                        }
                    } else if (spanX == 1080 && spanY == 2400) {
                        if (containerAspect < 2.2222223F) {
                            newWidth = (int) ((float) containerHeight / 2.2222223F);
                        } else {
                            newHeight = (int) (containerWidth * 2.2222223F);
                        }
                    }

                    int[] rectSize = new int[]{newWidth, newHeight};
                    newWidth  = rectSize[0];
                    newHeight =  rectSize[1];
                }

                android.view.ViewGroup.LayoutParams existingParams = this.mSdkView.getLayoutParams();
                boolean needsUpdate = false;
                FrameLayout.LayoutParams layoutParams;
                // Layout params are replaced only when the size or gravity differs, because
                // setLayoutParams requests another layout pass, and calling it on every measure
                // would keep re-triggering layout.
                if (existingParams instanceof FrameLayout.LayoutParams) {
                    layoutParams = (FrameLayout.LayoutParams) existingParams;
                    if (layoutParams.width != newWidth || layoutParams.height != newHeight || layoutParams.gravity != (android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL)) {
                        needsUpdate = true;
                    }
                } else {
                    layoutParams = new FrameLayout.LayoutParams(newWidth, newHeight);
                    needsUpdate = true;
                }

                if (needsUpdate) {
                    layoutParams.width = newWidth;
                    layoutParams.height = newHeight;
                    // Top-centre gravity keeps the fitted view pinned to the top edge and centred
                    // horizontally when it is narrower or shorter than the container.
                    layoutParams.gravity = android.view.Gravity.TOP | android.view.Gravity.CENTER_HORIZONTAL;
                    this.mSdkView.setLayoutParams(layoutParams);
                }

                // 1073741824 is MeasureSpec.EXACTLY, so the child gets exactly the fitted size
                // rather than the parent's measurement.
                this.mSdkView.measure(android.view.View.MeasureSpec.makeMeasureSpec(newWidth, 1073741824),
                        android.view.View.MeasureSpec.makeMeasureSpec(newHeight, 1073741824));
            }
        }
    }

    @Override
    public final void onWallpaperChange() {
        mSdkView.requestLayout();
    }

    @Override
    public void setAppWidget(int appWidgetId) {
        // The parent is updated first, then the SDK view gets the id, and only then are colours
        // reapplied, so the colour lookup sees the new widget's state.
        super.setAppWidget(appWidgetId);
        mSdkView.setAppWidget(appWidgetId);
        applyColorGroup();
    }

    @Override
    public final void updateColorMode() {
        super.updateColorMode();
        applyColorGroup();
    }

    @Override
    public final void updateIconColor(IconCache iconCache) {
        // The icon cache is not used; an icon colour change only reapplies the role colours.
        applyColorGroup();
    }

    @Override
    public final void updateType(String type) {
        // The type is stored locally before being forwarded, so both this view and the SDK view
        // hold the same type.
        widgetType = type;
        mSdkView.updateType(type);
    }
}
