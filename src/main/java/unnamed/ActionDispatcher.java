/*
 * A single Function1 serves as many unrelated callbacks: the int type picked at construction
 * selects a branch, and that branch casts the stored target and the incoming argument to the
 * classes it expects. The branches cover collection printing, filling a lazy grid, font list and
 * load-state updates, category and app selection, text decoration, error recovery that starts
 * coroutines, and opening a widget preview. Most branches return Unit; type 0 returns a string and
 * type 8 returns whatever the resolver gives. A type paired with a target of the wrong class fails
 * with ClassCastException on the first cast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.iconlib.edit.studio.CategoryAdapter;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.IconConfig;
import com.iconlib.edit.studio.bean.SubConfigs;
import com.welrovan.editlib.ChangeIconSelectActivity;
import com.welrovan.theme.font.model.FontEntry;
import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.welrovan.theme.store.view.WallpaperFeedView;
import com.welrovan.theme.widget.model.WidgetEntry;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Types 0 to 12 have their own branches; any other value, such as 13 or -1, falls to the default
 * branch, which expects a View target and a WidgetEntry argument.
 */
public final class ActionDispatcher implements Function1 {
    /**
     * Fixed for the object's life; it alone decides how target and the invoke argument are cast.
     */
    public final int type;
    /**
     * The owner the chosen branch acts on, such as an activity, fragment, view, state holder or
     * resolver, depending on type.
     */
    public final Object target;

