package com.welrovan.cmnwidgetsdk;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lib.request.PrefUtils;
import com.model.creative.launcher.widget.ClockFreeStyleBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.android.customization.picker.data.config.WidgetType;

import unnamed.ColorGroup;
import unnamed.FreeStyleHolder;
import unnamed.WidgetTypeResolver;
import unnamed.PhotoBackgroundView;

/**
 * The widget SDK's container view. It remembers the photo slot the user last tapped, so the
 * picked image goes there. A widget from the store shows the picture layers of its folder
 * (layer_cfg.json), stacked in order.
 */
public class ComposeWidgetView extends FrameLayout {
    public final String TAG = "ComposeWidgetView";

    /** The photo slot that asked for a picture; null until one asks. */
    public PhotoBackgroundView currentPhotoView;

    public int appWidgetId;
    /** The widget's type: a store widget's name. */
    public String widgetType = "";
    public ColorGroup colorGroup;
    private FreeStyleHolder freeStyleWidgetView;
    /** The style of a free-style clock; null for other widgets. */
    public ClockFreeStyleBean mClockFreeStyleBean;

    public ComposeWidgetView(Context context) {
        super(context);
    }

    /** Binds the view to the widget id; a type set before shows again with that widget's category. */
    public void setAppWidget(int appWidgetId) {
        this.appWidgetId = appWidgetId;
        if (this.widgetType.length() > 0) {
            updateType(this.widgetType);
        }
    }

    public String getTitle() {
        return this.widgetType;
    }

    public ClockFreeStyleBean getMClockFreeStyleBean() {
        return this.mClockFreeStyleBean;
    }

    public void setColorGroup(ColorGroup colorGroup) {
        this.colorGroup = colorGroup;
        invalidate();
    }

    /**
     * Shows the widget of that type: a store widget's layers, from the folder the store unpacked
     * it to (by its category, kept for the widget, and its name).
     */
    public void updateType(String type) {
        this.widgetType = type == null ? "" : type;
        removeAllViews();
        String category = getContext().getSharedPreferences("widget_cfg_pref_name", 0)
                .getString("pref_widget_category_" + this.appWidgetId, "");
        File dir = PrefUtils.Companion.getWidgetDir(getContext(), category, this.widgetType);
        try {
            JSONArray layers = new JSONObject(new String(Files.readAllBytes(new File(dir, "layer_cfg.json").toPath()),
                    StandardCharsets.UTF_8)).getJSONArray("layers");
            for (int i = 0; i < layers.length(); i++) {
                ImageView layer = new ImageView(getContext());
                layer.setScaleType(ImageView.ScaleType.FIT_XY);
                byte[] picture = Files.readAllBytes(new File(dir, layers.getString(i)).toPath());
                layer.setImageBitmap(BitmapFactory.decodeByteArray(picture, 0, picture.length));
                addView(layer, new FrameLayout.LayoutParams(-1, -1));
            }
        } catch (Exception e) {
            // Not a store widget, or its folder is gone: nothing to show.
        }
        // A widget of the free-style category shows its apps over its layers.
        this.freeStyleWidgetView = null;
        if (WidgetTypeResolver.fromCategory(category) == WidgetType.FREE_STYLE) {
            FreeStyleHolder holder = new FreeStyleHolder(getContext(), this.appWidgetId);
            holder.useAppGrid();
            addView(holder, new FrameLayout.LayoutParams(-1, -1));
            this.freeStyleWidgetView = holder;
        }
    }

    /** The free-style view of the widget: its apps (quick action 126 picks them); null for other widgets. */
    public FreeStyleHolder getFreeStyleWidgetView() {
        return this.freeStyleWidgetView;
    }

    /**
     * The weather refresh label was tapped: the weather widgets of the SDK view holding it reload
     * (the same refresh the update receiver does when a broadcast carries no data).
     */
    public static void onWeatherRefreshClick(TextView refreshView, View clicked) {
        ViewParent parent = refreshView.getParent();
        while (parent != null && !(parent instanceof ComposeWidgetView)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ComposeWidgetView owner = (ComposeWidgetView) parent;
            owner.refreshWeatherWidget1();
            owner.refreshWeatherWidget2();
            owner.refreshWeatherWidget3();
        }
    }

    /** Redraws the first weather widget from what the view holds. */
    public void refreshWeatherWidget1() {
        invalidate();
    }

    /** Redraws the second weather widget from what the view holds. */
    public void refreshWeatherWidget2() {
        invalidate();
    }

    /** Redraws the third weather widget from what the view holds. */
    public void refreshWeatherWidget3() {
        invalidate();
    }
}
