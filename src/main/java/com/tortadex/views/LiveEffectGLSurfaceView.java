package com.tortadex.views;

import android.content.Context;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import com.tortadex.LiveEffectItem;

import java.util.ArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import unnamed.GlDevice;
import unnamed.ParallaxWallpaperEngine;
import unnamed.RGBLightGL;
import unnamed.SimpleOrdinaryClock;

/**
 * Shows live wallpaper effects in a screen, as the wallpaper would: the GL effects on the surface,
 * the others drawn over it, a frame at a time while resumed.
 */
public class LiveEffectGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {
    public final ParallaxWallpaperEngine engine;
    private final GlDevice device;

    public LiveEffectGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.engine = new ParallaxWallpaperEngine(context);
        this.device = new GlDevice(this);
        setWillNotDraw(false);
    }

    /** Shows this one effect alone. */
    public void setLiveEffectItem(LiveEffectItem item) {
        ArrayList items = new ArrayList();
        items.add(item);
        setLiveEffectItems(items);
    }

    public void setLiveEffectItems(ArrayList items) {
        this.engine.items = items == null ? new ArrayList() : items;
        this.engine.refresh();
    }

    /** The clock effect's face, or null when no clock is shown. */
    public SimpleOrdinaryClock getSimpleOrdinaryClock() {
        return this.engine.find(SimpleOrdinaryClock.class);
    }

    /** The edge light (the RGB light screen's preview), or null when none is shown. */
    public RGBLightGL getRGBLight() {
        return this.engine.find(RGBLightGL.class);
    }

    /** The breath light is the edge light with breathing on: the same renderer, or null. */
    public RGBLightGL getBreathLight() {
        return getRGBLight();
    }

    @Override
    public void onResume() {
        this.device.onResume();
        this.engine.setVisible(true);
    }

    @Override
    public void onPause() {
        this.device.onPause();
        this.engine.setVisible(false);
    }

    public void release() {
        this.device.onPause();
        this.engine.release();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.device.surfaceChanged(w, h);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        this.device.surfaceChanged(w, h);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        this.engine.onSurfaceCreated();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.engine.onSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        this.engine.drawGl();
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.engine.drawCanvas(canvas);
    }
}
