package com.welrovan.theme.store;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.model.creative.launcher.R;

import com.welrovan.theme.store.config.ThemeConfigService;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.CoroutineLauncher;
import unnamed.FlagsHolder;
import unnamed.GridSpanSizeLookup;
import unnamed.ListUtils;
import unnamed.ThemeCoroutine;
import unnamed.ThemeItem;
import unnamed.ThemeLatestAdapter;
import unnamed.ThemeSearchBinding;
import unnamed.ViewClickListener;
import unnamed.WallpaperItem2;

/**
 * The store's search screen for themes or wallpapers (tab "theme" or another). Its clear button
 * (ViewClickListener action 26) first empties a typed query and shows the hint again; with nothing
 * typed it closes the screen.
 */
public class ThemeSearchMainActivity extends AppCompatActivity implements TextWatcher {
    /** The store tab the search was opened from. */
    public static int currentTab;

    /** "theme" searches themes; any other value searches wallpapers. */
    public String tab;
    /** The themes shown; the list has one more row after them (GridSpanSizeLookup kind 0). */
    public final ArrayList themeList = new ArrayList();
    /** The wallpapers searched; filled from the wallpaper cache under its own lock. */
    public final ArrayList wallpaperItems = new ArrayList();
    public final ArrayList pendingItems = new ArrayList();

    private ThemeSearchBinding binding;
    /** The themes or wallpapers whose names hold the typed word. */
    private final ArrayList results = new ArrayList();

    public final ThemeSearchBinding getBinding() {
        return this.binding;
    }

    /**
     * Shows the search box and the result list, then loads the themes or wallpapers (ThemeCoroutine
     * kind 10) on a worker. The theme tab's search button names no tab: it searches themes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.tab = getIntent().getStringExtra("tab");
        if (this.tab == null) {
            this.tab = "theme";
        }
        setContentView(R.layout.theme_search_main);
        this.binding = new ThemeSearchBinding(findViewById(android.R.id.content));
        this.binding.searchInput.addTextChangedListener(this);
        this.binding.clearButton.setOnClickListener(new ViewClickListener(26, this));
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        RecyclerView.Adapter adapter;
        if (this.tab.equals("theme")) {
            layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(0, this));
            adapter = new ThemeLatestAdapter(this, this.results);
        } else {
            adapter = new WallpaperResultAdapter(this);
        }
        this.binding.list.setLayoutManager(layoutManager);
        this.binding.list.setAdapter(adapter);
        CoroutineLauncher.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), null, new ThemeCoroutine(this, null, 10), 2)
                .invokeOnCompletion(cause -> {
                    runOnUiThread(this::showResults);
                    return Unit.INSTANCE;
                });
    }

    /** Lists the loaded themes or wallpapers whose names hold the typed word (any case). */
    private void showResults() {
        String word = this.binding.searchInput.getText().toString().trim().toLowerCase(Locale.ROOT);
        this.results.clear();
        if (!word.isEmpty()) {
            ArrayList items = this.tab.equals("theme") ? this.themeList : this.wallpaperItems;
            synchronized (items) {
                for (Object item : items) {
                    String name = item instanceof ThemeItem ? ((ThemeItem) item).themeName : ((WallpaperItem2) item).name;
                    if (name != null && name.toLowerCase(Locale.ROOT).contains(word)) {
                        this.results.add(item);
                    }
                }
            }
        }
        this.binding.list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The clear button shows again as the word changes, also when it is erased (it then closes the
     * screen); the hint shows while no word is typed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        this.binding.clearButton.setVisibility(View.VISIBLE);
        this.binding.hintView.setVisibility(s.length() > 0 ? 8 : 0);
        showResults();
    }

    /** The wallpapers found as thumbnails; a tap opens the wallpaper to set it, as the store's feed does. */
    private static final class WallpaperResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ThemeSearchMainActivity activity;

        WallpaperResultAdapter(ThemeSearchMainActivity activity) {
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView thumbnail = new ImageView(parent.getContext());
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            thumbnail.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    FlagsHolder.dpToPx(parent.getContext(), 240f)));
            return new RecyclerView.ViewHolder(thumbnail) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            WallpaperItem2 wallpaper = (WallpaperItem2) this.activity.results.get(position);
            ImageView thumbnail = (ImageView) holder.itemView;
            thumbnail.setContentDescription(wallpaper.name);
            Glide.with(thumbnail).load(wallpaper.thumbnailUrl).into(thumbnail);
            thumbnail.setOnClickListener(v -> WallpaperSetActivity.launchWallpaperSet(this.activity, wallpaper));
        }

        @Override
        public int getItemCount() {
            return this.activity.results.size();
        }
    }

    /**
     * The themes to search (ThemeCoroutine kind 10): the store catalogue's themes, each with its
     * previews, the first as its cover; a missing or unreadable catalogue leaves the list as it is.
     */
    public static void loadThemes(ThemeSearchMainActivity activity) {
        String config = ThemeConfigService.getThemeConfig();
        if (config == null) {
            return;
        }
        ArrayList themes = new ArrayList();
        try {
            JSONArray array = new JSONObject(config).getJSONArray("themes");
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                ThemeItem item = new ThemeItem();
                item.themeName = object.optString("theme_name");
                item.savePath = ListUtils.themeDir;
                item.themeId = object.optInt("theme_id");
                item.likeCount = object.optInt("theme_like");
                item.zipSize = object.optDouble("zip_size");
                item.isPrime = object.optInt("prime_tag") == 1;
                item.zipUrl = Uri.encode(object.optString("zip_url"), "-![.:/,%?&=]");
                JSONArray previews = object.optJSONArray("theme_preview");
                for (int j = 0; previews != null && j < previews.length(); j++) {
                    item.previews.add(Uri.encode(previews.getString(j), "-![.:/,%?&=]"));
                }
                if (!item.previews.isEmpty()) {
                    item.coverUrl = item.previews.get(0);
                }
                item.fromStore = true;
                themes.add(item);
            }
        } catch (Exception e) {
            return;
        }
        synchronized (activity.themeList) {
            activity.themeList.clear();
            activity.themeList.addAll(themes);
        }
    }
}
