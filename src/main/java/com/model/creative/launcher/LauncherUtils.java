/*
 * Static launcher helpers that estimate a representative color from an icon bitmap, turn on
 * edge-to-edge system bars, clean up after an item is dropped for removal, and open the uninstall
 * or app-details screens. The class is also the abstract base of the per-API edge-to-edge
 * implementations. enableEdgeToEdge resolves the dark-mode flags, picks an implementation and
 * hands everything to its setUp. The color methods read pixels only through Bitmap.getPixel and
 * keep no state.
 */
package com.model.creative.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public abstract class LauncherUtils {
    /**
     * Samples up to twenty pixels along the icon's central row and column, discards ones far from
     * the mean of the others, and averages the rest. A null bitmap, an empty sample or five or
     * more discards return the fixed fallback color.
     */
    public static int getAroundSameColor(Bitmap icon) {
        if (icon == null) {
            return 0xff123456;
        }

        int width = icon.getWidth();
        int height = icon.getHeight();
        ArrayList<Integer> colorIntegerSet = new ArrayList<>();

        // Each of the four scans skips the first five non-zero pixels it meets along its line,
        // then collects until a running cap.
        int skip = 5;
        for (int i = 0; i < width; i++) {
            int pixel = icon.getPixel(i, height/2);
            // Only pixel value 0, fully transparent black, is passed over; any other pixel, even a
            // mostly transparent one, is sampled.
            if (pixel != 0) {
                if (skip > 0) {
                    skip--;
                    continue;
                }
                if (colorIntegerSet.size() < 5)
                    colorIntegerSet.add(pixel);
                else
                    break;
            }
        }

        // Caps are cumulative (5, 10, 15, 20), so a scan that found few pixels lets the next take
        // more; if the first yields 3, the second may take up to 7.
        skip = 5;
        for (int i = 0; i < height; i++) {
            int pixel = icon.getPixel(width/2, i);
            if (pixel != 0) {
                if (skip > 0) {
                    skip--;
                    continue;
                }
                if (colorIntegerSet.size() < 10)
                    colorIntegerSet.add(pixel);
                else
                    break;
            }
        }

        skip = 5;
        // The last two scans walk the same row and column from the opposite ends.
        for (int i = width-1; i >= 0; i--) {
            int pixel = icon.getPixel(i, height/2);
            if (pixel != 0) {
                if (skip > 0) {
                    skip--;
                    continue;
                }
                if (colorIntegerSet.size() < 15)
                    colorIntegerSet.add(pixel);
                else
                    break;
            }
        }

        skip = 5;
        for (int i = height-1; i >= 0; i--) {
            int pixel = icon.getPixel(width/2, i);
            if (pixel != 0) {
                if (skip > 0) {
                    skip--;
                    continue;
                }
                if (colorIntegerSet.size() < 20)
                    colorIntegerSet.add(pixel);
                else
                    break;
            }
        }

        // Delete the noise pixels and only keep one color
        int totalR = 0, totalG = 0, totalB = 0;
        int deleteCount = 0;
        for (int i = 0; i < colorIntegerSet.size(); i++) {
            int pixel = colorIntegerSet.get(i);
            totalR += Color.red(pixel);
            totalG += Color.green(pixel);
            totalB += Color.blue(pixel);
        }

        // For each pixel the average of all other kept pixels is taken; if any channel differs
        // from it by more than 10, the pixel's channels leave the totals. Order matters: if the
        // first of 20 samples has red 0 and the rest red 100, it is dropped (1900 / 19 = 100),
        // later ones compare against 1800 / 18 = 100 and stay, and the result's red is 1900 / 19 =
        // 100.
        for (int i = 0; i < colorIntegerSet.size(); i++) {
            int pixel = colorIntegerSet.get(i);
            int r = Color.red(pixel);
            int g = Color.green(pixel);
            int b = Color.blue(pixel);

            // Stops once deleteCount exceeds size minus 2, keeping the divisor size - 1 -
            // deleteCount at least 1; with one sample the loop breaks at once.
            if (deleteCount > colorIntegerSet.size() - 2) {
                break;
            }
            int average_r = (totalR - r) / (colorIntegerSet.size() - 1 - deleteCount);
            int average_g = (totalG - g) / (colorIntegerSet.size() - 1 - deleteCount);
            int average_b = (totalB - b) / (colorIntegerSet.size() - 1 - deleteCount);
            if (Math.abs(r - average_r) > 10 || Math.abs(g - average_g)  > 10 || Math.abs(b - average_b) > 10) {
                totalR -= r;
                totalG -= g;
                totalB -= b;
                deleteCount ++;
            }
         }

        if (deleteCount < 5 && !colorIntegerSet.isEmpty()) {
            int finalR = totalR / (colorIntegerSet.size() - deleteCount);
            int finalG = totalG / (colorIntegerSet.size() - deleteCount);
            int finalB = totalB / (colorIntegerSet.size() - deleteCount);

            return Color.rgb(finalR, finalG, finalB);
        }

        return 0xff123456;

    }

    /**
     * Walks the main diagonal from the top-left past pixels equal to 0. At the first other pixel
     * (m, m) it checks four points inset 4 further from each corner. It returns the top-left one
     * if their red, green and blue ranges are each within 5, and the fallback color otherwise.
     */
    public static int getCornerSameColor(Bitmap icon) {
        if (icon == null) {
            return 0xff123456;
        }
        int width = icon.getWidth();
        int height = icon.getHeight();

        int m = 0, n = 0;
        while (m < width && n < height) {
            int pixel = icon.getPixel(m, n);
            if (pixel == 0) {
                m++;
                n++;
                continue;
            }
            // A hit within 4 pixels of the right or bottom edge returns the fallback, since the
            // inset samples would fall outside the bitmap.
            if (m + 4 >= width || n + 4 >= height) {
                return 0xff123456;
            }
            // On a 100x100 icon whose first non-zero diagonal pixel is (10, 10), the samples are
            // (14, 14), (86, 14), (14, 86) and (86, 86).
            int pixel_lt = icon.getPixel(m+4, n+4);
            int pixel_tr = icon.getPixel(width - m - 4, n + 4);
            int pixel_bl = icon.getPixel(m + 4, height - n - 4);
            int pixel_br = icon.getPixel(width - m - 4, height - n - 4);

            int maxR = Math.max(Math.max(Color.red(pixel_lt), Color.red(pixel_bl)), Math.max(Color.red(pixel_tr), Color.red(pixel_br)));
            int minR = Math.min(Math.min(Color.red(pixel_lt), Color.red(pixel_bl)), Math.min(Color.red(pixel_tr), Color.red(pixel_br)));
            int maxB = Math.max(Math.max(Color.blue(pixel_lt), Color.blue(pixel_bl)), Math.max(Color.blue(pixel_tr), Color.blue(pixel_br)));
            int minB = Math.min(Math.min(Color.blue(pixel_lt), Color.blue(pixel_bl)), Math.min(Color.blue(pixel_tr), Color.blue(pixel_br)));
            int maxG = Math.max(Math.max(Color.green(pixel_lt), Color.green(pixel_bl)), Math.max(Color.green(pixel_tr), Color.green(pixel_br)));
            int minG = Math.min(Math.min(Color.green(pixel_lt), Color.green(pixel_bl)), Math.min(Color.green(pixel_tr), Color.green(pixel_br)));
            if (Math.abs(maxR - minR) > 5 || Math.abs(maxB - minB) > 5 || Math.abs(maxG - minG) > 5) {
                return 0xff123456;
            }
            else {
                return pixel_lt;
            }
        }

        // Reached when every diagonal pixel up to the shorter side is 0.
        return 0xff123456;
    }

    /**
     * Same sampling and scoring as findDominantColorByHue, but bitmap must be non-null, and it
     * returns 0 instead of opaque black when no kept pixel has the winning hue.
     */
    public static int findDominantColorByHue$1(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int sampleStride = (int) Math.sqrt((height * width) / 20);
        if (sampleStride < 1) {
            sampleStride = 1;
        }

        float[] hsv = new float[3];
        float[] hueScoreHistogram = new float[360];
        float highScore = -1;
        int highScoreHue = -1;
        int[] pixels = new int[20];
        int count = 0;
        for (int y = 0; y < height; y += sampleStride) {
            for (int x = 0; x < width; x += sampleStride) {
                int color = bitmap.getPixel(x, y);
                if (((color >> 24) & 0xFF) < 128) {
                    // Drop mostly-transparent pixels.
                    continue;
                }
                // Remove the alpha channel.
                color |= 0xFF000000;
                // Find the predominant hue of the most common pixels.
                Color.colorToHSV(color, hsv);
                int hue = (int) hsv[0];
                if (hue < 0 || hue >= 360) {
                    continue;
                }
                if (count < pixels.length) {
                    pixels[count++] = color;
                }
                float hueScore = (hsv[1] * hsv[2]);
                hueScoreHistogram[hue] += hueScore;
                if (hueScoreHistogram[hue] > highScore) {
                    highScore = hueScoreHistogram[hue];
                    highScoreHue = hue;
                }
            }
        }

        SparseArray<Float> colorScores = new SparseArray<>();
        float bestScore = -1;
        int bestColor = 0;
        for (int i = 0; i < count; i++) {
            int c = pixels[i];
            Color.colorToHSV(c, hsv);
            int hue = (int)hsv[0];
            if (hue != highScoreHue) {
                continue;
            }
            float score = (hsv[1] * hsv[2]);
            int colorKey = (int)(hsv[1] * 100) + (int)(hsv[2] * 10000);
            Float oldScore = colorScores.get(colorKey);
            if (oldScore != null) {
                score += oldScore;
            }
            colorScores.put(colorKey, score);
            if (score > bestScore) {
                bestScore = score;
                bestColor = c;
            }
        }
        return bestColor;
    }

    /**
     * Picks the hue with the largest summed saturation times value over a sparse grid of mostly
     * opaque pixels. Among the kept samples of that hue, it returns the one whose saturation/value
     * bucket scores highest; a null bitmap gives opaque white.
     */
    public static int findDominantColorByHue(Bitmap bitmap) {
        if (bitmap == null) {
            return 0xffffffff;
        }
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // The stride is about sqrt(area / 20), for roughly 20 grid samples; a 100x100 bitmap gives
        // (int) sqrt(500) = 22, sampling x and y at 0, 22, 44, 66, 88, so 25 points.
        int sampleStride = (int) Math.sqrt((height * width) / 20);
        if (sampleStride < 1) {
            sampleStride = 1;
        }

        float[] hsv = new float[3];
        float[] hueScoreHistogram = new float[360];

        float highScore = -1;
        int highScoreHue = -1;
        int[] pixels = new int[20];
        int count = 0;
        for (int y = 0; y < height; y += sampleStride) {
            for (int x = 0; x < width; x += sampleStride) {
                int color = bitmap.getPixel(x, y);
                if (((color >> 24) & 0xFF) < 128) {
                    // Drop mostly-transparent pixels.
                    continue;
                }
                // Remove the alpha channel.
                color |= 0xFF000000;
                // Find the predominant hue of the most common pixels.
                Color.colorToHSV(color, hsv);
                int hue = (int) hsv[0];
                if (hue < 0 || hue >= 360) {
                    continue;
                }
                // Only the first 20 opaque samples are kept for the second pass, though every
                // sample adds to the histogram.
                if (count < pixels.length) {
                    pixels[count++] = color;
                }
                // A hue's weight is saturation times value, so grey, white and dark pixels add
                // little and a hue wins through vivid pixels.
                float hueScore = (hsv[1] * hsv[2]);
                hueScoreHistogram[hue] += hueScore;
                if (hueScoreHistogram[hue] > highScore) {
                    highScore = hueScoreHistogram[hue];
                    highScoreHue = hue;
                }
            }
        }

        SparseArray<Float> colorScores = new SparseArray<>();
        float bestScore = -1;
        // Returned if no opaque pixel was found or none of the kept pixels has the winning hue, as
        // when that hue comes only from samples after the first 20.
        int bestColor = Color.BLACK;
        for (int i = 0; i < count; i++) {
            int c = pixels[i];
            Color.colorToHSV(c, hsv);
            int hue = (int)hsv[0];
            if (hue != highScoreHue) {
                continue;
            }
            float score = (hsv[1] * hsv[2]);
            // Buckets by saturation in hundredths plus value in ten-thousandths, e.g. s 0.5, v 0.8
            // gives 50 + 8000 = 8050; scores add up per bucket, and the pixel that lifts a bucket
            // past the best so far is the answer.
            int colorKey = (int)(hsv[1] * 100) + (int)(hsv[2] * 10000);
            Float oldScore = colorScores.get(colorKey);
            if (oldScore != null) {
                score += oldScore;
            }
            colorScores.put(colorKey, score);
            if (score > bestScore) {
                bestScore = score;
                bestColor = c;
            }
        }
        return bestColor;
    }

    /**
     * Asks each bar style's dark-mode detector about the decor view's resources, then sets up both
     * bars through an implementation chosen by API level.
     */
    public static void enableEdgeToEdge(
            Window window,
            EdgeToEdgeCompat$SystemBarStyle statusBarStyle,
            EdgeToEdgeCompat$SystemBarStyle navigationBarStyle
    ) {
        // getClass() is called only to throw NullPointerException at once if window, the decor
        // view or the resources are null.
        window.getClass();
        View view = window.getDecorView();
        view.getClass();
        Function1<Resources, Boolean> name = statusBarStyle.getDetectDarkMode$c_launcher();
        Resources res = view.getResources();
        res.getClass();
        boolean isStatusBarDark = (Boolean) name.invoke(res);

        Function1<Resources, Boolean> name2 = navigationBarStyle.getDetectDarkMode$c_launcher();
        Resources res2 = view.getResources();
        res2.getClass();
        boolean isNavigationBarDark = (Boolean) name2.invoke(res2);

        // Uses the cached implementation if present; otherwise picks by SDK level 29+, 26+, 23+,
        // or the API 21 one, which is also stored in EdgeToEdgeCompat.Impl.
        LauncherUtils e2e = EdgeToEdgeCompat.access$getImpl$cp();
        if (e2e == null) {
            int i = Build.VERSION.SDK_INT;
            if (i >= 29) {
                e2e = new EdgeToEdgeCompat$EdgeToEdgeApi29();
            } else if (i >= 26) {
                e2e = new EdgeToEdgeCompat$EdgeToEdgeApi26();
            } else if (i >= 23) {
                e2e = new EdgeToEdgeCompat$EdgeToEdgeApi23();
            } else {
                EdgeToEdgeCompat$EdgeToEdgeApi21 api21 = new EdgeToEdgeCompat$EdgeToEdgeApi21();
                e2e = api21;
                EdgeToEdgeCompat.Impl = api21;
            }
        }
        e2e.setUp(statusBarStyle, navigationBarStyle, window, view, isStatusBarDark, isNavigationBarDark);
    }

    /**
     * Implemented per API level; receives both bar styles, the window, its decor view and the
     * already resolved dark flags.
     */
    public abstract void setUp(
            EdgeToEdgeCompat$SystemBarStyle statusBarStyle,
            EdgeToEdgeCompat$SystemBarStyle navigationBarStyle,
            Window window,
            View view,
            boolean isStatusBarDark,
            boolean isNavigationBarDark
    );

    /**
     * Cleans up after a drag-to-delete based on drag source and payload. A shortcut from the
     * workspace or a folder loses its database row. A workspace folder is removed from
     * Launcher.sFolders and has its contents deleted. A widget from either source loses its row
     * and its host id. Any other drag is ignored.
     */
    public static void removeItem(
            final Launcher app, final DropTarget$DragObject d, final ItemInfo item) {
        final boolean isWorkspaceShortcut = (d.dragSource instanceof Workspace
                || d.dragSource instanceof Folder) &&
                d.dragInfo instanceof ShortcutInfo;
        if (isWorkspaceShortcut) {
            LauncherModel.deleteItemFromDatabase(app, item);
        } else if (DeleteDropTarget.isWorkspaceFolder(d)) {
            FolderInfo folderInfo = (FolderInfo) item;
            Launcher.sFolders.remove(folderInfo.id);
            LauncherModel.deleteFolderContentsFromDatabase(app, folderInfo);
        } else if ((d.dragSource instanceof Workspace ||
                d.dragSource instanceof Folder) &&
                d.dragInfo instanceof LauncherAppWidgetInfo) {

            final LauncherAppWidgetInfo launcherAppWidgetInfo = (LauncherAppWidgetInfo) item;
            launcherAppWidgetInfo.hostView = null;
            LauncherModel.deleteItemFromDatabase(app, item);
            final LauncherAppWidgetHost appWidgetHost = app.getAppWidgetHost();
            // The id is released on a separate thread in mode 0, so an IllegalArgumentException
            // from the host is swallowed; without a host only the row is deleted.
            if (appWidgetHost != null) {
                new LauncherUtils$1(appWidgetHost, launcherAppWidgetInfo, 0).start();
            }
        }
    }


    /**
     * Starts the system uninstall prompt for a package: URI; a failure to start is printed and
     * swallowed, so callers get no signal.
     */
    public static void uninstallApp(Context mContext, String packageName) {
        Uri uri = Uri.parse("package:".concat(packageName));
        Intent intent1 = new Intent(Intent.ACTION_DELETE, uri);
        try {
            mContext.startActivity(intent1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the system app-details settings page for the package; failures are printed and not
     * rethrown.
     */
    public static void viewAppDetail(Context mContext, String packageName) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", packageName, null));
        // NEW_TASK lets this start from a non-Activity context such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



}
