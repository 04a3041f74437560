package com.tortadex.rgbLight;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tortadex.views.LiveEffectGLSurfaceView;

import java.util.ArrayList;

/**
 * The RGB edge light's settings: its styles (items), the colours it runs through (the first one
 * repeated last) and a live preview of the light.
 */
public class RGBLightSettingActivity extends AppCompatActivity {
    public ArrayList items = new ArrayList();
    public LiveEffectGLSurfaceView previewView;
    public int[] colors;
    public int style;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.previewView = new LiveEffectGLSurfaceView(this, null);
        setContentView(this.previewView);
    }
}
