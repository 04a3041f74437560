/*
 * Shows the theme store as a tab. The constructor inflates a list layout, wires its RecyclerView
 * to a ThemeFeedAdapter, adds a floating button, and attaches a scroll listener and a click
 * listener. loadThemeData turns the JSON theme config from ThemeConfigService into ThemeItem
 * objects and replaces themeDataList with at most 20 of them. The view is its own CoroutineScope,
 * backed by a MainScope: onHide and reload launch coroutines with this view as scope and
 * completion callbacks bound to it, and onShow cancels that scope. Column count, padding and a
 * scroll offset are kept in fields exposed by getters and setters.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrovan.theme.AppConstants;
import com.welrovan.theme.store.TabView;
import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function1;
import unnamed.ActionDispatcher;
import unnamed.ActionHandler;
import unnamed.BindingErrors;
import unnamed.ContextClickListener;
import unnamed.CoroutineLauncher;
import unnamed.FeedListBinding;
import unnamed.ListUtils;
import unnamed.RecyclerScrollListener;
import unnamed.StringFormatter;
import unnamed.ThemeFeedAdapter;
import unnamed.ThemeItem;
import unnamed.ThemeCoroutine;
import unnamed.ThemeReloadCoroutine;

public final class ThemeFeedView extends TabView implements CoroutineScope {
    public static final int ZERO_VALUE;
    /**
     * getCoroutineContext delegates here, so coroutines launched with this view as scope share
     * this scope's Job.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * loadThemeData clears this list and refills it with ThemeItem entries; getThemeDataList hands
     * out this same instance, not a copy.
     */
    public final ArrayList themeDataList = new ArrayList();
    public final ThemeFeedAdapter adapter = new ThemeFeedAdapter(this);
    public final int itemColumns;
    public final ImageView floatingButton;
    public int rvScrollTop;
    public int padding;
    public FeedListBinding binding;

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    public ThemeFeedView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        itemColumns = 2;

        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131559204, this, true);
        // Fails with a NullPointerException if inflation returned no binding; the binding must be
        // stored before getBinding is used below, or getBinding would throw.
        viewBinding.getClass();
        setBinding((FeedListBinding) viewBinding);

        // Dimension resources come back as float pixels and the cast truncates, e.g. 24.75 becomes
        // 24.
        this.padding = (int) context.getResources().getDimension(2131167184);

        getBinding().recyclerView.setAdapter(this.adapter);
        // Layout manager and item decoration come from the adapter, so the grid shape is set there
        // rather than here.
        getBinding().recyclerView.setLayoutManager(this.adapter.layoutManager);
        getBinding().recyclerView.addItemDecoration(this.adapter.itemDecoration);

        // A second layout is attached over the list and the button is looked up in it by id;
        // getClass makes a missing view fail here with a NullPointerException instead of leaving
        // floatingButton null.
        LayoutInflater.from(context).inflate(2131558713, this, true);
        final View findViewById = findViewById(2131362787);
        findViewById.getClass();
        this.floatingButton = (ImageView) findViewById;
        getBinding().recyclerView.addOnScrollListener(new RecyclerScrollListener(5, this));
        this.floatingButton.setOnClickListener(new ContextClickListener(context, 2));
    }

    public ThemeFeedView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Runs synchronously on the caller's thread and only replaces the view's list; no adapter
     * notification happens here.
     */
    public static final void loadThemeData(ThemeFeedView themeFeedView) {
        try {
            ArrayList themesFeedList = themeFeedView.themeDataList;
            // Cleared first, so a null config, a missing themes array or any exception leaves the
            // list empty; parsed items collect in themeInfoList and are added only at the end.
            themesFeedList.clear();

            String mThemesConfig = ThemeConfigService.getThemeConfig();
            ArrayList themeInfoList = new ArrayList();
            if (mThemesConfig != null) {
                // A missing or non-array themes key yields null and skips parsing; malformed JSON
                // throws JSONException, which is rethrown below.
                JSONArray jsonArray = (new JSONObject(mThemesConfig)).optJSONArray("themes");
                if (jsonArray != null) {
                    int themeCount = jsonArray.length();

                    for (int themeIndex = 0; themeIndex < themeCount; ++themeIndex) {
                        Object item = jsonArray.get(themeIndex);
                        item.getClass();
                        // An entry that is not a JSON object fails this cast and aborts the whole
                        // load.
                        JSONObject themeJson = (JSONObject) item;
                        ThemeItem themeInfo = new ThemeItem();
                        // Missing fields take the org.json defaults: an empty string for names, 0
                        // for ids and like counts, NaN for zip_size, so an absent prime_tag means
                        // not prime.
                        themeInfo.themeName = themeJson.optString("theme_name");
                        themeInfo.savePath = ListUtils.themeDir;
                        themeInfo.themeId = themeJson.optInt("theme_id");
                        themeInfo.likeCount = themeJson.optInt("theme_like");
                        themeInfo.zipSize = themeJson.optDouble("zip_size");
                        themeInfo.isPrime = themeJson.optInt("prime_tag") == 1;
                        JSONArray previewArray = themeJson.optJSONArray("theme_preview");
                        ArrayList previewUrls = themeInfo.previews;
                        int count;
                        String value;

                        if (previewArray != null) {
                            count = previewArray.length();
                            for (int previewIndex = 0; previewIndex < count; ++previewIndex) {
                                value = previewArray.getString(previewIndex);
                                int appState = AppConstants.sVersion;
                                // Characters in the allow string, such as : / ? & = and %, are
                                // kept, so URL structure and existing percent escapes survive;
                                // others are escaped, e.g. "a b.png" becomes "a%20b.png".
                                String encodeUri = Uri.encode(value, "-![.:/,%?&=]");
                                previewUrls.add(encodeUri);
                            }
                        }
                        JSONArray preview919Array = themeJson.optJSONArray("theme_preview_9-19");
                        ArrayList previewUrls919 = themeInfo.tallPreviews;
                        // Only a non-empty array replaces tallPreviews; a missing or empty one
                        // leaves whatever ThemeItem starts with, while previews is appended to
                        // without clearing.
                        if (preview919Array != null && preview919Array.length() > 0) {
                            previewUrls919.clear();
                            count = preview919Array.length();
                            for (int preview919Index = 0; preview919Index < count; ++preview919Index) {
                                value = preview919Array.getString(preview919Index);
                                int appState = AppConstants.sVersion;
                                String encodedUri = Uri.encode(value, "-![.:/,%?&=]");
                                previewUrls919.add(encodedUri);
                            }
                        }

                        // The cover is the first encoded preview; with no previews coverUrl keeps
                        // its initial value.
                        if (ListUtils.isNotEmpty(previewUrls)) {
                            themeInfo.coverUrl = (String) previewUrls.get(0);
                        }

                        JSONArray tagArray = themeJson.optJSONArray("tag_category");
                        ArrayList tags = themeInfo.tagCategories;
                        int tagCount;
                        // tagCategories gets tag_category entries first and then every
                        // category_name entry, so the first category ends up both in tags and in
                        // category.
                        if (tagArray != null) {
                            tagCount = tagArray.length();
                            for (int tagIndex = 0; tagIndex < tagCount; ++tagIndex) {
                                Object tag = tagArray.get(tagIndex);
                                tag.getClass();
                                tags.add((String) tag);
                            }
                        }
                        JSONArray categoryArray = themeJson.optJSONArray("category_name");
                        if (categoryArray != null) {
                            tagCount = categoryArray.length();

                            for (int categoryIndex = 0; categoryIndex < tagCount; ++categoryIndex) {
                                Object category = categoryArray.get(categoryIndex);
                                category.getClass();
                                tags.add((String) category);
                                if (categoryIndex == 0) {
                                    Object firstCategory = categoryArray.get(categoryIndex);
                                    firstCategory.getClass();
                                    themeInfo.category = (String) firstCategory;
                                }
                            }
                        }

                        // A missing zip_url gives an empty string, which is encoded and stored as
                        // is.
                        value = themeJson.optString("zip_url");
                        int appState = AppConstants.sVersion;
                        value = Uri.encode(value, "-![.:/,%?&=]");
                        themeInfo.zipUrl = value;
                        themeInfo.fromStore = true;
                        value = StringFormatter.join("com.welrovan.theme.", themeInfo.themeName);
                        themeInfo.packageName = value;
                        // Strip the "com.welrovan.theme." prefix
                        value = value.substring(19);
                        File mThemeFile = new File(StringFormatter.join(themeInfo.savePath, value));
                        // isDownloaded is only ever set to true here; when no file exists it keeps
                        // ThemeItem's default.
                        if (mThemeFile.exists()) {
                            themeInfo.isDownloaded = true;
                        }
                        Objects.toString(previewUrls919);
                        themeInfoList.add(themeInfo);
                    }
                    // The list was cleared above, so this is 20: 35 parsed themes give 20, 7 give
                    // all 7; the floor of 1 keeps the subList end index positive.
                    int remCount = 20 - themesFeedList.size();
                    if (remCount < 1) {
                        remCount = 1;
                    }
                    int subCount = themeInfoList.size();

                    int toIndex = Math.min(remCount, subCount);
                    int fromIndex = 0;
                    // subList is a view over themeInfoList; addAll copies its elements into the
                    // feed list.
                    List newItems = themeInfoList.subList(fromIndex, toIndex);
                    themesFeedList.addAll(newItems);
                    themesFeedList.size();
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, including the checked JSONException, leaves this method unchanged and
            // undeclared; the throw keyword only satisfies the compiler, as sneakyThrow never
            // returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onShow() {
        // Cancels this view's scope and with it any coroutine still running from onHide or reload.
        CoroutineScopeKt.cancel(this, null);
    }

    @Override
    public final void onHide() {
        // Hiding the tab launches a ThemeCoroutine in this view's scope, and completion is handled
        // by an ActionHandler bound to this view (kind 15: the feed redrawn).
        CoroutineLauncher.launch(this, null, null, new ThemeCoroutine(this, null, 8), 3).invokeOnCompletion((Function1) new ActionHandler(15, this));
    }

    @Override
    public final void reload() {
        // Launches a ThemeReloadCoroutine with this view as scope; ActionDispatcher kind 11
        // receives its completion.
        CoroutineLauncher.launch(this, null, null, new ThemeReloadCoroutine(this, null, 5), 3).invokeOnCompletion(new ActionDispatcher(11, this));
    }

    public final ThemeFeedAdapter getAdapter() {
        return this.adapter;
    }

    public final FeedListBinding getBinding() {
        // Callers never get null: throwUninitialized is called when unset, and throw null covers
        // the case where it returns. The constructor sets the binding before its first use.
        FeedListBinding current = this.binding;
        if (current == null) {
            BindingErrors.throwUninitialized("binding");
            throw null;
        }
        return current;
    }

    public final ImageView getFloatingButton() {
        return this.floatingButton;
    }

    public final int getItemColumns() {
        return this.itemColumns;
    }

    public final int getPadding() {
        return this.padding;
    }

    public final int getRvScrollTop() {
        return this.rvScrollTop;
    }

    public final ArrayList<ThemeItem> getThemeDataList() {
        return this.themeDataList;
    }

    public final void setBinding(FeedListBinding viewDataBinding) {
        // getClass rejects null with a NullPointerException, so binding never goes back to null.
        viewDataBinding.getClass();
        this.binding = viewDataBinding;
    }

    public final void setPadding(int padding) {
        this.padding = padding;
    }

    public final void setRvScrollTop(int rvScrollTop) {
        this.rvScrollTop = rvScrollTop;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable passes through without wrapping.
        throw (T) thrown;
    }

    static {
        ZERO_VALUE = 0;
    }
}
