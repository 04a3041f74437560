package unnamed;

import android.content.Context;
import android.graphics.Canvas;

import com.tortadex.LiveEffectItem;
import com.tortadex.clock.SimpleOrdinaryClockItem;
import com.tortadex.newtoncradle.NewtonCradleItem;
import com.tortadex.photo.PhotoItem;
import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.video.GL.VideoGLItem;

import java.util.ArrayList;

/**
 * Runs a live wallpaper's effects: makes the renderer each item names (the picture layers share
 * one tilt parallax renderer), and hands them the surface, the frames and the visibility.
 */
public final class ParallaxWallpaperEngine {
    public final Context context;
    public ArrayList items = new ArrayList();
    public ArrayList effects = new ArrayList();
    /** How far the picture layers follow the tilt, 0 to 1. */
    public float sensitivityX = 0.5f;
    public float sensitivityY = 0.5f;
    public int width;
    public int height;
    public boolean surfaceReady;
    public boolean visible;

    public ParallaxWallpaperEngine(Context context) {
        this.context = context;
    }

    /** The renderer that draws the item, or null for an effect this wallpaper can't show. */
    public BaseRenderer createRenderer(LiveEffectItem item) {
        if (item instanceof RGBLightGLItem) {
            return new RGBLightGL((RGBLightGLItem) item);
        } else if (item instanceof SimpleOrdinaryClockItem) {
            return new SimpleOrdinaryClock((SimpleOrdinaryClockItem) item);
        } else if (item instanceof VideoGLItem) {
            return new VideoRenderer(this.context, (VideoGLItem) item);
        } else if (item instanceof NewtonCradleItem) {
            NewtonCradleRenderer cradle = new NewtonCradleRenderer();
            cradle.mContext = this.context;
            cradle.applyItem(item);
            return cradle;
        }
        return null;
    }

    /** Makes the renderers anew for the items, and brings them to the surface's state. */
    public void refresh() {
        release();
        this.effects = new ArrayList();
        TiltParallaxRenderer parallax = null;
        for (Object o : this.items) {
            LiveEffectItem item = (LiveEffectItem) o;
            if (item instanceof PhotoItem) {
                if (parallax == null) {
                    parallax = new TiltParallaxRenderer(this.context);
                    parallax.scaleX = this.sensitivityX;
                    parallax.scaleY = this.sensitivityY;
                    this.effects.add(new EffectWrapper(item, parallax));
                }
                parallax.filePaths.add(((PhotoItem) item).filePath);
                parallax.needsReload = true;
                continue;
            }
            BaseRenderer renderer = createRenderer(item);
            if (renderer != null) {
                this.effects.add(new EffectWrapper(item, renderer));
            }
        }
        if (this.surfaceReady) {
            onSurfaceCreated();
        }
        if (this.width > 0) {
            onSurfaceChanged(this.width, this.height);
        }
        if (this.visible) {
            setVisible(true);
        }
    }

    private ArrayList<BaseRenderer> renderers() {
        ArrayList<BaseRenderer> renderers = new ArrayList<>();
        for (Object effect : this.effects) {
            renderers.add(((EffectWrapper) effect).renderer);
        }
        return renderers;
    }

    /** The renderer of the first effect of the type, or null. */
    public <T extends BaseRenderer> T find(Class<T> type) {
        for (BaseRenderer renderer : renderers()) {
            if (type.isInstance(renderer)) {
                return type.cast(renderer);
            }
        }
        return null;
    }

    public void onSurfaceCreated() {
        this.surfaceReady = true;
        for (BaseRenderer renderer : renderers()) {
            renderer.loadShaders();
        }
    }

    public void onSurfaceChanged(int width, int height) {
        this.width = width;
        this.height = height;
        for (BaseRenderer renderer : renderers()) {
            renderer.onSurfaceChanged(width, height);
            renderer.onSizeChanged(width, height);
        }
    }

    /** One frame: each renderer's GL drawing, then its drawing onto the canvas when there is one. */
    public void drawFrame(Canvas canvas) {
        drawGl();
        if (canvas != null) {
            drawCanvas(canvas);
        }
    }

    /** The renderers' GL drawing of a frame, on the GL thread. */
    public void drawGl() {
        for (BaseRenderer renderer : renderers()) {
            renderer.onDraw();
        }
    }

    /** The renderers' drawing of a frame onto the canvas. */
    public void drawCanvas(Canvas canvas) {
        for (BaseRenderer renderer : renderers()) {
            renderer.draw(canvas);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        for (BaseRenderer renderer : renderers()) {
            renderer.onVisibilityChanged(visible ? 1 : 0);
        }
    }

    public void release() {
        for (BaseRenderer renderer : renderers()) {
            renderer.releaseTextures();
        }
        this.effects = new ArrayList();
    }
}
