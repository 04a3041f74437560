/*
 * Declares the launcher's built-in photo, gallery, frame, flip and parallax wallpaper widgets as
 * nested CustomAppWidget classes. Each one answers the same questions: which view to build, which
 * icon, label and preview to show in a picker, and what grid size and resize rule to use. Each
 * getInfo asks CalendarWidgets.createWidgetInfoE for an info tied to its own class, then copies
 * the four span getters onto it. CustomWidgetRegistry builds these classes by name; since none
 * declares an INSTANCE field, it calls their no-argument constructors and caches one object per
 * class name.
 */
package com.model.creative.launcher.widget;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.view.View;

import androidx.annotation.Keep;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;
import com.model.creative.widget.flip.FlipWidgetView;

import unnamed.GalleryWidget;
import unnamed.OsGalleryView;
import unnamed.ParallaxWallpaperView;

/**
 * The photo, gallery, frame and flip widgets of the launcher: each nested class is one widget
 * kind, kept by its class name, which desktop items store as their provider.
 */
public final class GalleryPhotoWidgets {
    /**
     * This class only groups the nested widgets and does not implement CustomAppWidget, so
     * CustomWidgetRegistry.findByClassName caches null for this outer name.
     */
    private GalleryPhotoWidgets() {
    }

    @Keep
    static final class FlipWidgetLarge implements CustomAppWidget {
        /**
         * CustomWidgetRegistry.instanceOf finds this constructor with getDeclaredConstructor and
         * makes it accessible, so it must stay parameterless.
         */
        public FlipWidgetLarge() {}

        @Override
        public View createView(Context context) {
            // The three flip sizes build the same view and differ only in the last argument: 2
            // here, 1 for medium and 0 for small. Each is paired with its own span pair, 4x2, 4x1
            // and 2x2.
            return new FlipWidgetView(context, 0, 2);
        }

        @Override
        public int getIcon() {
            return com.model.creative.launcher.R.drawable.icon_flip_wiget_large_preview;
        }

        @Override
        public String getLabel() {
            // The label is read through the application context rather than the passed one, so it
            // can be resolved without a view. All three flip sizes share flipWidgetLabel, which
            // leaves the icon and preview to tell them apart in a picker.
            return LauncherApplication.getContext().getString(com.model.creative.launcher.R.string.flipWidgetLabel);
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // The class literal is passed explicitly rather than via getClass, so the info always
            // names this exact class.
            LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(FlipWidgetLarge.class);
            // The spans are copied onto the info, so they must stay in step with the getters below.
            launcherAppWidgetInfo.spanX = getSpanX();
            launcherAppWidgetInfo.spanY = getSpanY();
            // Each minimum equals its span, and getResizeMode returns RESIZE_NONE, so the widget
            // is placed at exactly 4x2 and cannot be resized.
            launcherAppWidgetInfo.minSpanX = getMinSpanX();
            launcherAppWidgetInfo.minSpanY = getMinSpanY();

            return launcherAppWidgetInfo;
        }

        @Override
        public int getWidgetLayout() {
            // Every widget in this file returns this same layout; the only difference between them
            // is the view each createView returns.
            return R.layout.framework_layout_appwidget_item;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getResizeMode() {
            // RESIZE_NONE, together with minimums equal to the spans, keeps every flip size at its
            // initial grid size.
            return AppWidgetProviderInfo.RESIZE_NONE;
        }

        @Override
        public int getPreviewImage() {
            // This is the same drawable as getIcon, so the picker icon and the preview image of
            // this size always match.
            return R.drawable.icon_flip_wiget_large_preview;
        }
    }

    /**
     * Medium flip size: the same view, label and layout as the large one, but with argument 1 and
     * a one-row 4x1 span.
     */
    @Keep
    static final class FlipWidgetMedium implements CustomAppWidget
    {
        public FlipWidgetMedium() {}

        @Override
        public View createView(Context context) {
            return new FlipWidgetView(context,0, 1);
        }

        @Override
        public int getIcon() {
            return com.model.creative.launcher.R.drawable.icon_flip_widget_medium_preview;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.getContext().getString(com.model.creative.launcher.R.string.flipWidgetLabel);
        }

