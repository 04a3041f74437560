package com.liblauncher.freestyle;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

import java.util.ArrayList;

import unnamed.BackgroundExecutor;
import unnamed.FreeStyleHolder;

/**
 * The style screen of a free-style widget (quick action 108 on the widget). It loads the styles,
 * shows the widget in the picked style and, on OK, keeps that style for the widget, shows it on
 * the widget being edited (FreeStyleHolder.editingWidget) and returns it to the launcher.
 */
public class FreeStyleSettingActivity extends AppCompatActivity {
    /** The request the launcher starts this screen with. */
    public static int requestCode = 4002;
    /** 1 while a new widget is being set up, 0 while an existing one is edited. */
    public static int styleMode;

    /** The style ids offered, filled once loaded. */
    public final ArrayList<Integer> styleList = new ArrayList<>();
    public RecyclerView recyclerView;
    public View loadingView;
    /** The widget as it looks in the picked style. */
    public FreeStyleHolder previewView;

    int appWidgetId;
    /** The style picked in the list. */
    int selectedStyle;
    private String[] styleNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_style_setting_activity);
        Intent intent = getIntent();
        this.appWidgetId = intent.getIntExtra("appWidgetId", -1);
        styleMode = intent.getBooleanExtra("extra_is_create_setting", false) ? 1 : 0;
        this.styleNames = getResources().getStringArray(R.array.free_style_style_names);

        this.previewView = new FreeStyleHolder(this, this.appWidgetId);
        this.selectedStyle = this.previewView.styleId;
        ((FrameLayout) findViewById(R.id.free_style_preview)).addView(this.previewView);
        this.loadingView = findViewById(R.id.free_style_loading);
        this.recyclerView = findViewById(R.id.free_style_style_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(new StyleAdapter());
        findViewById(R.id.ok).setOnClickListener(v -> save());

        this.loadingView.setVisibility(View.VISIBLE);
        // The styles are read off the main thread; the list is replaced on it.
        BackgroundExecutor.execute(() -> {
            ArrayList<Integer> styles = new ArrayList<>();
            for (int i = 0; i < FreeStyleHolder.styleCount() && i < this.styleNames.length; i++) {
                styles.add(i);
            }
            runOnUiThread(() -> showStyles(styles));
        });
    }

    /** Replaces the list under its lock, then hides the loading view (as DispatchRunnable kind 14). */
    private void showStyles(ArrayList<Integer> styles) {
        synchronized (this.styleList) {
            this.styleList.clear();
            this.styleList.addAll(styles);
            if (this.recyclerView != null && this.recyclerView.getAdapter() != null) {
                this.recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
        this.loadingView.setVisibility(View.GONE);
        onStylesLoaded();
    }

    /** Brings the widget's current style into view in the list. */
    public void onStylesLoaded() {
        int position = this.styleList.indexOf(this.selectedStyle);
        if (position >= 0) {
            this.recyclerView.scrollToPosition(position);
        }
    }

    void pickStyle(int style) {
        this.selectedStyle = style;
        this.previewView.setStyle(style);
        this.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /** Keeps the picked style for the widget and returns it (RESULT_OK with the style id). */
    void save() {
        FreeStyleHolder.saveStyle(this, this.appWidgetId, this.selectedStyle);
        FreeStyleHolder editing = FreeStyleHolder.editingWidget;
        if (editing != null && editing.widgetId == this.appWidgetId) {
            editing.setStyle(this.selectedStyle);
        }
        Intent result = new Intent();
        result.putExtra("appWidgetId", this.appWidgetId);
        result.putExtra("extra_style_id", this.selectedStyle);
        setResult(RESULT_OK, result);
        finish();
    }

    /** One row a style: its name, marked when picked. */
    private final class StyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int pad = Math.round(16 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int style = styleList.get(position);
            TextView row = (TextView) holder.itemView;
            row.setText(styleNames[style]);
            row.setSelected(style == selectedStyle);
            row.setBackgroundColor(style == selectedStyle ? 0x331A73E8 : Color.TRANSPARENT);
            row.setOnClickListener(v -> pickStyle(style));
        }

        @Override
        public int getItemCount() {
            return styleList.size();
        }
    }
}
