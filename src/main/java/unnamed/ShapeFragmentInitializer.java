package unnamed;

import com.welrovan.theme.store.ThemePreviewActivity;

/** Gives a new icon shape screen the preview's app icons (the theme's where it has one), to be drawn in the shape chosen. */
public final class ShapeFragmentInitializer {
    public ShapeFragmentInitializer(ThemeShapeFragment fragment) {
        for (Object entry : ThemePreviewActivity.previewIcons) {
            AppIconInfo info = (AppIconInfo) entry;
            ShapeIconItem item = new ShapeIconItem();
            item.icon = info.badge != null ? info.badge : info.icon;
            item.shapedIcon = item.icon;
            item.componentName = info.componentName;
            item.packageName = info.componentName == null ? null : info.componentName.getPackageName();
            fragment.iconItems.add(item);
        }
    }
}
