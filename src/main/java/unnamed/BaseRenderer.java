package unnamed;

import android.graphics.Canvas;

/**
 * One effect's renderer in a live wallpaper. The engine calls it for the surface's life: shaders
 * once the GL surface exists, the size, a frame at a time (onDraw on the GL thread, draw onto a
 * canvas), visibility, resume and pause; each renderer overrides what it draws with.
 */
public abstract class BaseRenderer {
    /** How much of the way to the target a smoothed value moves each frame. */
    public float smoothingFactor = 0.1f;

    public void loadShaders() {
    }

    public void onSurfaceChanged(int width, int height) {
    }

    public void onSizeChanged(int width, int height) {
    }

    /** Draws one frame with GL. */
    public void onDraw() {
    }

    /** Draws one frame onto a canvas. */
    public void draw(Canvas canvas) {
    }

    /** 1 when the wallpaper is shown, 0 when hidden. */
    public void onVisibilityChanged(int visibility) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onReset() {
    }

    /** Lets go of the GL textures, then of the rest (release). */
    public void releaseTextures() {
        release();
    }

    public void release() {
    }
}
