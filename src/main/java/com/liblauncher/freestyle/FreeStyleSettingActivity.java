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

import com.google.gson.Gson;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.model.creative.launcher.R;

import java.util.ArrayList;

import unnamed.AdapterCallbacks;
import unnamed.AppPickerBase;
import unnamed.BackgroundExecutor;
import unnamed.ContextCompatHelper;
import unnamed.DisplayUtils;
import unnamed.FreeStyleHolder;
import unnamed.ShapeTemplate;

/**
 * The settings of a free-style widget (quick action 108 on the widget). It shows the widget in the
 * style picked (a style of its list, or of the full style list that a tap on the preview opens,
 * FreeStyleSelectStyleActivity) and, on OK, saves the style and the rest of the widget's settings
 * under the widget's id, shows them on the widget being edited (FreeStyleHolder.editingWidget) and
 * returns RESULT_OK to the launcher.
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
        // ViewClickRouter kind 13 in place (the router doesn't compile whole): a tap on the
        // preview opens the full style list, for icons of 48 dp.
        this.previewView.setOnClickListener(v -> {
            int size = DisplayUtils.dpToPx(48.0F, this.previewView.getResources().getDisplayMetrics());
            FreeStyleSelectStyleActivity.start(this.previewView.getContext(), this.previewView.styleId, size);
        });
        ((FrameLayout) findViewById(R.id.free_style_preview)).addView(this.previewView);
        this.loadingView = findViewById(R.id.free_style_loading);
        this.recyclerView = findViewById(R.id.free_style_style_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(new StyleAdapter());
        findViewById(R.id.ok).setOnClickListener(this::save);

        this.loadingView.setVisibility(View.VISIBLE);
        // The styles are read off the main thread; the list is replaced on it.
        BackgroundExecutor.execute(() -> {
            ArrayList<FreeStyleItemBean> styles = ShapeTemplate.loadStyles(this);
            runOnUiThread(() -> refreshStyleList(styles));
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

    /**
     * DispatchRunnable kind 14 in place (the dispatcher doesn't compile whole): replaces the list
     * under its lock, then hides the loading view.
     */
    private void refreshStyleList(ArrayList<FreeStyleItemBean> styles) {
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
        for (int i = 0; i < this.styleList.size(); i++) {
            if (this.styleList.get(i).name.equals(this.shapeTemplate.template.name)) {
                this.recyclerView.scrollToPosition(i);
                return;
            }
        }
    }

    /**
     * DispatchRunnable kind 15 in place (the dispatcher doesn't compile whole): the style's
     * template, in the icon shape and size of the screen, shown on the preview. The template is
     * also what OK saves (adapterCallbacks).
     */
    void applyStyle(FreeStyleItemBean freeStyleItemBean) {
        this.shapeTemplate = new ShapeTemplate(this, freeStyleItemBean);
        this.shapeTemplate.setSelected(false);
        this.shapeTemplate.setShapeStyle(this.shapeStyle);

        AppPickerBase picker = (AppPickerBase) this.shapeTemplate;
        if (picker != null) {
            picker.setScale(this.iconScale);
        }

        this.previewView.setIconSizeScale(this.iconScale);
        this.previewView.setShapeTempalte(this.shapeTemplate);
        this.adapterCallbacks = this.shapeTemplate;
    }

    /**
     * ClickDispatcher kind 11 in place (the dispatcher doesn't compile whole): OK saves the
     * widget's settings under its id; then the widget being edited shows them.
     */
    void save(View view) {
        // Throws NullPointerException early if adapterCallbacks is null.
        this.adapterCallbacks.getClass();
        if (view.getId() == 2131363470) {
            AdapterCallbacks callbacks = this.adapterCallbacks;
            // Without a template an empty string is stored, so readers must accept "" for that
            // style.
            if (callbacks instanceof ShapeTemplate && ((ShapeTemplate) callbacks).template != null) {
                ContextCompatHelper.saveShapeTemplate(this, this.styleId, new Gson().toJson(((ShapeTemplate) this.adapterCallbacks).template));
            } else {
                ContextCompatHelper.saveShapeTemplate(this, this.styleId, "");
            }
            // Keys are prefixed with styleId so each free-style widget keeps its own settings;
            // mode 4 is MODE_MULTI_PROCESS.
            getSharedPreferences("free_style_share_pre", 4).edit()
                    .putInt(this.styleId + "free_style_switch_pattern", this.adapterCallbacks.getSwitchPattern()).apply();
            ContextCompatHelper.saveSelectedIcons(this, this.styleId, this.selectedIcons);
            getSharedPreferences("free_style_share_pre", 4).edit()
                    .putInt(this.styleId + "free_style_apps_count", this.adapterCallbacks.getAppsCount()).commit();
            getSharedPreferences("free_style_share_pre", 4).edit()
                    .putInt(this.styleId + "free_style_shape_size", 100).apply();
            getSharedPreferences("free_style_share_pre", 4).edit()
                    .putInt(this.styleId + "free_style_icon_size", 80).apply();
            getSharedPreferences("free_style_share_pre", 4).edit()
                    .putBoolean(this.styleId + "free_style_enable_app_title", true).apply();
            setResult(-1);
            FreeStyleHolder editing = FreeStyleHolder.editingWidget;
            if (editing != null && editing.styleId == this.styleId) {
                editing.showSaved();
            }
        }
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
