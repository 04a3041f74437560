package com.model.creative.launcher.util;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import android.provider.MediaStore;

import java.io.InputStream;
import java.util.List;

import unnamed.FileUriUtils;
import unnamed.PaletteSet;

public class AppUtil {
    /** The primary version that a new install records as its first ("key_default_primary_version"). */
    private static final int PRIMARY_VERSION = 108;

    /**
     * Sets the system wallpaper from a drawable or raw resource. Failures are swallowed.
     */
    public static void setWallpaperByResId(Context context, Resources res, int resId) {
        try (InputStream in = res.openRawResource(resId)) {
            WallpaperManager.getInstance(context).setStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A user whose first install recorded an older primary version than this build's, or none at
     * all (installed before the version was recorded).
     */
    public static boolean isOldUser(Context context) {
        PaletteSet prefs = PaletteSet.getPrefs(context);
        return prefs.getInt(PaletteSet.getVersionKey(context), "key_default_primary_version", 0) < PRIMARY_VERSION;
    }

    /** Prime only through a purchase. */
    public static boolean isPrimeUser(Context context) {
        return FileUriUtils.isPrime(context);
    }

    /** Ads are removed for prime users. */
    public static boolean isPrimeAdRemove(Context context) {
        return isPrimeUser(context);
    }

    /** Prime features are unlocked only for prime users. */
    public static boolean isFeatureUnlock(Context context) {
        return isPrimeUser(context);
    }

    /** Starts the given activity as the launcher starts apps. */
    public static Intent getIntent(String packageName, String className) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(packageName, className));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        return intent;
    }

    /**
     * The app that handles the intent, as an explicit launch intent when exactly one is
     * installed for it, else the intent itself so the system can choose.
     */
    private static Intent resolve(PackageManager packageManager, Intent intent) {
        List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, 0);
        if (infos.size() == 1) {
            ResolveInfo info = infos.get(0);
            return getIntent(info.activityInfo.packageName, info.activityInfo.name);
        }
        return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    public static Intent getCameraIntent(PackageManager packageManager) {
        return resolve(packageManager, new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA));
    }

    public static Intent getEmailIntent(PackageManager packageManager) {
        return resolve(packageManager,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL));
    }

    public static Intent getGalleryIntent(PackageManager packageManager) {
        return resolve(packageManager,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_GALLERY));
    }

    public static Intent getCalenderIntent(PackageManager packageManager) {
        return resolve(packageManager,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALENDAR));
    }

    public static Intent getCalculatorIntent(PackageManager packageManager) {
        return resolve(packageManager,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_CALCULATOR));
    }

    /** Called before the settings open: a new settings session starts with no pending restart. */
    public static void onBeforeStartSetting(android.app.Activity activity) {
        com.model.creative.launcher.LauncherSetting.mRestartLauncher = false;
    }

    /** The app's page on Google Play. */
    public static String getGoogleApkUrl(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /**
     * Starts the intent; when no activity takes it from this context, tries again in a new task,
     * and tells the user when that fails too.
     */
    public static void startActivityForcely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e2) {
                android.widget.Toast.makeText(context, com.model.creative.launcher.R.string.activity_not_found,
                        android.widget.Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Shares a link to this app's page through the system chooser. */
    public static void shareApp(Context context) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(com.model.creative.launcher.R.string.share_msg)
                + getGoogleApkUrl(context));
        sendIntent.setType("text/plain");
        startActivityForcely(context, Intent.createChooser(sendIntent, null));
    }

    /**
     * For an unpaid user, offers prime in a dialog over the screen; its button opens the prime
     * screen. A paid user sees nothing.
     */
    public static void showPremiumDialog(final android.app.Activity activity, android.view.ViewGroup root) {
        if (isFeatureUnlock(activity) || activity.isFinishing()) {
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(com.model.creative.launcher.R.string.prime_dialog_title)
                .setMessage(com.model.creative.launcher.R.string.prime_dialog_message)
                .setPositiveButton(com.model.creative.launcher.R.string.prime_dialog_go,
                        (dialog, which) -> com.model.creative.launcher.PrimeActivityShow.start(activity))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** Opens the app's store page: the Play Store app, else its web page. */
    public static void gotoGooglePlay(Context context, String packageName) {
        Intent market = new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(market);
        } catch (android.content.ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + packageName))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (android.content.ActivityNotFoundException e2) {
                // no store and no browser
            }
        }
    }

    /** Opens a store link: in the Play Store app when there is one, else in the browser. */
    public static void gotoGooglePlayByUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url))
                .setPackage("com.android.vending").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            try {
                context.startActivity(intent.setPackage(null));
            } catch (android.content.ActivityNotFoundException e2) {
                // no store and no browser
            }
        }
    }

    /**
     * The intent of one of the launcher's own entries (settings, hidden apps, T9 search...): its
     * address "<package>://<entry>/", the form of the launcher's other own shortcuts, which the
     * launcher resolves (Launcher.startToolEntry); two intents for the same entry are equal as
     * strings.
     */
    public static Intent getIntentURI(String packageName, String entry) {
        return new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(packageName + "://" + entry + "/"));
    }

    /**
     * The components of a list kept as "package/class;" entries; entries that name no component
     * are left out.
     */
    public static java.util.ArrayList<ComponentName> getComponentNameList(String components) {
        java.util.ArrayList<ComponentName> list = new java.util.ArrayList<>();
        if (components != null) {
            for (String entry : components.split(";")) {
                ComponentName cn = ComponentName.unflattenFromString(entry);
                if (cn != null) {
                    list.add(cn);
                }
            }
        }
        return list;
    }
}
