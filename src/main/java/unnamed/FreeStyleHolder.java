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

import com.google.gson.Gson;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.liblauncher.freestyle.util.FreeStyleAppInfo;
import com.model.creative.launcher.compat.UserHandleCompat;
import com.model.creative.launcher.util.ComponentKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The content of a free-style widget (FreeStyleWrapView), and its preview on the settings screen:
 * app icons laid out in the widget's style (a ShapeTemplate's FreeStyleItemBean), one at each of
 * its points. What the settings screen saves for the widget (ClickDispatcher kind 11: the
 * template's JSON, the icon size, the picked apps) is kept per widget id in the
 * "free_style_share_pre" preferences, so a widget shows its style after a restart too; a widget
 * with none saved shows the first style.
 */
public class FreeStyleHolder extends FrameLayout {
    /** Preferences of the free-style widgets (mode 4 as the settings screen writes them). */
    public static final String PREFS = "free_style_share_pre";

    /** The widget the app picker's result goes to (set by AppPickerBase.launchAppPicker). */
    public static FreeStyleHolder activeHolder;
    /** The widget the style settings screen edits (set by quick action 108). */
    public static FreeStyleHolder editingWidget;

    /** The widget (its item id) this view draws; its saved keys start with it. */
    public final int styleId;
    /** The style the icons are laid out in. */
    public FreeStyleItemBean style;
    /** The icons' size, as a part of the size the layout gives them. */
    public float iconScale;
    /** The app grid of a compose widget's free-style view (useAppGrid); null for a style's icons. */
    public FreeStyleWidget widgetView;

    public FreeStyleHolder(Context context, int styleId) {
        super(context);
        this.styleId = styleId;
        showSaved();
    }

    /** Shows what is saved for the widget: its style and icon size. */
    public void showSaved() {
        this.iconScale = savedIconScale(getContext(), this.styleId);
        this.style = savedTemplate(getContext(), this.styleId);
        showTemplate();
    }

    /** The style saved for this widget; the first style when none (or "") was saved. */
    public static FreeStyleItemBean savedTemplate(Context context, int styleId) {
        String json = prefs(context).getString(styleId + "free_style_shape_template", "");
        if (json != null && !json.isEmpty()) {
            return new Gson().fromJson(json, FreeStyleItemBean.class);
        }
        return ShapeTemplate.loadStyles(context).get(0);
    }

    /** The icon size saved for this widget ("<id>free_style_icon_size", in percent; 80 at first). */
    public static float savedIconScale(Context context, int styleId) {
        return prefs(context).getInt(styleId + "free_style_icon_size", 80) / 100f;
    }

    /** The apps picked for this widget, in the order of their slots ("<id>free_style_apps"). */
    public static ArrayList<ComponentName> savedIcons(Context context, int styleId) {
        ArrayList<ComponentName> icons = new ArrayList<>();
        String saved = prefs(context).getString(styleId + "free_style_apps", "");
        for (String item : saved.split(";")) {
            ComponentName component = ComponentName.unflattenFromString(item.substring(item.indexOf(':') + 1));
            if (component != null) {
                icons.add(component);
            }
        }
        return icons;
    }

    @SuppressWarnings("deprecation")
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_MULTI_PROCESS);
    }

    public void setIconSizeScale(float scale) {
        this.iconScale = scale;
        requestLayout();
    }

    /** Lays the icons out in this template's style. */
    public void setShapeTempalte(ShapeTemplate template) {
        this.style = template.template;
        showTemplate();
    }

    /**
     * One icon a point of the style: the apps picked for the widget, else the apps in the
     * launcher's list by name, repeated when there are fewer apps than points.
     */
    private void showTemplate() {
        if (this.widgetView != null) {
            showApps();
            return;
        }
        removeAllViews();
        PackageManager pm = getContext().getPackageManager();
        List<ResolveInfo> apps = new ArrayList<>();
        for (ComponentName component : savedIcons(getContext(), this.styleId)) {
            ResolveInfo app = pm.resolveActivity(new Intent().setComponent(component), 0);
            if (app != null) {
                apps.add(app);
            }
        }
        if (apps.isEmpty()) {
            apps = launchableApps(getContext());
        }
        for (int i = 0; i < this.style.points.length; i++) {
            ImageView icon = new ImageView(getContext());
            if (!apps.isEmpty()) {
                ResolveInfo app = apps.get(i % apps.size());
                icon.setImageDrawable(app.loadIcon(pm));
                icon.setContentDescription(app.loadLabel(pm));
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
        AppGridAdapter3 grid = new AppGridAdapter3(getContext(), styleIndex());
        grid.selectionHolder = this;
        // On the home screen a tap starts the app (AppPickerBase mode 1).
        grid.mode = 1;
        grid.setShowLabels(true);
        grid.setPageIndex(this.style.points.length);
        ArrayList apps = new ArrayList();
        String saved = prefs(getContext()).getString(this.styleId + "free_style_apps", "");
        for (String item : saved.split(";")) {
            int colon = item.indexOf(':');
            if (colon > 0) {
                apps.add(new FreeStyleAppInfo(Integer.parseInt(item.substring(0, colon)), new ComponentKey(
                        ComponentName.unflattenFromString(item.substring(colon + 1)), UserHandleCompat.myUserHandle())));
            }
        }
        grid.setItems(apps);
        this.widgetView = grid;
        showTemplate();
    }

    /** The position of the widget's style among the styles: the app grid's variant. */
    private int styleIndex() {
        ArrayList<FreeStyleItemBean> styles = ShapeTemplate.loadStyles(getContext());
        for (int i = 0; i < styles.size(); i++) {
            if (styles.get(i).name.equals(this.style.name)) {
                return i;
            }
        }
        return 0;
    }

    /** The apps the ruler picker answered (request 4001) take the slots in order. */
    public void onAppsPicked(List<ComponentKey> picked) {
        AppPickerBase grid = (AppPickerBase) this.widgetView;
        // The picker may have loaded the installed apps since the grid was made.
        grid.items = new ArrayList(AppEntry.entries);
        ArrayList apps = new ArrayList();
        for (int i = 0; picked != null && i < picked.size() && i < this.style.points.length; i++) {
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
        prefs(getContext()).edit().putString(this.styleId + "free_style_apps", saved.toString()).commit();
        showApps();
    }

    /** Each slot of the style shows its cell of the app grid. */
    public void showApps() {
        removeAllViews();
        for (int i = 0; i < this.style.points.length; i++) {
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

    /** An icon takes a quarter of the widget's shorter side, times the icon scale. */
    private int iconSize() {
        return Math.round(Math.min(getMeasuredWidth(), getMeasuredHeight()) / 4f * this.iconScale);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        float[][] points = this.style.points;
        int width = right - left;
        int height = bottom - top;
        int half = iconSize() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            int x = Math.round(points[i][0] * width);
            int y = Math.round(points[i][1] * height);
            getChildAt(i).layout(x - half, y - half, x + half, y + half);
        }
    }
}
