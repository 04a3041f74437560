/*
 * Records the on-screen rectangle of a launcher element: an icon, an app widget or an internal
 * widget view. The factories measure the view's screen position and derive an element id from the
 * item or widget id. They also pick the element type, and they report and return null when the
 * view is null or an icon's tag is not an ItemInfo. The constructor and the getters copy every
 * Rect, so callers can't change a box after it is built.
 */
package com.model.creative.launcher.spatial;

import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.graphics.Rect;
import android.view.View;

import com.model.creative.launcher.BubbleTextView;
import com.model.creative.launcher.ItemInfo;
import com.model.creative.launcher.LauncherAppWidgetHostView;
import com.model.creative.launcher.LauncherKKWidgetHostView;

import java.util.Collections;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ErrorReporter;

public final class SpatialBox {
    private final String elementId;
    private final Rect bounds;
    private final Rect iconBounds;
    private final ElementType type;
    /**
     * Counts the boxes captured by the factories across the whole process; AtomicLong keeps the
     * increments exact across threads.
     */
    private static final AtomicLong VERSION_COUNTER = new AtomicLong();

    static {
        Collections.unmodifiableList(Arrays.asList(new AnchorPoint[]{AnchorPoint.BOX_TOP, AnchorPoint.BOX_BOTTOM,
                AnchorPoint.CENTER}));
    }

    public SpatialBox(String elementId, Rect bounds, Rect iconBounds, ElementType type, String appPackage) {
        // A null or empty id is reported and then thrown, so every box that is built has a
        // non-empty id.
        if (elementId == null || elementId.length() == 0) {
            ErrorReporter.report("elementId is empty");
            throw null;
        }
        this.elementId = elementId;
        // Copies are taken so that later changes to the caller's Rects don't reach the box; icon
        // bounds stay null for widgets.
        this.bounds = new Rect(bounds);
        this.iconBounds = iconBounds != null ? new Rect(iconBounds) : null;
        this.type = type;
    }

    /**
     * The top-left corner comes from getLocationOnScreen and the size from the current width and
     * height; e.g. origin (40, 300) with size 120x150 gives Rect(40, 300, 160, 450).
     */
    private static final Rect boundsOnScreen(View view) {
        int[] origin = new int[2];
        view.getLocationOnScreen(origin);
        return new Rect(
                origin[0],
                origin[1],
                origin[0] + view.getWidth(),
                origin[1] + view.getHeight());
    }

    public static SpatialBox of(BubbleTextView view) {
        if (view == null) {
            ErrorReporter.report("icon is null");
            return null;
        }

        Object tag = view.getTag();
        if (!(tag instanceof ItemInfo)) {
            ErrorReporter.report("BubbleTextView tag must be ItemInfo");
            return null;
        }
        ItemInfo info = (ItemInfo) tag;

        Rect bounds = boundsOnScreen(view);
        Rect localIconRect = new Rect();
        view.getIconBounds(localIconRect);
        // Shifts the icon rect by the view's screen origin into the same space as bounds; e.g.
        // (10, 5, 90, 85) at origin (40, 300) becomes (50, 305, 130, 385).
        localIconRect.offset(bounds.left, bounds.top);

        String packageName = (info.componentName != null) ? info.componentName.getPackageName() : "";
        VERSION_COUNTER.incrementAndGet();

        // Icon ids are the bare ItemInfo id, while widget ids carry a w_ prefix, so an icon and a
        // widget with the same number get different ids.
        return new SpatialBox(
                String.valueOf(info.id), bounds, localIconRect, ElementType.ICON, packageName);
    }

    public static SpatialBox of(LauncherAppWidgetHostView widget) {
        if (widget == null) {
            ErrorReporter.report("widget is null");
            return null;
        }

        Rect bounds = boundsOnScreen(widget);
        AppWidgetProviderInfo info = widget.getAppWidgetInfo();
        ComponentName provider = info != null ? info.provider : null;
        String packageName = (provider != null) ? provider.getPackageName() : "";
        widget.getTag();
        String elementId = "w_" + widget.getAppWidgetId();
        VERSION_COUNTER.incrementAndGet();

        return new SpatialBox(elementId, bounds, null, ElementType.WIDGET, packageName);
    }

    public static SpatialBox of(LauncherKKWidgetHostView widget) {
        if (widget == null) {
            ErrorReporter.report("widget is null");
            return null;
        }

        Rect bounds = boundsOnScreen(widget);
        // The tag is cast without a check, so this view must carry an ItemInfo tag; the package is
        // always the launcher's own.
        ItemInfo info = (ItemInfo) widget.getTag();
        widget.getTag();
        String elementId = "w_" + info.id;
        VERSION_COUNTER.incrementAndGet();

        return new SpatialBox(elementId, bounds, null, ElementType.WIDGET, "com.model.creative.launcher");
    }

    public String getElementId() {
        return elementId;
    }

    public Rect getBounds() {
        return new Rect(bounds);
    }

    public Rect getIconBounds() {
        return iconBounds == null ? null : new Rect(iconBounds);
    }

    public ElementType getType() {
        return type;
    }
}
