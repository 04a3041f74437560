package com.model.creative.widget.flip;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherKKWidgetHostView;
import com.model.creative.launcher.R;
import com.model.creative.launcher.widget.CustomWidgetRegistry;
import com.model.creative.widget.OSBasicWidget;

import java.util.ArrayList;

import unnamed.ClickDispatcher;

/**
 * The flip widget: a stack of other widgets (its slots) in one cell block, one shown at a time;
 * flip() turns to the next. Each slot is kept as three parallel entries: the launcher's own
 * widget kind (customWidgetIds, e.g. 8081), the system app widget id (appWidgetIds) and the
 * class of a launcher widget (customProviders). The slots of a flip widget are stored under its
 * desktop item id (the id setAppWidget gets).
 */
public class FlipWidgetView extends LauncherKKWidgetHostView {
    static final String PREF_NAME = "flip_widget_pref";
    /** Sent after a flip widget's slots were stored, with that widget's id. */
    public static final String ACTION_FLIP_WIDGET_UPDATE = "com.model.creative.launcher.ACTION_FLIP_WIDGET_UPDATE";
    public static final String EXTRA_FLIP_WIDGET_ID = "flip_widget_id";

    /** FlipWidget.SIZE_SMALL (2x2), SIZE_MEDIUM (4x1) or SIZE_LARGE (4x2). */
    private final int mSize;
    private final ArrayList<Integer> mCustomWidgetIds = new ArrayList<>();
    private final ArrayList<Integer> mAppWidgetIds = new ArrayList<>();
    private final ArrayList<String> mCustomProviders = new ArrayList<>();
    /** The slot views, in slot order; the shown one is mCurrent. */
    private final ArrayList<View> mSlotViews = new ArrayList<>();
    private int mCurrent;
    private final TextView mEmptyView;
    private BroadcastReceiver mUpdateReceiver;

    public FlipWidgetView(Context context, int flipWidgetId, int size) {
        super(context);
        this.mSize = size;
        this.mEmptyView = new TextView(context);
        this.mEmptyView.setGravity(Gravity.CENTER);
        this.mEmptyView.setText(R.string.flipWidgetLabel);
        setAppWidget(flipWidgetId);
        // A tap turns to the next slot (ClickDispatcher kind 10).
        setOnClickListener(new ClickDispatcher(10, this));
    }

    /** Takes the desktop item's id and shows the slots stored under it. */
    @Override
    public void setAppWidget(int appWidgetId) {
        super.setAppWidget(appWidgetId);
        reload();
    }

    @Override
    public String getTitle() {
        return getContext().getString(R.string.flipWidgetLabel);
    }

    /** The slots in order, as stored. */
    public ArrayList<View> getSlotViews() {
        return this.mSlotViews;
    }

    /** The slot shown now. */
    public int getCurrentSlot() {
        return this.mCurrent;
    }

    /** Reads this widget's slots again and makes their views; the first slot is shown. */
    public void reload() {
        loadWidgetIds(getContext(), this.mCustomWidgetIds, this.mAppWidgetIds, this.mCustomProviders,
                this.mAppWidgetId);
        removeAllViews();
        this.mSlotViews.clear();
        for (int i = 0; i < this.mAppWidgetIds.size(); i++) {
            View view = createSlotView(i);
            if (view != null) {
                this.mSlotViews.add(view);
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        if (this.mSlotViews.isEmpty()) {
            addView(this.mEmptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        this.mCurrent = 0;
        showSlot();
    }

    /**
     * A slot's view: a launcher widget by class, else a launcher widget by kind, else a bound
     * system widget; null when its widget is gone.
     */
    private View createSlotView(int i) {
        int appWidgetId = this.mAppWidgetIds.get(i);
        int customWidgetId = i < this.mCustomWidgetIds.size() ? this.mCustomWidgetIds.get(i) : -1;
        String providerName = i < this.mCustomProviders.size() ? this.mCustomProviders.get(i) : "";
        Context context = getContext();
        View view = null;
        if (!TextUtils.isEmpty(providerName)) {
            CustomAppWidget widget = CustomWidgetRegistry.getInstance()
                    .findByProvider(new ComponentName("com.model.creative.launcher", providerName));
            view = widget != null ? widget.createView(context) : null;
        } else if (customWidgetId > 0) {
            Launcher launcher = Launcher.getLauncher(context);
            if (launcher != null) {
                view = launcher.getKKWidgetHost().createView(context, customWidgetId, null, appWidgetId);
            }
        } else if (appWidgetId > 0) {
            Launcher launcher = Launcher.getLauncher(context);
            AppWidgetProviderInfo info = AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId);
            if (launcher != null && info != null) {
                view = launcher.getAppWidgetHost().createView(context, appWidgetId, info);
            }
        }
        if (view instanceof OSBasicWidget) {
            OSBasicWidget widget = (OSBasicWidget) view;
            widget.mCellHSpan = getSpanX();
            widget.mCellVSpan = getSpanY();
        }
        return view;
    }

    private void showSlot() {
        for (int i = 0; i < this.mSlotViews.size(); i++) {
            this.mSlotViews.get(i).setVisibility(i == this.mCurrent ? VISIBLE : GONE);
        }
    }

    /** Turns to the next slot, after the last back to the first. */
    public void flip() {
        if (this.mSlotViews.size() > 1) {
            this.mCurrent = (this.mCurrent + 1) % this.mSlotViews.size();
            showSlot();
        }
    }

    private int getSpanX() {
        Object tag = getTag();
        if (tag instanceof LauncherAppWidgetInfo && ((LauncherAppWidgetInfo) tag).spanX > 0) {
            return ((LauncherAppWidgetInfo) tag).spanX;
        }
        return this.mSize == 0 ? 2 : 4;
    }

    private int getSpanY() {
        Object tag = getTag();
        if (tag instanceof LauncherAppWidgetInfo && ((LauncherAppWidgetInfo) tag).spanY > 0) {
            return ((LauncherAppWidgetInfo) tag).spanY;
        }
        return this.mSize == 1 ? 1 : 2;
    }

    /** Opens the slot configuration of this flip widget (quick action 108). */
    public void startFlipSetting() {
        Launcher launcher = Launcher.getLauncher(getContext());
        if (launcher == null) {
            return;
        }
        FlipWidgetConfigBottomSheet sheet = new FlipWidgetConfigBottomSheet(launcher, this.mAppWidgetId,
                getSpanX(), getSpanY(), getWidth(), getHeight());
        sheet.show(launcher.getSupportFragmentManager(), FlipWidgetConfigBottomSheet.TAG);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.mUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getIntExtra(EXTRA_FLIP_WIDGET_ID, 0) == mAppWidgetId) {
                    reload();
                }
            }
        };
        ContextCompat.registerReceiver(getContext(), this.mUpdateReceiver,
                new IntentFilter(ACTION_FLIP_WIDGET_UPDATE), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.mUpdateReceiver != null) {
            try {
                getContext().unregisterReceiver(this.mUpdateReceiver);
            } catch (IllegalArgumentException e) {
                // Already gone with the context it was registered on.
            }
            this.mUpdateReceiver = null;
        }
    }

