/*
 * Collects unrelated static helpers for building an ad object, salted hashing, file I/O, WebView
 * reflection, store and live-wallpaper intents, dp conversion and string formatting. The class
 * keeps no state of its own; isLiveWallpaperSet reads the static isRunning flags of the two
 * wallpaper services, and setLiveWallpaper reads a MIUI flag and a stored preference. Only two
 * helpers depend on others: getWebViewProviderFactory loads its class through
 * getWebViewClassLoader, and deleteRecursively calls itself for subdirectories. readFileText,
 * saveBitmap and writeFileText print I/O exceptions instead of throwing them, so a failure shows
 * only as a missing, empty or partial result.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Toast;

import com.tortadex.wallpaper.GlLiveWallpaperServices;
import com.tortadex.wallpaper.LiveWallpaperServices;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class AppUtils {

    /**
     * Copies every field of nativeAdInfo into a fresh oq1 and attaches adContext; nothing is
     * validated, so absent parts of the source simply stay null on the result.
     */
    public static ads_mobile_sdk.oq1 buildNativeAd(NativeAdInfo nativeAdInfo, AdContext adContext) {
        ads_mobile_sdk.oq1 nativeAd = new ads_mobile_sdk.oq1();
        nativeAd.b = ads_mobile_sdk.mq1.NATIVE;
        nativeAd.a = 6;

        // Only the first image is used; a null or empty list leaves image null, and the image
        // field is then set to null.
        AdImage image = null;
        ArrayList images = nativeAdInfo.getImages();
        if (images != null) {
            image = (AdImage) CollectionsKt.firstOrNull((java.util.List) images);
        }
        // A missing image URI is replaced by Uri.EMPTY
        Uri imageUri;
        nativeAd.f = image != null ? new ads_mobile_sdk.bd1(image.getDrawable(), (imageUri = image.getUri()) == null ? Uri.EMPTY : imageUri, image.getScale(), image.getWidth(), image.getHeight()) : null;

        AdImage icon = nativeAdInfo.getIcon();
        Uri iconUri;
        // The icon gets the same conversion as the image, including the Uri.EMPTY substitution.
        nativeAd.g = icon != null ? new ads_mobile_sdk.bd1(icon.getDrawable(), (iconUri = icon.getUri()) == null ? Uri.EMPTY : iconUri, icon.getScale(), icon.getWidth(), icon.getHeight()) : null;
        // Text fields are gathered under fixed keys, and entries whose value is null are skipped,
        // so the target map holds only keys that have text; for example, an ad with no price gets
        // no "price" key.
        for (Map.Entry<String, String> next : (Set<Map.Entry<String, String>>) MapsKt.mapOf(new Pair("headline", nativeAdInfo.getHeadline()), new Pair("body", nativeAdInfo.getBody()), new Pair("advertiser", nativeAdInfo.getAdvertiser()), new Pair("call_to_action", nativeAdInfo.getCallToAction()), new Pair("store", nativeAdInfo.getStore()), new Pair("price", nativeAdInfo.getPrice())).entrySet()) {
            String key = next.getKey();
            String value = next.getValue();
            if (value != null) {
                nativeAd.d.put(key, value);
            }
        }
        nativeAd.k = nativeAdInfo.getResponseInfo();
        // Only the boolean is carried over; a new cb3 marks video content, and null marks its
        // absence.
        nativeAd.m = nativeAdInfo.getHasVideoContent() ? new ads_mobile_sdk.cb3() : null;
        nativeAd.r = nativeAdInfo.getExtras();
        nativeAd.s = nativeAdInfo.getMediaContent();
        nativeAd.t = nativeAdInfo.getAdMetadata();
        nativeAd.u = adContext;
        return nativeAd;
    }

    // Returns a zero byte followed by the first four bytes of the SHA-1 digest
    public static final byte[] hashSha1Prefix(byte[] data, byte[] salt) throws NoSuchAlgorithmException {
        // The digest covers the fixed four-byte prefix, then data, then salt, in that order;
        // swapping data and salt gives a different result.
        MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
        sha1.update(new byte[]{0, 0, 0, 16});
        sha1.update(data);
        sha1.update(salt);
        byte[] digest = sha1.digest();
        if (digest.length < 4) {
            return null;
        }
        // The result is always five bytes: a leading zero, then digest bytes 0 through 3.
        return new byte[]{0, digest[0], digest[1], digest[2], digest[3]};
    }

    /**
     * Deletes children depth first before the entry itself; a null or empty path, or a path that
     * does not exist, does nothing. Each delete result is ignored, so the call gives no sign of
     * partial failure.
     */
    public static void deleteRecursively(String filePath) {
        if (!TextUtils.isEmpty(filePath)) {
            File currentFile = new File(filePath);
            if (currentFile.exists()) {
                if (currentFile.isDirectory()) {
                    File[] listFiles = currentFile.listFiles();
                    // listFiles returns null when the directory cannot be read; the loop is
                    // skipped, and the delete of the directory itself below then fails while it
                    // still has contents.
                    if (listFiles != null) {
                        for (File file : listFiles) {
                            if (!file.isDirectory()) {
                                file.delete();
                            } else {
                                deleteRecursively(file.getAbsolutePath());
                            }
                        }
                    }
                }
                // Runs after the children are removed because File.delete does not remove a
                // directory that still holds entries.
                currentFile.delete();
            }
        }
    }

    /**
     * Loads the class without initializing it, through WebView's class loader, then invokes its
     * static no-argument method with a null receiver; every reflection failure reaches the caller
     * as a declared exception.
     */
    public static InvocationHandler getWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, getWebViewClassLoader()).getDeclaredMethod("createWebViewProviderFactory").invoke((Object) null);
    }

    public static ClassLoader getWebViewClassLoader() {
        // From API 28 the lookup goes through ApiCompat; older releases fall back to reflection on
        // WebView.
        if (Build.VERSION.SDK_INT >= 28) {
            return ApiCompat.getWebViewClassLoader();
        }
        try {
            // getFactory is not public, so setAccessible is needed before invoke; the factory's
            // own class loader is the one returned.
            Method webViewFactoryMethod = WebView.class.getDeclaredMethod("getFactory");
            webViewFactoryMethod.setAccessible(true);
            return webViewFactoryMethod.invoke((Object) null).getClass().getClassLoader();
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException illegalAccessException) {
            ErrorReporter.report(illegalAccessException);
            // Reflection failures are reported and turned into a null result, which callers must
            // handle.
            return null;
        }
    }

    public static void openPlayStore(Context context, String packageName) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=".concat(packageName)));
        intent.setPackage("com.android.vending");
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                // NEW_TASK is required when context is not an Activity; the flag stays on the
                // intent for every later attempt.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName)));
                // Clearing the package lets any app that handles the https link, such as a
                // browser, open the page.
                intent.setPackage(null);
                try {
                    context.startActivity(intent);
                } catch (Exception exception) {
                    try {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ignored2) {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, context.getString(2131952972), 0).show();
                    }
                }
            }
        }
    }

    /**
     * With an active live wallpaper, the match requires this app's package; without one, the
     * answer comes from the services' static isRunning flags.
     */
    public static boolean isLiveWallpaperSet(Context context, String serviceClass) {
        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
        if (wallpaperInfo != null) {
            String packageName = wallpaperInfo.getPackageName();
            String serviceName = wallpaperInfo.getServiceName();
            boolean equalsShader = serviceClass.contains("GlLiveWallpaperServices");
            if (packageName.equals(context.getPackageName())) {
                // The GL check comes first because the plain name is a substring of the GL name:
                // serviceClass "LiveWallpaperServices" would otherwise also match an active
                // "GlLiveWallpaperServices" service.
                if ((equalsShader && serviceName.contains("GlLiveWallpaperServices")) || (!serviceName.contains("GlLiveWallpaperServices") && serviceName.contains(serviceClass))) {
                    return true;
                }
            }
        } else {
            // A null WallpaperInfo means no live wallpaper is reported, so the running flag of the
            // service family that serviceClass names decides.
            boolean equalsShader = serviceClass.contains("GlLiveWallpaperServices");
            boolean equalsService = serviceClass.contains("GlLiveWallpaperServices");
            if ((GlLiveWallpaperServices.isRunning && equalsShader) || (LiveWallpaperServices.isRunning && !equalsService)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so dp is multiplied by the display density; at
     * density 1.5, 3 dp gives 4.5, which Math.round turns into 5.
     */
    public static int dpToPx(float dp, DisplayMetrics displayMetrics) {
        return Math.round(TypedValue.applyDimension(1, dp, displayMetrics));
    }

    /**
     * Reads line by line and appends "\n" after each line, so "\r\n" endings become "\n" and
     * non-empty output always ends with a newline. A missing file returns "".
     */
    public static String readFileText(String filePath) {
        StringBuilder sb = new StringBuilder();
        File file = new File(filePath);
        if (file.exists()) {
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new FileReader(file));
                while (true) {
                    String stringBuilder = bufferedReader.readLine();
                    if (stringBuilder == null) {
                        bufferedReader.close();
                        break;
                    }
                    sb.append(stringBuilder);
                    sb.append("\n");
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
                // Failures other than I/O exceptions are rethrown once the reader is closed; I/O
                // errors return whatever text was read so far.
                throw th;
            }
        }
        return sb.toString();
    }

    /**
     * Writes the bitmap to filePath at quality 100; a null bitmap writes nothing and creates no
     * file.
     */
    public static void saveBitmap(String filePath, Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap != null) {
            File file = new File(filePath);
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            OutputStream outputStream = null;
            try {
                outputStream = new BufferedOutputStream(new FileOutputStream(file));
                bitmap.compress(format, 100, outputStream);
            } catch (FileNotFoundException e2) {
                e2.printStackTrace();
            } finally {
                // The stream is closed in finally so the file handle is released even when
                // compress throws.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * A non-Activity context opens the live-wallpaper picker directly; an Activity may first get a
     * one-time MIUI notice dialog instead.
     */
    public static void setLiveWallpaper(Context context, Class cls) {
        if (!(context instanceof Activity)) {
            Intent pickerIntent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            pickerIntent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(context, cls));
            // NEW_TASK is required for starting an activity from a context that is not an
            // Activity.
            pickerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(pickerIntent);
            } catch (Exception e) {
                // If the picker with a preselected component cannot start, the generic
                // live-wallpaper chooser is tried; if that fails too, the error is silently
                // dropped.
                Intent chooserIntent = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(chooserIntent);
                } catch (Exception exception) {
                }
            }
        } else {
            boolean showNotice = false;
            // The notice is due only on MIUI, when Logger2 reports a positive version and the
            // stored flag, which defaults to false, has not been set.
            if (DisplayUtils.isMiui && Logger2.getVersion() > 0 && !PaletteSet.getInstance((Activity) context).getBoolean(PaletteSet.getPrefsName((Activity) context), "miui_dynamic_wallpaper_notice_tips", false)) {
                showNotice = true;
            }
            if (showNotice) {
                AlertDialogBuilder builder = new AlertDialogBuilder((Activity) context, 2132017597);
                View inflate = LayoutInflater.from(builder.getContext()).inflate(2131558927, null);
                builder.setView(inflate);
                final androidx.appcompat.app.AlertDialog dialog = builder.show();
                final CheckBox checkBox = (CheckBox) inflate.findViewById(2131362199);
                if (checkBox != null) {
                    checkBox.setOnCheckedChangeListener(new NoticeCheckListener());
                }
                inflate.findViewById(2131364054).setOnClickListener(new PageItemClickListener(checkBox, (Activity) context, dialog));
                // While the notice is shown, this call returns without launching any picker.
                return;
            }
            Intent pickerIntent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
            pickerIntent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(context, cls));
            pickerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(pickerIntent);
            } catch (Exception e3) {
                Intent chooserIntent = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(chooserIntent);
                } catch (Exception exception) {
                }
            }
        }
    }

    /**
     * Replaces the file's contents with fileText; errors are printed and otherwise ignored.
     */
    public static void writeFileText(String filePath, String fileText) {
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            // FileWriter opened this way truncates an existing file, and try-with-resources closes
            // it after the flush.
            try (FileWriter writer = new FileWriter(file)) {
                writer.write(fileText);
                writer.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces each "%s" in order with the next argument, leaves other format specifiers
     * untouched, and never throws for mismatched counts.
     */
    public static String lenientFormat(String template, Object... args) {
        String str;
        String s;
        for (int i = 0; i < args.length; i++) {
            Object obj = args[i];
            if (obj == null) {
                str = "null";
            } else {
                try {
                    str = obj.toString();
                } catch (Exception e) {
                    String name = obj.getClass().getName();
                    String hexString = Integer.toHexString(System.identityHashCode(obj));
                    s = new StringBuilder(name.length() + 1 + String.valueOf(hexString).length()).append(name).append('@').append(hexString).toString();
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(String.valueOf(s)), e);
                    String name2 = e.getClass().getName();
                    StringBuilder sb = new StringBuilder(String.valueOf(s).length() + 9 + String.valueOf(name2).length());
                    MathUtils.appendAll(sb, "<", s, " threw ", name2);
                    sb.append(">");
                    str = sb.toString();
                }
            }
            // The string replaces the element in args itself, so an array passed in directly is
            // changed for the caller.
            args[i] = str;
        }
        // The capacity is only an estimate of 16 characters per argument; the builder grows past
        // it when needed.
        StringBuilder builder = new StringBuilder(template.length() + (args.length * 16));
        int templateStart = 0;
        int argIndex = 0;
        while (argIndex < args.length) {
            // Once template runs out of "%s", the loop stops even if arguments remain; with fewer
            // arguments than placeholders, the extra "%s" stay in the output, as in "%s-%s" with
            // "x", which gives "x-%s".
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            argIndex++;
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Leftover arguments are appended in brackets; "a%sb" with 1, 2, 3 gives "a1b [2, 3]".
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i3 = argIndex + 1; i3 < args.length; i3++) {
                builder.append(", ");
                builder.append(args[i3]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
