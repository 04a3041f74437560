package unnamed;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.view.Surface;

/*
 * Stand-in for the com.spx video filter library's EGL set-up (not served): lets TaskRunnable6 case
 * 14 compile; nothing of the app runs it. An OpenGL ES 2 context and a window surface on the
 * given surface, on the default display.
 */
public final class EglCore {
    public final EGLDisplay display;
    public final EGLContext context;
    public final EGLSurface surface;

    public EglCore(Surface window) {
        this.display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(this.display, version, 0, version, 1);
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        EGL14.eglChooseConfig(this.display, new int[]{EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE}, 0, configs, 0, 1, count, 0);
        this.context = EGL14.eglCreateContext(this.display, configs[0], EGL14.EGL_NO_CONTEXT,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        this.surface = EGL14.eglCreateWindowSurface(this.display, configs[0], window, new int[]{EGL14.EGL_NONE}, 0);
    }
}
