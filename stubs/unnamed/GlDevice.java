package unnamed;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

/**
 * STAND-IN for the GPU. On a phone, EGL makes a GL context on the surface and a GL thread runs the
 * renderer: onSurfaceCreated once, onSurfaceChanged with the size, onDrawFrame a frame at a time.
 * No GPU is here: this calls the same callbacks on the main looper, one frame each 16 ms while
 * resumed, with no context (the GL calls of the host's GLES20 do nothing), so the renderers' own
 * work runs.
 */
public final class GlDevice implements Runnable {
    private final GLSurfaceView.Renderer renderer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean created;
    private boolean running;

    public GlDevice(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
    }

    /** The surface has (a new) size: made first, if it wasn't, then sized. */
    public void surfaceChanged(int width, int height) {
        if (!this.created) {
            this.created = true;
            this.renderer.onSurfaceCreated(null, null);
        }
        this.renderer.onSurfaceChanged(null, width, height);
    }

    public void onResume() {
        this.running = true;
        this.handler.removeCallbacks(this);
        this.handler.post(this);
    }

    public void onPause() {
        this.running = false;
        this.handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        if (!this.running) {
            return;
        }
        if (this.created) {
            this.renderer.onDrawFrame(null);
        }
        this.handler.postDelayed(this, 16);
    }
}
