package com.tortadex;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.tortadex.views.LiveEffectGLSurfaceView;

import java.util.ArrayList;

/**
 * A live effect's settings: the effect picked, shown in a live preview, and for a light its colour
 * in a swatch.
 */
public class LiveEffectSettingActivity extends AppCompatActivity {
    public LiveEffectItem selectedItem;
    public String effectName;
    public int lightColor;
    public LiveEffectGLSurfaceView livePreview;
    public View colorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.livePreview = new LiveEffectGLSurfaceView(this, null);
        this.colorView = new View(this);
        root.addView(this.colorView, LinearLayout.LayoutParams.MATCH_PARENT, 96);
        root.addView(this.livePreview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    /** Shows the selected effect in the preview. */
    public void updateViews() {
        ArrayList items = new ArrayList();
        items.add(this.selectedItem);
        this.livePreview.setLiveEffectItems(items);
    }

    /** Shows the light's colour in the swatch. */
    public void updateColorViews(int color) {
        this.colorView.setBackgroundColor(color);
    }
}
