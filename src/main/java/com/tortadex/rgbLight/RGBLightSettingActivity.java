package com.tortadex.rgbLight;

import android.os.Bundle;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.tortadex.views.LiveEffectGLSurfaceView;

import java.util.ArrayList;

import unnamed.RGBLightGL;
import unnamed.StyleAdapter;

/**
 * The RGB edge light's settings: its styles (items), the colours it runs through (the first one
 * repeated last) and a live preview of the light.
 */
public class RGBLightSettingActivity extends AppCompatActivity {
    public ArrayList items = new ArrayList();
    public LiveEffectGLSurfaceView previewView;
    public int[] colors;
    public int style;
    /** The preset last picked, and the light's band width and cycle in ms as its bars show them. */
    public String selectedName;
    public int size;
    public int duration;
    public SeekBar speedBar;
    public SeekBar sizeBar;
    public StyleAdapter styleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.previewView = new LiveEffectGLSurfaceView(this, null);
        setContentView(this.previewView);
    }

    /** Shows the current colours, cycle, width and style in the preview's light. */
    public void updatePreview() {
        RGBLightGL light = this.previewView.getRGBLight();
        if (light != null) {
            light.setColors(this.colors);
            light.cycleTime = this.duration;
            light.setSizeAndStyle(this.size, this.style);
        }
    }
}
