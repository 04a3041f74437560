/*
 * Wraps one ResolveInfo returned for an Intent and exposes its component name, label and icon
 * through the ActivityInfoWrapper methods. The constructor captures the activity info and the
 * package manager once, while label and icon are loaded anew on every call. getIcon tries three
 * sources in turn: the app's own icon resource at the requested density, then
 * ResolveInfo.loadIcon, then the system default app icon.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * 某个意图Intent对应的具体应用信息。
 */
public final class AppResolveInfo extends ActivityInfoWrapper {

    public final ResolveInfo resolveInfo;
    public final ActivityInfo activityInfo;
    public final ComponentName componentName;
    public final PackageManager packageManager;

    public AppResolveInfo(Context context, ResolveInfo info) {
        this.resolveInfo = info;
        activityInfo = info.activityInfo;
        // Built from the activity's package and class name, so it identifies exactly this
        // activity.
        componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
        packageManager = context.getPackageManager();
    }

    @Override
    public final ComponentName getComponentName() {
        return componentName;
    }

    @Override
    public final CharSequence getLabel() {
        return resolveInfo.loadLabel(packageManager);
    }

    @Override
    public final Drawable getIcon(int density) {
        Drawable icon = null;
        int iconResId = resolveInfo.getIconResource();
        // A density of 0, or an entry without its own icon resource, skips straight to loadIcon.
        if (density != 0 && iconResId != 0) {
            try {
                Resources resources = packageManager
                        .getResourcesForApplication(
                                activityInfo.applicationInfo);
                // PlatformFlags.densityDrawables picks between the density-aware lookup and the
                // plain getDrawable.
                if (PlatformFlags.densityDrawables) {
                    icon = resources.getDrawableForDensity(iconResId,
                            density);
                } else {
                    icon = resources.getDrawable(iconResId);
                }
            } catch (PackageManager.NameNotFoundException e) {
                icon = null;
            } catch (Resources.NotFoundException e) {
                icon = null;
            }
        }
        if (icon == null) {
            icon = resolveInfo.loadIcon(packageManager);
        }

        if (null == icon) { // 都设定不了，就使用系统默认的
            Resources resources = Resources.getSystem();
            // Here density can still be 0, which getDrawableForDensity treats as the current
            // configuration's density.
            if (PlatformFlags.densityDrawables) {
                icon = resources.getDrawableForDensity(
                        android.R.mipmap.sym_def_app_icon, density);
            } else {
                icon = resources
                        .getDrawable(android.R.mipmap.sym_def_app_icon);
            }
        }

        return icon;
    }
}
