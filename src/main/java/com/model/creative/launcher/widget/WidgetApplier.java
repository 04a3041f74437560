/*
 * Adds a themed widget described by a WidgetApplyInfo to the launcher home screen, replacing an
 * existing widget of the same functional category when one is found. applyWidget first resolves a
 * WidgetType, a fallback app-widget id and a span. It then scans the workspace pages for a
 * replaceable widget and clears that widget's stored preferences, database row and view. If the
 * freed spot is not usable, it takes the first vacant area on any page, or appends a new page. The
 * chosen cell becomes a new database item whose category is persisted by row id before the view is
 * bound through the Launcher.
 */
package com.model.creative.launcher.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.android.customization.picker.data.config.WidgetType;
import com.welrovan.theme.widget.model.WidgetApplyInfo;
import com.model.creative.launcher.CellLayout;
import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.launcher.LauncherAppWidgetInfo;
import com.model.creative.launcher.LauncherModel;
import com.model.creative.launcher.Workspace;
import com.model.creative.launcher.gmail.GmailContract$Labels;

import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.DebugLog;
import unnamed.Logs;
import unnamed.StringPrefixUtils;
import unnamed.WidgetTypePrefs;
import unnamed.WidgetTypeResolver;

public final class WidgetApplier {
    /**
     * Supplies the workspace, the application context, the toast host and the widget bind calls.
     */
    private final Launcher mLauncher;

    public WidgetApplier(Launcher launcher) {
        this.mLauncher = launcher;
    }