        @Override
        public LauncherAppWidgetInfo getInfo()
        {
            // This passes its own class literal. A copied variant must change it, or it will report
            // another widget's identity.
            LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(FlipWidgetMedium.class);
            launcherAppWidgetInfo.spanX = getSpanX();
            launcherAppWidgetInfo.spanY = getSpanY();
            launcherAppWidgetInfo.minSpanX = getMinSpanX();
            launcherAppWidgetInfo.minSpanY = getMinSpanY();

            return launcherAppWidgetInfo;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.framework_layout_appwidget_item;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public int getSpanY() {
            // A span of one row makes this the only single-row widget in the file; a minimum of 1
            // and RESIZE_NONE keep it there.
            return 1;
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            return 1;
        }

        @Override
        public int getResizeMode() {
            return AppWidgetProviderInfo.RESIZE_NONE;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.icon_flip_widget_medium_preview;
        }
    }

    /**
     * Smallest flip size; FlipWidgetLarge shows how the three sizes differ.
     */
    @Keep
    static final class FlipWidgetSmall implements CustomAppWidget
    {
        public FlipWidgetSmall() {}

        @Override
        public View createView(Context context) {
            // Argument 0, placed in a 2x2 square, like the photo widget and the 2x2 gallery
            // widget.
            return new FlipWidgetView(context, 0, 0);
        }

        @Override
        public int getIcon() {
            return com.model.creative.launcher.R.drawable.icon_flip_widget_small_preview;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.getContext().getString( com.model.creative.launcher.R.string.flipWidgetLabel);
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // The class literal identifies this variant. Sharing one literal across variants would
            // make them indistinguishable.
            LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(FlipWidgetSmall.class);
            launcherAppWidgetInfo.spanX = getSpanX();
            launcherAppWidgetInfo.spanY = getSpanY();
            launcherAppWidgetInfo.minSpanX = getMinSpanX();
            launcherAppWidgetInfo.minSpanY = getMinSpanY();

            return launcherAppWidgetInfo;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.framework_layout_appwidget_item;
        }

