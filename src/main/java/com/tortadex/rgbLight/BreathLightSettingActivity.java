package com.tortadex.rgbLight;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tortadex.LiveEffectItem;
import com.tortadex.views.LiveEffectGLSurfaceView;

/** The breath light's settings: its colours, speed and style, shown in a live preview. */
public class BreathLightSettingActivity extends AppCompatActivity {
    public LiveEffectGLSurfaceView previewView;
    public LiveEffectItem liveEffectItem;
    public String effectType;
    public int[] colors;
    public int speed;
    public int lightStyle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.previewView = new LiveEffectGLSurfaceView(this, null);
        setContentView(this.previewView);
    }

    /** Shows the colours in the preview's light. */
    public void applyColors(int[] colors) {
        this.colors = colors;
        if (this.previewView.getBreathLight() != null) {
            this.previewView.getBreathLight().setColors(colors);
        }
    }
}