    /**
     * Needs a workspace with at least one page, and returns early after a log otherwise. Failures
     * in preference cleanup, row deletion, view removal, page creation and binding are caught and
     * logged instead of thrown.
     */
    public final void applyWidget(WidgetApplyInfo widgetInfo) {
        if (widgetInfo == null) {
            Logs.logger.tag("WidgetApplier");
            DebugLog.warn();
            return;
        }
        Launcher launcher = this.mLauncher;
        Context context = launcher.getApplicationContext();
        final Workspace workspace = launcher.mWorkspace;
        if (workspace == null) {
            Logs.logger.tag("WidgetApplier");
            DebugLog.warn();
            return;
        }
        // Checks page 0 as well as the count, so a workspace that reports pages but has no first
        // child view is treated as having no space.
        if (workspace.getPageCount() <= 0 || workspace.getChildAt(0) == null) {
            Logs.logger.tag("WidgetApplier");
            DebugLog.warn();
            // The toast is wrapped so that a failure while showing it is only logged; the method
            // returns on both paths.
            try {
                Toast.makeText(launcher, "No space for widget", 0).show();
                return;
            } catch (Exception e) {
                Logs.logger.tag("WidgetApplier");
                DebugLog.error();
                return;
            }
        }
        final String category = widgetInfo.getCategory();
        final String coarseCategory = widgetInfo.widgetType;
        WidgetType type;
        // Resolution order: a non-empty category wins unless it resolves to STANDARD or OTHER;
        // then the widget name; then the coarse widgetType string; and NEW_COMPOSE_INTERNAL when
        // the last two both give OTHER. For example, a category resolving to STANDARD is ignored,
        // and if the name yields OTHER but widgetType yields CLOCK, the type is CLOCK.
        resolveType:
        {
            if (category != null && category.length() != 0) {
                type = WidgetTypeResolver.fromCategory(category);
                if (type != WidgetType.STANDARD && type != WidgetType.OTHER) {
                    break resolveType;
                }
            }
            type = WidgetTypeResolver.fromName(widgetInfo.widgetName);
            if (type == WidgetType.OTHER) {
                type = WidgetTypeResolver.fromName(coarseCategory);
                if (type == WidgetType.OTHER) {
                    type = WidgetType.NEW_COMPOSE_INTERNAL;
                }
            }
        }
        // The flag decides the default id below and which name is persisted after the insert.
        final boolean isServerWidget = isServerWidgetName(widgetInfo.widgetName);
        String widgetName = widgetInfo.widgetName;
        int appWidgetId;
        // Only three exact builtin_ names get fixed ids. Any other builtin_ name, and every
        // non-builtin name, leaves 0 so that the type-based default applies next.
        if (widgetName != null && StringPrefixUtils.startsWith(widgetName, "builtin_", false)) {
            switch (widgetName) {
                case "builtin_os_calendar":
                    appWidgetId = 8021;
                    break;
                case "builtin_os_clock":
                    appWidgetId = 8090;
                    break;
                case "builtin_os_weather":
                    appWidgetId = 8097;
                    break;
                default:
                    appWidgetId = 0;
                    break;
            }
        } else {
            appWidgetId = 0;
        }
        // Zero means there was no builtin match. Server widgets keep 8032; others take 8032 for
        // COMPOSE_INTERNAL, 8097 for OS_WEATHER_INTERNAL and 8033 for everything else. For
        // example, builtin_foo is not a server widget because of its prefix, so with type CLOCK it
        // gets 8033.
        if (appWidgetId == 0) {
            appWidgetId = 8032;
            if (!isServerWidget) {
                switch (type) {
                    case COMPOSE_INTERNAL:
                        appWidgetId = 8032;
                        break;
                    case OS_WEATHER_INTERNAL:
                        appWidgetId = 8097;
                        break;
                    default:
                        appWidgetId = 8033;
                        break;
                }
            }
        }
        // Looks up by widget name, then by class name, then falls back to the shared server
        // compose instance for server widget names. A null result means a plain
        // LauncherAppWidgetInfo is built from appWidgetId later.
        CustomWidgetRegistry registry = CustomWidgetRegistry.getInstance();
        String lookupName = widgetInfo.widgetName;
        CustomAppWidget customApp = registry.findByWidgetName(lookupName);
        if (customApp == null) {
            customApp = registry.findByClassName(lookupName);
            if (customApp == null) {
                customApp = isServerWidgetName(lookupName) ? ServerComposeWidget.INSTANCE : null;
            }
        }
        boolean customAppFlag = customApp != null;
        Integer spanX = widgetInfo.spanX;
        // A missing or non-positive span falls back to the type default, so spanX of null or 0
        // both use type.getDefaultSpanX().
        int sizeX = (spanX != null && spanX.intValue() > 0) ? spanX : type.getDefaultSpanX();
        Integer spanY = widgetInfo.spanY;
        int sizeY = (spanY != null && spanY.intValue() > 0) ? spanY : type.getDefaultSpanY();
        // This enum constant name is the key compared against the stored or derived categories of
        // existing widgets.
        String typeName = type.name();

        // Look for an existing widget of the same functional category to replace in place.
        ReplacementResult replacement = null;
        // The search stops at the first widget whose category matches, so at most one existing
        // widget is removed per call.
        int pageCount = workspace.getPageCount();
        search:
        for (int page = 0; page < pageCount; page++) {
            View child = workspace.getChildAt(page);
            if (!(child instanceof CellLayout)) {
                continue;
            }
            CellLayout layout = (CellLayout) child;
            // Screen id of this page, kept for the replacement result.
            long pageScreenId = workspace.getIdForScreen(layout);
            // Reading order decides which same-category widget on a page is reached first.
            Iterator<View> iterator = layout.getAllChildInReadingOrder().iterator();
            while (iterator.hasNext()) {
                View view = iterator.next();
                Object tag = view.getTag();
                if (!(tag instanceof LauncherAppWidgetInfo)) {
                    continue;
                }
                LauncherAppWidgetInfo existing = (LauncherAppWidgetInfo) tag;
                ComponentName providerName = existing.providerName;
                int itemType = existing.itemType;
                // Only item types 5 and 7 are candidates; any other widget tag is skipped.
                if (itemType != 5 && itemType != 7) {
                    continue;
                }
                int existingRowId = (int) existing.id;
                int configMode = WidgetConfigUtils.MODE;
                // The category is stored per row id under pref_widget_func_category plus the id,
                // and the empty default means nothing was stored.
                String existingCategory = context.getSharedPreferences("widget_cfg_pref_name", 0)
                        .getString("pref_widget_func_category" + existingRowId, "");
                // Ids not listed below give OTHER, which the match check never replaces.
                if (existingCategory.length() == 0) {
                    // Derive the category from the legacy built-in widget id.
                    WidgetType idType;
                    switch (existing.appWidgetId) {
                        case 8015:
                        case 8016:
                        case 8017:
                        case 8018:
                        case 8019:
                        case 8020:
                        case 8031:
                        case 8034:
                        case 8090:
                            idType = WidgetType.CLOCK;
                            break;
                        case 8021:
                        case 8022:
                        case 8035:
                            idType = WidgetType.CALENDAR;
                            break;
                        case 8023:
                        case 8024:
                        case 8025:
                        case 8102:
                            idType = WidgetType.GALLERY;
                            break;
                        case 8083:
                        case 8094:
                        case 8095:
                        case 8097:
                        case 8098:
                        case 8099:
                        case 8103:
                            idType = WidgetType.WEATHER;
                            break;
                        case 8091:
                            idType = WidgetType.FREE_STYLE;
                            break;
                        case 8096:
                            idType = WidgetType.BATTERY;
                            break;
                        default:
                            idType = WidgetType.OTHER;
                            break;
                    }
                    existingCategory = idType.name();
                }
                if (existingCategory.length() == 0 && existing.itemType == 7
                        && CustomWidgetRegistry.getInstance().findByProvider(providerName) != null
                        && providerName != null) {
                    String className = providerName.getClassName().toLowerCase(Locale.getDefault());
                    WidgetType providerType;
                    if (className.length() != 0) {
                        if (StringsKt.contains(className, "clock", false)) {
                            providerType = WidgetType.CLOCK;
                        } else if (StringsKt.contains(className, "calendar", false)) {
                            providerType = WidgetType.CALENDAR;
                        } else if (StringsKt.contains(className, "weather", false)) {
                            providerType = WidgetType.WEATHER;
                        } else if (StringsKt.contains(className, "gallery", false)
                                || StringsKt.contains(className, "photo", false)) {
                            providerType = WidgetType.GALLERY;
                        } else if (StringsKt.contains(className, "battery", false)) {
                            providerType = WidgetType.BATTERY;
                        } else {
                            providerType = null;
                        }
                    } else {
                        providerType = null;
                    }
                    if (providerType != null) {
                        existingCategory = providerType.name();
                    }
                }
                // Replacement needs a non-empty, non-OTHER category equal to the new widget's type
                // name. For example, an existing widget with appWidgetId 8021 and no stored
                // category derives CALENDAR, and is replaced only when the type is CALENDAR.
                if (existingCategory.length() == 0 || existingCategory.equals("OTHER")
                        || !Intrinsics.areEqual(typeName, existingCategory)) {
                    continue;
                }
                Logs.logger.tag("WidgetApplier");
                DebugLog.info();
                // Row id and cell are read before deletion because the new widget reuses this
                // position.
                int replacedRowId = (int) existing.id;
                int existingCellX = existing.cellX;
                int existingCellY = existing.cellY;
                // Each cleanup step has its own try, so a failure in one store does not skip the
                // deletions that follow.
                try {
                    context.getSharedPreferences("widget_cfg_pref_name", 0).edit()
                            .remove("pref_widget_func_category" + replacedRowId).commit();
                    CalendarWidgets.removeWidgetType(context, replacedRowId);
                    CalendarWidgets.removeWidgetCategory(context, replacedRowId);
                } catch (Exception e) {
                    Logs.logger.tag("WidgetConfigPersister");
                    DebugLog.error();
                }
                // Clears the pref_widget_type key and the underscore-separated category key for
                // the same row, in addition to the key read above.
                try {
                    int prefsMode = WidgetTypePrefs.MODE;
                    SharedPreferences sharedPreferences = context.getSharedPreferences("widget_cfg_pref_name", 0);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.remove("pref_widget_type" + replacedRowId);
                    editor.commit();
                    SharedPreferences sharedPreferences2 = context.getSharedPreferences("widget_cfg_pref_name", 0);
                    SharedPreferences.Editor editor2 = sharedPreferences2.edit();
                    editor2.remove("pref_widget_func_category_" + replacedRowId);
                    editor2.commit();
                } catch (Exception e) {
                    Logs.logger.tag("WidgetConfigPersister");
                    DebugLog.error();
                }
                // The database row is deleted before the view is detached from the page.
                try {
                    LauncherModel.deleteItemFromDatabase(context, existing);
                } catch (Exception e) {
                    Logs.logger.tag("WidgetApplier");
                    DebugLog.error();
                }
                try {
                    layout.removeView(view);
                } catch (Exception e) {
                    Logs.logger.tag("WidgetApplier");
                    DebugLog.error();
                }
                // The fit check uses this page's grid and runs after the old view is removed. With
                // 4 columns, cellX 2 and sizeX 3, the end column 5 exceeds 4, so it does not fit.
                // Otherwise every covered cell must be unoccupied.
                ReplacementResult candidate = new ReplacementResult(pageScreenId, existingCellX, existingCellY,
                        replacedRowId);
                int countX = layout.getCountX();
                int countY = layout.getCountY();
                boolean fits = candidate.getCellX() + sizeX <= countX && candidate.getCellY() + sizeY <= countY;
                if (fits) {
                    int endX = candidate.getCellX() + sizeX;
                    for (int x = candidate.getCellX(); x < endX; x++) {
                        int endY = candidate.getCellY() + sizeY;
                        for (int y = candidate.getCellY(); y < endY; y++) {
                            if (layout.isOccupied(x, y)) {
                                fits = false;
                                break;
                            }
                        }
                        if (!fits) {
                            break;
                        }
                    }
                }
                if (fits) {
                    Logs.logger.tag("WidgetApplier");
                    DebugLog.info();
                    replacement = candidate;
                    break search;
                }
                // When the span does not fit, the search still ends here; the old widget stays
                // removed and placement falls to the vacant-cell scan.
                Logs.logger.tag("WidgetApplier");
                DebugLog.warn();
                break search;
            }
        }

        PlacementTarget target;
        place:
        {
            // A replacement reuses the freed cell on its page without inserting a page.
            if (replacement != null) {
                Logs.logger.tag("WidgetApplier");
                DebugLog.info();
                target = new PlacementTarget(replacement.getScreenId(), replacement.getCellX(),
                        replacement.getCellY(), false, replacement.getReplacedRowId());
            } else {
                int pages = workspace.getPageCount();
                int[] vacant = new int[2];
                for (int page = 0; page < pages; page++) {
                    View child = workspace.getChildAt(page);
                    if (child instanceof CellLayout) {
                        CellLayout layout = (CellLayout) child;
                        // Takes the first page in page order with a vacant sizeX by sizeY area;
                        // vacant receives its top-left cell.
                        if (layout.getVacantCell(sizeX, vacant, sizeY)) {
                            long pageScreenId = workspace.getIdForScreen(layout);
                            Logs.logger.tag("WidgetApplier");
                            DebugLog.info();
                            target = new PlacementTarget(pageScreenId, vacant[0], vacant[1], false, 0);
                            break place;
                        }
                    }
                }
                // No free cell anywhere: append a new page.
                try {
                    // A new screen id comes from the provider's open helper, the page is appended
                    // after the last one, and the widget goes at cell 0,0.
                    long newScreenId = LauncherAppState.getLauncherProvider().mOpenHelper
                            .generateNewScreenId();
                    workspace.insertNewWorkspaceScreen(workspace.getPageCount(), newScreenId);
                    Logs.logger.tag("WidgetApplier");
                    DebugLog.info();
                    target = new PlacementTarget(newScreenId, 0, 0, true, 0);
                } catch (Exception e) {
                    Logs.logger.tag("WidgetApplier");
                    DebugLog.error();
                    // If creating the page throws, the widget goes to cell 0,0 of the current page
                    // without any occupancy check.
                    long currentScreenId = workspace.getScreenIdForPageIndex(workspace.getCurrentPage());
                    Logs.logger.tag("WidgetApplier");
                    DebugLog.warn();
                    target = new PlacementTarget(currentScreenId, 0, 0, false, 0);
                }
            }
        }
        long screenId = target.getScreenId();
        int cellX = target.getCellX();
        int cellY = target.getCellY();
        boolean insertedNewPage = target.getInsertedNewPage();
        LauncherAppWidgetInfo appWidgetInfo3x;
        // A registry widget supplies its own info object, whose id is set to -1 before the insert.
        // Otherwise a fresh info is built from appWidgetId with item type 5.
        if (customApp != null) {
            appWidgetInfo3x = customApp.getInfo();
            appWidgetInfo3x.id = -1L;
        } else {
            appWidgetInfo3x = new LauncherAppWidgetInfo(appWidgetId, 5);
        }
        // The resolved span overrides whatever span the info carried.
        appWidgetInfo3x.spanX = sizeX;
        appWidgetInfo3x.spanY = sizeY;
        appWidgetInfo3x.requiresDbUpdate = false;
        Logs.logger.tag("WidgetApplier");
        type.toString();
        DebugLog.info();
        // Inserted into container -100 at the target screen and cell.
        LauncherModel.addItemToDatabase(context, appWidgetInfo3x, -100L, screenId, cellX, cellY);
        // The id is read back from the info after the insert, and only a non-negative id leads to
        // persisting the category.
        int newRowId = (int) appWidgetInfo3x.id;
        if (newRowId >= 0) {
            String savedCategory = widgetInfo.getCategory();
            // Stores, against the new row id: the category, or widgetType when the category is
            // empty; the widget name for server widgets, or widgetType otherwise; the resolved
            // type name; and the server flag.
            GmailContract$Labels.persist(context, newRowId,
                    (savedCategory == null || savedCategory.length() == 0) ? widgetInfo.widgetType : savedCategory,
                    isServerWidget ? widgetInfo.widgetName : widgetInfo.widgetType, type.name(), isServerWidget);
        }
        // The custom flag picks bindCustomWidget, and every other widget goes through
        // bindKKWidget. A bind exception is only logged, and the row added above stays in the
        // database.
        try {
            if (customAppFlag) {
                launcher.bindCustomWidget(appWidgetInfo3x);
                Logs.logger.tag("WidgetApplier");
                DebugLog.info();
            } else {
                launcher.bindKKWidget(appWidgetInfo3x);
                Logs.logger.tag("WidgetApplier");
                DebugLog.info();
            }
        } catch (Exception e) {
            Logs.logger.tag("WidgetApplier");
            DebugLog.fatal();
        }
        if (insertedNewPage) {
            Logs.logger.tag("WidgetApplier");
            DebugLog.info();
        }
        Logs.logger.tag("WidgetApplier");
        DebugLog.info();
    }

    /**
     * True only for a non-empty name that the registry does not know by class name and that starts
     * with none of the prefixes internal_widget_, internal_md_widget_, internal_color_widget_,
     * love_heart_, xmodel_ or builtin_. For example, null and builtin_os_clock both give false.
     */
    private static boolean isServerWidgetName(String str) {
        return (str == null || str.length() == 0 || CustomWidgetRegistry.getInstance().findByClassName(str) != null || StringPrefixUtils.startsWith(str, "internal_widget_", false) || StringPrefixUtils.startsWith(str, "internal_md_widget_", false) || StringPrefixUtils.startsWith(str, "internal_color_widget_", false) || StringPrefixUtils.startsWith(str, "love_heart_", false) || StringPrefixUtils.startsWith(str, "xmodel_", false) || StringPrefixUtils.startsWith(str, "builtin_", false)) ? false : true;
    }
}