        @Override
        public int getSpanX() {
            return 2;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getMinSpanX() {
            return 2;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getResizeMode() {
            return AppWidgetProviderInfo.RESIZE_NONE;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.icon_flip_widget_small_preview;
        }
    }

    /**
     * Unlike the other widgets here, this class is public and declares no constructor, so the
     * registry instantiates it through the public no-argument constructor that Java supplies by
     * default.
     */
    @Deprecated(since = "屏蔽掉，只保留用户已添加的处理")
    @Keep
    public static final class FrameWidget implements CustomAppWidget
    {
        @Override
        public View createView(Context context) {
            // PhotoWallWidget builds the same view class with 0 instead of -1; that argument, the
            // spans and the resize mode are all that separate the two.
            return new unnamed.FrameWidget(context, -1);
        }

        @Override
        public int getIcon() {
            return com.model.creative.launcher.R.drawable.icon_frame_widget_preview;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.getContext().getString(com.model.creative.launcher.R.string.frameWidgetLabel);
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // The class literal must match this class so that existing saved widgets keep mapping back
            // to it.
            LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(FrameWidget.class);
            launcherAppWidgetInfo.spanX = getSpanX();
            launcherAppWidgetInfo.spanY = getSpanY();
            launcherAppWidgetInfo.minSpanX = getMinSpanX();
            launcherAppWidgetInfo.minSpanY = getMinSpanY();

            return launcherAppWidgetInfo;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.framework_layout_appwidget_item;
        }

        @Override
        public int getSpanX() {
            // It starts at 4x3, but with minimums of 1x1 and RESIZE_BOTH it can be resized down to
            // a single cell in either direction; it is the only resizable widget in this file.
            return 4;
        }

        @Override
        public int getSpanY() {
            return 3;
        }

        @Override
        public int getMinSpanX() {
            return 1;
        }

        @Override
        public int getMinSpanY() {
            return 1;
        }

        @Override
        public int getResizeMode() {
            // Both axes may be resized, bounded below by getMinSpanX and getMinSpanY.
            return AppWidgetProviderInfo.RESIZE_BOTH;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.icon_frame_widget_preview;
        }
    }

    /**
     * Wide gallery size; its view is built exactly as in the 4x4 and 2x2 variants.
     */
    @Keep
    static final class OSGallery4x2Widget implements CustomAppWidget {
        public OSGallery4x2Widget() {}

        @Override
        public View createView(Context context) {
            getInfo();
            // All three gallery variants build an identical OsGalleryView with 0L, so the variants
            // are told apart only by class, spans, icon and preview.
            return new OsGalleryView(context, 0L);
        }

        @Override
        public int getIcon() {
            return R.drawable.icon_os_gallery_4x2_widget_preview;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.getContext().getString(R.string.os_gallery_widget_label);
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // This passes its own class literal. The 4x4 and default gallery variants differ only by
            // class and spans.
            LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(OSGallery4x2Widget.class);
            launcherAppWidgetInfo.spanX = getSpanX();
            launcherAppWidgetInfo.spanY = getSpanY();
            launcherAppWidgetInfo.minSpanX = getMinSpanX();
            launcherAppWidgetInfo.minSpanY = getMinSpanY();

            return launcherAppWidgetInfo;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.framework_layout_appwidget_item;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getResizeMode() {
            // Fixed like the other two gallery sizes; only the 4x2, 4x4 and 2x2 spans separate the
            // three.
            return AppWidgetProviderInfo.RESIZE_NONE;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.icon_os_gallery_4x2_widget_preview;
        }

    }

    /**
     * A fixed 4x4 gallery widget that shares its view type and label with the other gallery variants.
     */
    @Keep
    static final class OSGallery4x4Widget implements CustomAppWidget {
        public OSGallery4x4Widget() {}

        @Override
        public View createView(Context context) {
            getInfo();
            return new OsGalleryView(context, 0L);
        }

        @Override
        public int getIcon() {
            return R.drawable.icon_os_gallery_4x4_widget_preview;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.getContext().getString(R.string.os_gallery_widget_label);
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // The class literal is what distinguishes this variant's info from the 4x2 and 2x2 gallery
            // widgets.
            LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(OSGallery4x4Widget.class);
            launcherAppWidgetInfo.spanX = getSpanX();
            launcherAppWidgetInfo.spanY = getSpanY();
            launcherAppWidgetInfo.minSpanX = getMinSpanX();
            launcherAppWidgetInfo.minSpanY = getMinSpanY();

            return launcherAppWidgetInfo;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.framework_layout_appwidget_item;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public int getSpanY() {
            // At 4x4, or 16 cells, this is the largest widget in the file; the next largest is
            // FrameWidget at 4x3 before resizing.
            return 4;
        }

        /**
         * Minimums of 4 keep it at the full 4x4 under RESIZE_NONE.
         */
        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            return 4;
        }

        @Override
        public int getResizeMode() {
            return AppWidgetProviderInfo.RESIZE_NONE;
        }

        @Override
        public int getPreviewImage() {
            // It has its own 4x4 preview, so the three gallery sizes look different in the picker
            // even though they share a label.
            return R.drawable.icon_os_gallery_4x4_widget_preview;
        }

    }

    /**
     * The 2x2 gallery variant. Its view and label match the 4x2 and 4x4 gallery widgets; only the
     * spans and preview differ.
     */
    @Keep
    static final class OSGalleryWidgetImpl implements CustomAppWidget {
        public OSGalleryWidgetImpl() {}

        @Override
        public View createView(Context context) {
            getInfo();
            return new OsGalleryView(context, 0L);
        }

        @Override
        public int getIcon() {
            return R.drawable.icon_os_gallery_widget_preview;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.getContext().getString(R.string.os_gallery_widget_label);
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // The class literal identifies this variant, so it must be updated if the class is renamed
            // or copied.
            LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(OSGalleryWidgetImpl.class);
            launcherAppWidgetInfo.spanX = getSpanX();
            launcherAppWidgetInfo.spanY = getSpanY();
            launcherAppWidgetInfo.minSpanX = getMinSpanX();
            launcherAppWidgetInfo.minSpanY = getMinSpanY();

            return launcherAppWidgetInfo;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.framework_layout_appwidget_item;
        }

        @Override
        public int getSpanX() {
            // The same 2x2 size as OSPhotoWidgetImpl and FlipWidgetSmall, but it builds an
            // OsGalleryView rather than a GalleryWidget or a FlipWidgetView.
            return 2;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getMinSpanX() {
            return 2;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getResizeMode() {
            return AppWidgetProviderInfo.RESIZE_NONE;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.icon_os_gallery_widget_preview;
        }

    }

    /**
     * A 2x2 photo widget with its own view class and label, unlike the three gallery sizes.
     */
    @Keep
    static final class OSPhotoWidgetImpl implements CustomAppWidget {
        public OSPhotoWidgetImpl() {}

        @Override
        public View createView(Context context) {
            // Builds a GalleryWidget, a different view class from the OsGalleryView of the gallery
            // variants, with 0 as its second argument.
            return new GalleryWidget(context,0);
        }

        @Override
        public int getIcon() {
            return R.drawable.icon_os_photo_widget_preview;
        }

        @Override
        public String getLabel() {
            // Its own label, os_photo_widget_label, unlike the gallery variants, which share
            // os_gallery_widget_label.
            return LauncherApplication.getContext().getString(R.string.os_photo_widget_label);
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // The class literal ties the saved widget info to this class. Renaming the class changes
            // that identity.
            LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(OSPhotoWidgetImpl.class);
            launcherAppWidgetInfo.spanX = getSpanX();
            launcherAppWidgetInfo.spanY = getSpanY();
            launcherAppWidgetInfo.minSpanX = getMinSpanX();
            launcherAppWidgetInfo.minSpanY = getMinSpanY();

            return launcherAppWidgetInfo;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.framework_layout_appwidget_item;
        }

        @Override
        public int getSpanX() {
            return 2;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getMinSpanX() {
            return 2;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getResizeMode() {
            // Fixed at 2x2, like OSGalleryWidgetImpl.
            return AppWidgetProviderInfo.RESIZE_NONE;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.icon_os_photo_widget_preview;
        }

    }

    /**
     * A fixed 4x2 widget whose preview image and icon are the same drawable.
     */
    @Keep
    static final class ParallaxWallpaperDisplayWidget implements CustomAppWidget {
        public ParallaxWallpaperDisplayWidget() {}

        @Override
        public View createView(Context context) {
            // The only view in this file built from the context alone, with no extra argument.
            return new ParallaxWallpaperView(context);
        }

        @Override
        public int getIcon() {
            return R.drawable.ic_red_parallax_wallpaper_widget;
        }

        @Override
        public String getLabel() {
            // This label comes from parallax_wallpaper_widget_label, which no other widget in this
            // file uses.
            return LauncherApplication.getContext().getString(R.string.parallax_wallpaper_widget_label);
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // This passes its own class literal, so its identity does not depend on getClass in any
            // subclass.
            LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(ParallaxWallpaperDisplayWidget.class);
            launcherAppWidgetInfo.spanX = getSpanX();
            launcherAppWidgetInfo.spanY = getSpanY();
            launcherAppWidgetInfo.minSpanX = getMinSpanX();
            launcherAppWidgetInfo.minSpanY = getMinSpanY();

            return launcherAppWidgetInfo;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.framework_layout_appwidget_item;
        }

        @Override
        public int getSpanX() {
            // Fixed at 4x2, like FlipWidgetLarge, OSGallery4x2Widget and PhotoWallWidget; only the
            // class name, view and drawables separate them.
            return 4;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            return 2;
        }

        @Override
        public int getResizeMode() {
            // Fixed, like every widget here except FrameWidget.
            return AppWidgetProviderInfo.RESIZE_NONE;
        }

        @Override
        public int getPreviewImage() {
            return R.drawable.ic_red_parallax_wallpaper_widget;
        }
    }

    /**
     * A fixed 4x2 widget. It reuses frameWidgetLabel, so the picker shows it with the same label as
     * the frame widget.
     */
    @Keep
    static final class PhotoWallWidget implements CustomAppWidget {
        public PhotoWallWidget() {}

        @Override
        public View createView(Context context) {
            // The same view class as FrameWidget, but with 0 rather than -1, and a fixed 4x2 span
            // instead of a resizable 4x3 one.
            return new unnamed.FrameWidget(context, 0);
        }

        @Override
        public int getIcon() {
            return R.drawable.icon_photo_wall_widget_preview;
        }

        @Override
        public String getLabel() {
            return LauncherApplication.getContext().getString(R.string.frameWidgetLabel);
        }

        @Override
        public LauncherAppWidgetInfo getInfo() {
            // This class literal, not the label, distinguishes this widget from the frame widget that
            // shares its label.
            LauncherAppWidgetInfo launcherAppWidgetInfo = CalendarWidgets.createWidgetInfoE(PhotoWallWidget.class);
            launcherAppWidgetInfo.spanX = getSpanX();
            launcherAppWidgetInfo.spanY = getSpanY();
            launcherAppWidgetInfo.minSpanX = getMinSpanX();
            launcherAppWidgetInfo.minSpanY = getMinSpanY();

            return launcherAppWidgetInfo;
        }

        @Override
        public int getWidgetLayout() {
            return R.layout.framework_layout_appwidget_item;
        }

        @Override
        public int getSpanX() {
            return 4;
        }

        @Override
        public int getSpanY() {
            return 2;
        }

        @Override
        public int getMinSpanX() {
            return 4;
        }

        @Override
        public int getMinSpanY() {
            // The minimums equal the spans, so under RESIZE_NONE the wall stays at 4x2.
            return 2;
        }

        @Override
        public int getResizeMode() {
            return AppWidgetProviderInfo.RESIZE_NONE;
        }

        @Override
        public int getPreviewImage() {
            // Unlike FrameWidget, which shares its label, this widget has its own preview
            // drawable, so the two differ in the picker by image.
            return R.drawable.icon_photo_wall_widget_preview;
        }
    }
}
