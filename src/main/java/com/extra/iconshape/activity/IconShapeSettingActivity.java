package com.extra.iconshape.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.ArrayList;

import unnamed.SampleApp;
import unnamed.TaskRunnable5;
import unnamed.ViewClickRouter;

/**
 * The icon shape screen: a switch that turns the shape on (its row's tap toggles it,
 * ViewClickRouter kind 14) and a preview of the phone's own dialer, messages, browser and camera
 * icons, loaded off the main thread (TaskRunnable5 kind 27).
 */
public class IconShapeSettingActivity extends AppCompatActivity {
    /** The apps whose icons the preview shows; a sample no app answers shows its default icon. */
    public static final ArrayList<SampleApp> SAMPLE_APPS = new ArrayList<>();

    static {
        SAMPLE_APPS.add(new SampleApp(new Intent(Intent.ACTION_DIAL)));
        SAMPLE_APPS.add(new SampleApp(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))));
        SAMPLE_APPS.add(new SampleApp(new Intent(Intent.ACTION_VIEW, Uri.parse("http://"))));
        SAMPLE_APPS.add(new SampleApp(new Intent("android.media.action.IMAGE_CAPTURE")));
    }

    public final Binding binding = new Binding();
    public final ArrayList<Bitmap> iconBitmaps = new ArrayList<>();

    /** The screen's views. */
    public static final class Binding {
        public SwitchMaterial enableSwitch;
        public LinearLayout preview;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        this.binding.enableSwitch = new SwitchMaterial(this);
        this.binding.preview = new LinearLayout(this);
        root.addView(this.binding.enableSwitch);
        root.addView(this.binding.preview);
        root.setOnClickListener(new ViewClickRouter(14, this));
        setContentView(root);
        new Thread(new TaskRunnable5(27, this)).start();
    }

    /** Shows the sample icons loaded so far. */
    public void updatePreview() {
        runOnUiThread(() -> {
            this.binding.preview.removeAllViews();
            for (Bitmap icon : this.iconBitmaps) {
                ImageView view = new ImageView(this);
                view.setImageBitmap(icon);
                this.binding.preview.addView(view);
            }
        });
    }
}
