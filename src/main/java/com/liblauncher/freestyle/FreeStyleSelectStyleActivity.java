package com.liblauncher.freestyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.model.creative.launcher.R;

import java.util.ArrayList;

import unnamed.BackgroundExecutor;
import unnamed.ContextHolder;
import unnamed.DispatchRunnable;
import unnamed.FreeStyleHolder;
import unnamed.ShapeTemplate;

/**
 * The list of the free-style widget's styles. It loads the styles, marks the widget's current one,
 * and returns the one tapped (its position and bean) to the screen that started it.
 */
public class FreeStyleSelectStyleActivity extends AppCompatActivity {
    /** The request this screen is started with. */
    public static final int REQUEST_SELECT_STYLE = 4003;

    /** The styles listed, filled once loaded. */
    public final ArrayList<FreeStyleItemBean> styleList = new ArrayList<>();
    public RecyclerView recyclerView;
    public View loadingView;

    /** The name of the widget's current style. */
    String currentStyle;
    /** The height of a row: an icon's size. */
    int iconSize;

    /** Picks the style of a new free-style widget (the next item id) for the launcher. */
    public static void launch(Activity launcher, int appWidgetId, int iconSize) {
        launcher.startActivityForResult(intent(launcher, appWidgetId, iconSize), REQUEST_SELECT_STYLE);
    }

    /** Picks another style for the widget (its id) from the screen of the given context. */
    public static void start(Context context, int appWidgetId, int iconSize) {
        ((Activity) context).startActivityForResult(intent(context, appWidgetId, iconSize), REQUEST_SELECT_STYLE);
    }

    private static Intent intent(Context context, int appWidgetId, int iconSize) {
        return new Intent(context, FreeStyleSelectStyleActivity.class)
                .putExtra("appWidgetId", appWidgetId)
                .putExtra("extra_icon_size", iconSize);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.free_style_select_style_activity);
        int appWidgetId = getIntent().getIntExtra("appWidgetId", -1);
        this.iconSize = getIntent().getIntExtra("extra_icon_size", 0);
        this.currentStyle = FreeStyleHolder.savedTemplate(this, appWidgetId).name;
        this.loadingView = findViewById(R.id.free_style_select_loading);
        this.recyclerView = findViewById(R.id.free_style_select_list);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setAdapter(new StyleAdapter());

        this.loadingView.setVisibility(View.VISIBLE);
        BackgroundExecutor.execute(() -> {
            ArrayList<FreeStyleItemBean> styles = ShapeTemplate.loadStyles(this);
            // DispatchRunnable kind 13 hides the loading view and replaces the list under its lock;
            // the holder's own kind is read by nothing on this path (no file names one).
            runOnUiThread(new DispatchRunnable(13, new ContextHolder(13, this), styles));
        });
    }

    /**
     * MultiTypeHolder.returnSelectedItem in place (no file says which of its kinds serves this
     * list): the position and the style go back with RESULT_OK.
     */
    void returnSelectedItem(int position, FreeStyleItemBean item) {
        Intent intent = new Intent();
        intent.putExtra("extra_select_position", position);
        intent.putExtra("item_name", item);
        setResult(-1, intent);
        finish();
    }

    /** One row a style: its name, marked when it is the widget's style. */
    private final class StyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int pad = Math.round(16 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            row.setMinHeight(iconSize);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FreeStyleItemBean style = styleList.get(position);
            TextView row = (TextView) holder.itemView;
            boolean current = style.name.equals(currentStyle);
            row.setText(style.name);
            row.setSelected(current);
            row.setBackgroundColor(current ? 0x331A73E8 : Color.TRANSPARENT);
            row.setOnClickListener(v -> returnSelectedItem(holder.getBindingAdapterPosition(), style));
        }

        @Override
        public int getItemCount() {
            return styleList.size();
        }
    }
}