    /**
     * Fills the three lists with the slots stored for the flip widget (cleared first). A slot
     * stored without a kind or a class has -1 and "" there.
     */
    public static void loadWidgetIds(Context context, ArrayList<Integer> customWidgetIds,
            ArrayList<Integer> appWidgetIds, ArrayList<String> customProviders, int flipWidgetId) {
        customWidgetIds.clear();
        appWidgetIds.clear();
        customProviders.clear();
        SharedPreferences prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String apps = prefs.getString("flip_widget_" + flipWidgetId + "_app_ids", "");
        if (TextUtils.isEmpty(apps)) {
            return;
        }
        String[] appIds = apps.split(",", -1);
        String[] customIds = prefs.getString("flip_widget_" + flipWidgetId + "_custom_ids", "").split(",", -1);
        String[] providers = prefs.getString("flip_widget_" + flipWidgetId + "_providers", "").split(",", -1);
        for (int i = 0; i < appIds.length; i++) {
            appWidgetIds.add(parse(appIds[i]));
            customWidgetIds.add(i < customIds.length ? parse(customIds[i]) : -1);
            customProviders.add(i < providers.length ? providers[i] : "");
        }
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Stores the flip widget's slots, one per index of appWidgetIds, and tells the flip widget on
     * the desktop to show them.
     */
    public static void saveWidgetIds(Context context, ArrayList<Integer> customWidgetIds,
            ArrayList<Integer> appWidgetIds, ArrayList<String> customProviders, int flipWidgetId) {
        StringBuilder apps = new StringBuilder();
        StringBuilder customs = new StringBuilder();
        StringBuilder providers = new StringBuilder();
        for (int i = 0; i < appWidgetIds.size(); i++) {
            if (i > 0) {
                apps.append(',');
                customs.append(',');
                providers.append(',');
            }
            apps.append(appWidgetIds.get(i));
            customs.append(i < customWidgetIds.size() ? customWidgetIds.get(i) : -1);
            providers.append(i < customProviders.size() && customProviders.get(i) != null ? customProviders.get(i) : "");
        }
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
                .putString("flip_widget_" + flipWidgetId + "_app_ids", apps.toString())
                .putString("flip_widget_" + flipWidgetId + "_custom_ids", customs.toString())
                .putString("flip_widget_" + flipWidgetId + "_providers", providers.toString())
                .commit();
        context.sendBroadcast(new Intent(ACTION_FLIP_WIDGET_UPDATE)
                .putExtra(EXTRA_FLIP_WIDGET_ID, flipWidgetId)
                .setPackage(context.getPackageName()));
    }

    /** Stores a new slot order (a slot dragged in the configuration) and shows it. */
    public static void refresh(Context context, ArrayList<Integer> customWidgetIds,
            ArrayList<Integer> appWidgetIds, ArrayList<String> customProviders, int flipWidgetId) {
        saveWidgetIds(context, customWidgetIds, appWidgetIds, customProviders, flipWidgetId);
    }
}
