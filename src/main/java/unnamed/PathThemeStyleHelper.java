package unnamed;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A path theme's layered background, read from the assets under "love/<theme>/" (BackgroundTask
 * kind 10): its layer names, the background shown, and the picture shown when the layers can't be had.
 */
public final class PathThemeStyleHelper {
    public final ArrayList layerNames = new ArrayList();
    public final MutableStateFlow background = StateFlowKt.MutableStateFlow(null);
    public BitmapDrawable fallbackBackground;

    /** The asset's picture, or null when it can't be read. */
    public Bitmap loadAsset(AssetManager assets, String path) {
        try (InputStream in = assets.open(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The layers drawn over one another in order, each "<layer>.png", or "<layer>_<n>.png" where
     * the map gives it a variant n other than -1; null when none can be read.
     */
    public BitmapDrawable composeLayers(AssetManager assets, String theme, HashMap variants) {
        Bitmap result = null;
        Canvas canvas = null;
        for (Object name : this.layerNames) {
            Object variant = variants.get(name);
            String suffix = variant == null || (Integer) variant == -1 ? "" : "_" + variant;
            Bitmap layer = loadAsset(assets, "love/" + theme + "/" + name + suffix + ".png");
            if (layer == null) {
                continue;
            }
            if (result == null) {
                result = Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), Bitmap.Config.ARGB_8888);
                canvas = new Canvas(result);
            }
            canvas.drawBitmap(layer, null, new Rect(0, 0, result.getWidth(), result.getHeight()), null);
        }
        return result == null ? null : new BitmapDrawable(result);
    }
}
