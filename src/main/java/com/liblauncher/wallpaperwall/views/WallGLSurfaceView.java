package com.liblauncher.wallpaperwall.views;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * The wallpaper wall's GL surface, the view {@code unnamed.WallpaperWallBinding} binds; the wall's
 * renderer is not in the program, so nothing sets one on it.
 */
public class WallGLSurfaceView extends GLSurfaceView {
    public WallGLSurfaceView(Context context) {
        super(context);
    }

    public WallGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
