package com.android.photos.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.widget.FrameLayout;

import java.util.concurrent.ConcurrentLinkedQueue;

/*
 * Stand-in for AOSP's photos library TiledImageView (com.android.photos, which no registry here
 * serves) and its tile renderer: lets UiTaskRunnable2 case 5 (the tiles' release) compile; nothing
 * of the app runs it. It holds the renderer's queues and tiles; nothing decodes or draws them.
 */
public class TiledImageView extends FrameLayout {
    /** The view's renderer. */
    public final Renderer e = new Renderer();

    public TiledImageView(Context context) {
        super(context);
    }

    public TiledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view's renderer: its tile renderer. */
    public static final class Renderer {
        public final TextHelper tileRenderer = new TextHelper();
    }

    /** The tile renderer: its decoder thread, tile queues, tiles on screen and the area loaded. */
    public static final class TextHelper {
        /** Bitmaps of freed tiles, for new tiles to reuse. */
        public static final ConcurrentLinkedQueue<Bitmap> pool = new ConcurrentLinkedQueue<>();
        public boolean released;
        public Thread decoderThread = new Thread("tile-decoder");
        public final Object queueLock = new Object();
        public final TileQueue uploadQueue = new TileQueue();
        public final TileQueue decodeQueue = new TileQueue();
        public final TileQueue recycledQueue = new TileQueue();
        public final LongSparseArray<TileTask> currentTiles = new LongSparseArray<>();
        public final Rect clipBounds = new Rect();
    }

    /** A linked queue of tiles, from its head. */
    public static final class TileQueue {
        public TileTask head;
    }

    /** A tile: its bitmap and the next tile of its queue. */
    public static final class TileTask {
        public TileTask next;
        public Bitmap bitmap;
        public boolean recycled;

        /** The tile leaves its queue. */
        public void recycle() {
            this.recycled = true;
            this.next = null;
        }

        /** The tile's bitmap goes back to the pool. */
        public void freeBitmap() {
            TextHelper.pool.offer(this.bitmap);
            this.bitmap = null;
        }
    }
}
