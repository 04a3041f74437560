package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.liblauncher.freestyle.util.FreeStyleAppInfo;
import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.util.ComponentKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The content of a free-style widget (FreeStyleWrapView): app icons arranged in the shape of the
 * widget's style. The style is kept per widget id in the "free_style_share_pre" preferences, so a
 * widget shows the style picked for it after a restart too.
 */
public class FreeStyleHolder extends FrameLayout {
    /** Preferences of the free-style widgets (mode 4 as the settings screen writes them). */
    public static final String PREFS = "free_style_share_pre";

    /**
     * Each style: the centres of its icons, as fractions of the widget's width and height.
     * Style 0: circle, 1: grid, 2: heart, 3: line, 4: diamond.
     */
    static final float[][][] SHAPES = {
            {{0.5f, 0.14f}, {0.82f, 0.32f}, {0.82f, 0.68f}, {0.5f, 0.86f}, {0.18f, 0.68f}, {0.18f, 0.32f}},
            {{0.2f, 0.3f}, {0.5f, 0.3f}, {0.8f, 0.3f}, {0.2f, 0.7f}, {0.5f, 0.7f}, {0.8f, 0.7f}},
            {{0.3f, 0.2f}, {0.7f, 0.2f}, {0.12f, 0.42f}, {0.5f, 0.38f}, {0.88f, 0.42f}, {0.3f, 0.64f},
                    {0.7f, 0.64f}, {0.5f, 0.86f}},
            {{0.14f, 0.5f}, {0.38f, 0.5f}, {0.62f, 0.5f}, {0.86f, 0.5f}},
            {{0.5f, 0.15f}, {0.85f, 0.5f}, {0.5f, 0.85f}, {0.15f, 0.5f}},
    };

    /** The widget the app picker's result goes to (set by AppPickerBase.launchAppPicker). */
    public static FreeStyleHolder activeHolder;
    /** The widget the style settings screen edits (set by quick action 108). */
    public static FreeStyleHolder editingWidget;

    /** The widget (its item id) this view draws. */
    public final int widgetId;
    /** The style shown: an index into the styles. */
    public int styleId;
    /** The app grid of a compose widget's free-style view (useAppGrid); null for the built-in shapes. */
    public FreeStyleWidget widgetView;

    public FreeStyleHolder(Context context, int widgetId) {
        super(context);
        this.widgetId = widgetId;
        this.styleId = savedStyle(context, widgetId);
        showStyle();
    }

    /** The number of styles a free-style widget can take. */
    public static int styleCount() {
        return SHAPES.length;
    }

    /** The style kept for this widget; the first style when none was picked yet. */
    public static int savedStyle(Context context, int widgetId) {
        return prefs(context).getInt(widgetId + "free_style_style_id", 0);
    }

    /** Keeps the style picked for this widget. */
    public static void saveStyle(Context context, int widgetId, int style) {
        prefs(context).edit().putInt(widgetId + "free_style_style_id", style).commit();
    }

    @SuppressWarnings("deprecation")
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_MULTI_PROCESS);
    }

    /** Shows the given style. */
    public void setStyle(int style) {
        this.styleId = style;
        showStyle();
    }

    /** One icon a point of the style's shape, from the apps in the launcher's list by name. */
    private void showStyle() {
        if (this.widgetView != null) {
            showApps();
            return;
        }
        removeAllViews();
        float[][] shape = SHAPES[this.styleId];
        List<ResolveInfo> apps = launchableApps(getContext());
        for (int i = 0; i < shape.length; i++) {
            ImageView icon = new ImageView(getContext());
            if (!apps.isEmpty()) {
                ResolveInfo app = apps.get(i % apps.size());
                icon.setImageDrawable(app.loadIcon(getContext().getPackageManager()));
                icon.setContentDescription(app.loadLabel(getContext().getPackageManager()));
            }
            addView(icon);
        }
        requestLayout();
    }

    /**
     * The app grid of a compose widget's free-style view: the apps picked for this widget (kept
     * per widget id) in the slots of its style; a tap on one starts it, on an empty slot picks
     * apps, as quick action 126 does.
     */
    public void useAppGrid() {
        AppLoadTask.ensureEntries(getContext());
        AppGridAdapter3 grid = new AppGridAdapter3(getContext(), this.styleId);
        grid.selectionHolder = this;
        // On the home screen a tap starts the app (AppPickerBase mode 1).
        grid.mode = 1;
        grid.setShowLabels(true);
        grid.setPageIndex(SHAPES[this.styleId].length);
        ArrayList apps = new ArrayList();
        String saved = prefs(getContext()).getString(this.widgetId + "free_style_apps", "");
        for (String item : saved.split(";")) {
            int colon = item.indexOf(':');
            if (colon > 0) {
                apps.add(new FreeStyleAppInfo(Integer.parseInt(item.substring(0, colon)), new ComponentKey(
                        ComponentName.unflattenFromString(item.substring(colon + 1)), UserHandleCompat.myUserHandle())));
            }
        }
        grid.setItems(apps);
        this.widgetView = grid;
        showStyle();
    }

    /** The apps the ruler picker answered (request 4001) take the slots in order. */
    public void onAppsPicked(List<ComponentKey> picked) {
        AppPickerBase grid = (AppPickerBase) this.widgetView;
        // The picker may have loaded the installed apps since the grid was made.
        grid.items = new ArrayList(AppEntry.entries);
        ArrayList apps = new ArrayList();
        for (int i = 0; picked != null && i < picked.size() && i < SHAPES[this.styleId].length; i++) {
            apps.add(new FreeStyleAppInfo(i, picked.get(i)));
        }
        this.widgetView.setItems(apps);
        appsChanged();
    }

    /** Keeps the widget's apps with their slots, and shows them. */
    public void appsChanged() {
        StringBuilder saved = new StringBuilder();
        for (Object app : ((AppPickerBase) this.widgetView).selectedApps) {
            FreeStyleAppInfo info = (FreeStyleAppInfo) app;
            saved.append(info.a).append(':').append(info.b.componentName.flattenToString()).append(';');
        }
        prefs(getContext()).edit().putString(this.widgetId + "free_style_apps", saved.toString()).commit();
        showApps();
    }

    /** Each slot of the style shows its cell of the app grid. */
    public void showApps() {
        removeAllViews();
        for (int i = 0; i < SHAPES[this.styleId].length; i++) {
            View cell = this.widgetView.getItem(i);
            // A picked app no longer installed leaves its slot blank.
            addView(cell != null ? cell : new View(getContext()));
        }
        requestLayout();
    }

    private static List<ResolveInfo> launchableApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = new ArrayList<>(pm.queryIntentActivities(main, 0));
        Collections.sort(apps, new ResolveInfo.DisplayNameComparator(pm));
        return apps;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int size = iconSize();
        int spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(spec, spec);
        }
    }

    /** An icon takes a fifth of the widget's shorter side. */
    private int iconSize() {
        return Math.min(getMeasuredWidth(), getMeasuredHeight()) / 5;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        float[][] shape = SHAPES[this.styleId];
        int width = right - left;
        int height = bottom - top;
        int half = iconSize() / 2;
        for (int i = 0; i < getChildCount() && i < shape.length; i++) {
            int x = Math.round(shape[i][0] * width);
            int y = Math.round(shape[i][1] * height);
            getChildAt(i).layout(x - half, y - half, x + half, y + half);
        }
    }
}
