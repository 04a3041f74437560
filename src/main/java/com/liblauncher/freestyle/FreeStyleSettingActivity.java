package com.liblauncher.freestyle;

import android.content.ComponentName;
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

import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.model.creative.launcher.R;

import java.util.ArrayList;

import unnamed.AdapterCallbacks;
import unnamed.BackgroundExecutor;
import unnamed.ClickDispatcher;
import unnamed.ContextHolder;
import unnamed.CropPhotoCallback;
import unnamed.DispatchRunnable;
import unnamed.FreeStyleHolder;
import unnamed.ShapeTemplate;
import unnamed.ViewClickRouter;

/**
 * The settings of a free-style widget (quick action 108 on the widget). It shows the widget in the
 * style picked (a style of its list, or of the full style list that a tap on the preview opens,
 * FreeStyleSelectStyleActivity) and, on OK, saves the style and the rest of the widget's settings
 * under the widget's id and returns RESULT_OK to the launcher, which shows them on the widget
 * being edited (FreeStyleHolder.editingWidget).
 */
public class FreeStyleSettingActivity extends AppCompatActivity {
    /** The request the launcher starts this screen with. */
    public static int requestCode = 4002;
    /** 1 while a new widget is being set up, 0 while an existing one is edited. */
    public static int styleMode;

    /** The styles offered, filled once loaded. */
    public final ArrayList<FreeStyleItemBean> styleList = new ArrayList<>();
    public RecyclerView recyclerView;
    public View loadingView;
    /** The widget as it looks in the picked style. */
    public FreeStyleHolder previewView;
    /** The picked style's layout. */
    public ShapeTemplate shapeTemplate;
    /** The layout saved on OK. */
    public AdapterCallbacks adapterCallbacks;
    /** The widget edited (its id): the saved keys start with it. */
    public int styleId;
    /** The icons' size, as a part of what the layout gives them. */
    public float iconScale;
    /** The shape of the icons. */
    public int shapeStyle;
    /** The apps picked for the widget, in their order. */
    public ArrayList<ComponentName> selectedIcons;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_style_setting_activity);
        Intent intent = getIntent();
        this.styleId = intent.getIntExtra("appWidgetId", -1);
        styleMode = intent.getBooleanExtra("extra_is_create_setting", false) ? 1 : 0;
        this.iconScale = FreeStyleHolder.savedIconScale(this, this.styleId);
        this.selectedIcons = FreeStyleHolder.savedIcons(this, this.styleId);

        this.previewView = new FreeStyleHolder(this, this.styleId);
        applyStyle(this.previewView.style);
        // A tap on the preview opens the full style list (ViewClickRouter kind 13).
        this.previewView.setOnClickListener(new ViewClickRouter(13, this.previewView));
        ((FrameLayout) findViewById(R.id.free_style_preview)).addView(this.previewView);
        this.loadingView = findViewById(R.id.free_style_loading);
        this.recyclerView = findViewById(R.id.free_style_style_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(new StyleAdapter());
        findViewById(R.id.ok).setOnClickListener(new ClickDispatcher(11, this));

        this.loadingView.setVisibility(View.VISIBLE);
        // The styles are read off the main thread; the list is replaced on it.
        BackgroundExecutor.execute(() -> {
            ArrayList<FreeStyleItemBean> styles = ShapeTemplate.loadStyles(this);
            // DispatchRunnable kind 14 replaces the list under its lock and hides the loading view;
            // the holder's own kind is read by nothing on this path (no file names one).
            runOnUiThread(new DispatchRunnable(14, new ContextHolder(14, this), styles));
        });
    }

    /** The style tapped in the full style list. */
    @Override
    protected void onActivityResult(int request, int resultCode, Intent data) {
        super.onActivityResult(request, resultCode, data);
        if (request == FreeStyleSelectStyleActivity.REQUEST_SELECT_STYLE && resultCode == RESULT_OK && data != null) {
            applyStyle((FreeStyleItemBean) data.getSerializableExtra("item_name"));
            this.recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    /** Brings the widget's current style into view in the list. */
    public void onStylesLoaded() {
        for (int i = 0; i < this.styleList.size(); i++) {
            if (this.styleList.get(i).name.equals(this.shapeTemplate.template.name)) {
                this.recyclerView.scrollToPosition(i);
                return;
            }
        }
    }

    /**
     * The style's template, in the icon shape and size of the screen, shown on the preview
     * (DispatchRunnable kind 15). The template is also what OK saves (adapterCallbacks).
     */
    void applyStyle(FreeStyleItemBean freeStyleItemBean) {
        new DispatchRunnable(new CropPhotoCallback(this), 0, freeStyleItemBean).run();
        this.adapterCallbacks = this.shapeTemplate;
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
            FreeStyleItemBean style = styleList.get(position);
            boolean picked = style.name.equals(shapeTemplate.template.name);
            TextView row = (TextView) holder.itemView;
            row.setText(style.name);
            row.setSelected(picked);
            row.setBackgroundColor(picked ? 0x331A73E8 : Color.TRANSPARENT);
            row.setOnClickListener(v -> {
                applyStyle(style);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return styleList.size();
        }
    }
}