    public ActionDispatcher(int type, Object owner) {
        this.type = type;
        this.target = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (i) {
            case 0:
                // Renders one element for a collection's string form, and compares by reference so
                // a collection that contains itself prints "(this Collection)" instead of
                // recursing without end.
                return obj == ((kotlin.collections.AbstractCollection) target) ? "(this Collection)" : String.valueOf(obj);
            case 1:
                ChangeIconSelectActivity activity = (ChangeIconSelectActivity) target;
                LazyGridScope lazyGridScope = (LazyGridScope) obj;
                // Emits one grid cell per item: typeLambda gives each index its content type, and
                // the composable content lambda draws the item at that index using the activity.
                final List<GridItem> items = activity.getGridItems();
                int size = items.size();
                ItemTypeLambda typeLambda = new ItemTypeLambda(0, items);
                ItemContentLambda contentLambda = new ItemContentLambda(items, activity, 0);
                ComposableLambda composable = ComposableLambdaKt.composableLambdaInstance(699646206, true, contentLambda);
                // The grid's public items(): a cell a line slot each (the span lambda's GridItemSpan
                // is a value class Java can't box).
                lazyGridScope.items(size, null, null, typeLambda, (Function4) composable);
                return unit;
            case 2:
                ColorIconEditBottomDialogFragment.DecorationViewHolder holder = (ColorIconEditBottomDialogFragment.DecorationViewHolder) target;
                ColorIconEditBottomDialogFragment.DecorationItem decoration = (ColorIconEditBottomDialogFragment.DecorationItem) obj;
                // Passes the tapped decoration on to the view holder, which handles the selection.
                holder.onDecorationSelected(decoration);
                return unit;
            case 3:
                MutableState valueState = (MutableState) target;
                // Stores a new PackedValue carrying the same packed field, so the state never
                // holds the caller's instance.
                valueState.setValue(new PackedValue(((PackedValue) obj).packed));
                return unit;
            case 4:
                FontGridFragment fontFragment = (FontGridFragment) target;
                FontLoadState state = (FontLoadState) obj;
                // Starts from an empty list, so any state other than FontLoaded clears the grid.
                List fonts = java.util.Collections.emptyList();
                if (state instanceof FontLoaded) {
                    FontLoaded loaded = (FontLoaded) state;
                    String scriptTag = (String) fontFragment.scriptTag.getValue();
                    // A script tag with no entry in the map yields null, which leaves fonts empty;
                    // the mapping below then produces an empty ArrayList.
                    List list = (List) loaded.fontsByScript.get(scriptTag);
                    if (list != null) {
                        fonts = list;
                    }
                    Iterable iterable = (Iterable) fonts;
                    // The capacity hint is the iterable's size when it is a Collection, otherwise
                    // 10.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new FontGridItem((FontEntry) it.next()));
                    }
                    fonts = arrayList;
                }
                // The adapter must be set up before states arrive; if it is null,
                // throwUninitialized is called with the field name, and throw null stops the
                // branch even if that call returns.
                IconListAdapter iconListAdapter = fontFragment.gridAdapter;
                if (iconListAdapter != null) {
                    iconListAdapter.submitList(fonts);
                    return unit;
                }
                BindingErrors.throwUninitialized("gridAdapter");
                throw null;
            case 5:
                FontFragment storePage = (FontFragment) target;
                FontLoadState state2 = (FontLoadState) obj;
                // Maps each load state to visibility: loading shows the spinner and hides pager
                // and tabs, loaded does the reverse, and failed hides all three. Any other state
                // subtype raises NoWhenBranchMatchedException.
                if (state2 instanceof FontLoading) {
                    View loading = storePage.loading;
                    if (loading == null) {
                        BindingErrors.throwUninitialized("loading");
                        throw null;
                    }
                    loading.setVisibility(View.VISIBLE);
                    View pager = storePage.pager;
                    if (pager == null) {
                        BindingErrors.throwUninitialized("pager");
                        throw null;
                    }
                    pager.setVisibility(View.GONE);
                    View tabs = storePage.tabs;
                    if (tabs == null) {
                        BindingErrors.throwUninitialized("tabs");
                        throw null;
                    }
                    tabs.setVisibility(View.GONE);
                } else if (state2 instanceof FontLoaded) {
                    View loading = storePage.loading;
                    if (loading == null) {
                        BindingErrors.throwUninitialized("loading");
                        throw null;
                    }
                    loading.setVisibility(View.GONE);
                    View pager = storePage.pager;
                    if (pager == null) {
                        BindingErrors.throwUninitialized("pager");
                        throw null;
                    }
                    pager.setVisibility(View.VISIBLE);
                    View tabs = storePage.tabs;
                    if (tabs == null) {
                        BindingErrors.throwUninitialized("tabs");
                        throw null;
                    }
                    tabs.setVisibility(View.VISIBLE);
                    RecyclerView.Adapter pagerAdapter = storePage.pagerAdapter;
                    if (pagerAdapter != null) {
                        // Makes the pager rebind its pages once the loaded content becomes
                        // visible.
                        pagerAdapter.notifyDataSetChanged();
                        return unit;
                    }
                    BindingErrors.throwUninitialized("pagerAdapter");
                    throw null;
                } else if (state2 instanceof FontLoadFailed) {
                    View loading = storePage.loading;
                    if (loading == null) {
                        BindingErrors.throwUninitialized("loading");
                        throw null;
                    }
                    loading.setVisibility(View.GONE);
                    View pager = storePage.pager;
                    if (pager == null) {
                        BindingErrors.throwUninitialized("pager");
                        throw null;
                    }
                    pager.setVisibility(View.GONE);
                    View tabs = storePage.tabs;
                    if (tabs == null) {
                        BindingErrors.throwUninitialized("tabs");
                        throw null;
                    }
                    tabs.setVisibility(View.GONE);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            case 6:
                final HomeActivity homeActivity = (HomeActivity) target;
                final List catList = (List) obj;
                String[] strArr = HomeActivity.LABELS;
                RecyclerView.Adapter adapter = homeActivity.getBinding().categoryList.getAdapter();
                // If the list has no adapter, or has one of another class, the categories are
                // dropped and nothing changes.
                CategoryAdapter categoryAdapter = adapter instanceof CategoryAdapter ? (CategoryAdapter) adapter : null;
                if (categoryAdapter != null) {
                    categoryAdapter.categories = catList;
                    categoryAdapter.notifyDataSetChanged();
                    ViewGroup.LayoutParams layoutParams = homeActivity.getBinding().categoryPanel.getLayoutParams();
                    ((ConstraintLayout.LayoutParams) layoutParams).verticalBias = catList.isEmpty() ? 0.5f : 0.0f;
                }
                return unit;
            case 7:
                MainActivity mainActivity = (MainActivity) target;
                AppItem app = (AppItem) obj;
                int i2 = MainActivity.DEFAULT_MODE;
                MutableStateFlow subConfigsState = mainActivity.subConfigs;
                MutableStateFlow configState = mainActivity.iconConfig;
                HashMap componentMap = ((AppFilter) mainActivity.appFilter().getValue()).componentMap();
                List list2 = (List) componentMap.get(app.component.toString());
                String str = list2 != null ? (String) CollectionsKt.firstOrNull(list2) : null;
                // The sub-config key is the first mapped name for the component; when there is
                // none, or it is empty, it falls back to package + "_" + class name. For example,
                // package "p" and class "p.Main" give "p_p.Main".
                String key = (str == null || str.length() == 0) ? app.component.getPackageName() + "_" + app.component.getClassName() : str;
                Iterator it2 = ((Iterable) subConfigsState.getValue()).iterator();
                Object found;
                do {
                    if (!it2.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it2.next();
                } while (!BindingErrors.areEqual(((SubConfigs) found).getKey(), key));
                SubConfigs subConfig = (SubConfigs) found;
                IconConfig currentConfig = (IconConfig) configState.getValue();
                // The backup is a deep copy of the config in use, taken before configState is
                // replaced below, so later edits never reach it.
                mainActivity.configBackup = currentConfig != null ? currentConfig.deepCopy() : null;
                if (subConfig == null) {
                    // The first selection of an app registers a sub-config named
                    // "sub_configs_<key>.json". It is appended to a fresh list rather than the
                    // current one, so the flow receives a new value.
                    subConfig = new SubConfigs(key, "sub_configs_" + key + ".json");
                    ArrayList updatedConfigs = new ArrayList();
                    updatedConfigs.addAll((Collection) subConfigsState.getValue());
                    updatedConfigs.add(subConfig);
                    subConfigsState.setValue(updatedConfigs);
                    IconConfig iconConfig = (IconConfig) configState.getValue();
                    // Calling getClass() makes a null current config fail here rather than later.
                    // The new sub-config starts from a deep copy of the current config.
                    iconConfig.getClass();
                    configState.setValue(iconConfig.deepCopy());
                } else {
                    IconConfig loadedConfig = FileUtils.loadIconConfig(mainActivity, mainActivity.configFolder, subConfig.getName());
                    // If the saved file yields nothing, the editor falls back to a deep copy of
                    // the current config.
                    if (loadedConfig == null) {
                        IconConfig iconConfig2 = (IconConfig) configState.getValue();
                        iconConfig2.getClass();
                        loadedConfig = iconConfig2.deepCopy();
                    }
                    configState.setValue(loadedConfig);
                }
                // Runs only after configState holds the chosen config. The sub-config and app are
                // published, then the editor panel replaces the app list.
                mainActivity.currentSubConfig.setValue(subConfig);
                mainActivity.selectedApp.setValue(app);
                mainActivity.getBinding().editorPanel.setVisibility(View.VISIBLE);
                mainActivity.getBinding().appListPanel.setVisibility(View.GONE);
                return unit;
            case 8:
                // The Integer argument is handed to the resolver, and its result is returned
                // unchanged.
                return ((IndexResolver) target).resolve((Integer) obj);
            case 9:
                TextDecorator decorator = (TextDecorator) target;
                TextDecoration textDecoration = (TextDecoration) obj;
                // Applies the chosen decoration type to the preview, then sends a change
                // notification through the decorator's context.
                decorator.getPreview().setType(textDecoration.type);
                int i3 = MainActivity.DEFAULT_MODE;
                Context context = decorator.requireContext();
                CloseUtils.notifyChanged(context);
                return unit;
            case 10:
                AppGridAdapter2 detailHolder = (AppGridAdapter2) target;
                Throwable e = (Throwable) obj;
                int i4 = ThemeDetailActivity.DEFAULT_INDEX;
                CoroutineDispatcher mainDispatcher = Dispatchers.getDefault();
                CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                SuspendTask block = new SuspendTask(detailHolder, null, 4);
                // Whatever the error, starts SuspendTask for the holder on the IO dispatcher in
                // GlobalScope, which is not tied to any lifecycle.
                CoroutineLauncher.launch(GlobalScope.INSTANCE, ioDispatcher, null, block, 2);
                return unit;
            case 11:
                ThemeFeedView themeFeedView = (ThemeFeedView) target;
                Throwable error = (Throwable) obj;
                int i5 = ThemeFeedView.ZERO_VALUE;
                // On an error, hides the progress bar and refreshes the adapter so the feed shows
                // the items it already holds.
                themeFeedView.getBinding().progressBar.setVisibility(View.GONE);
                themeFeedView.adapter.notifyDataSetChanged();
                return unit;
            case 12:
                WallpaperFeedView wallpaperFeedView = (WallpaperFeedView) target;
                Throwable e2 = (Throwable) obj;
                int i6 = WallpaperFeedView.ZERO_VALUE;
                CoroutineDispatcher mainDispatcher2 = Dispatchers.getDefault();
                CoroutineDispatcher ioDispatcher2 = Dispatchers.getIO();
                WallpaperCoroutine block2 = new WallpaperCoroutine(wallpaperFeedView, null, 1);
                // The feed view is passed as the coroutine scope, and WallpaperCoroutine runs for
                // it on the IO dispatcher.
                CoroutineLauncher.launch(wallpaperFeedView, ioDispatcher2, null, block2, 2);
                return unit;
            default:
                View viewWrapper = (View) target;
                WidgetEntry entry = (WidgetEntry) obj;
                int i7 = WidgetPreviewActivity.previewResId;
                Context context2 = viewWrapper.getContext();
                // The entry travels to the preview screen as Gson JSON under "extra_widget_entry";
                // the receiver needs the same key and class to read it back.
                String json = new Gson().toJson(entry);
                Intent intent = new Intent(context2, WidgetPreviewActivity.class);
                intent.putExtra("extra_widget_entry", json);
                context2.startActivity(intent);
                return unit;
        }
    }
}
