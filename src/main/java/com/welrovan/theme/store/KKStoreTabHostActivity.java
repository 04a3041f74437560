package com.welrovan.theme.store;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.liblauncher.ToolbarActivity;
import com.model.creative.launcher.R;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import unnamed.FontFragment;
import unnamed.ListUtils;
import unnamed.LiveWallpaperFragment;
import unnamed.MineFragment;
import unnamed.OnCheckedChangeHandler;
import unnamed.PageController;
import unnamed.WallpaperFragment;
import unnamed.WallpaperLikes;
import unnamed.WidgetFragment;

/**
 * The store's tab host. The static members keep the store's storage path and whether the user
 * has prime, as the launcher last found it.
 */
public class KKStoreTabHostActivity extends ToolbarActivity {
    private static final String KEY_PRIME_USER = "key_store_prime_user";

    /** The tabs' pages, the toolbar that names the tab shown, and the background behind them. */
    public ViewPager d;
    public Toolbar f;
    public View i;

    /** The tabs in their pages' order, as the tab row's handler (OnCheckedChangeHandler 0) turns them. */
    private static final List<String> TABS = Arrays.asList("THEME", "WALLPAPER", "LIVE_WALLPAPER", "MINE", "WIDGET", "FONT");
    private static final int[] TAB_BUTTONS = {R.id.rb_theme, R.id.rb_wallpaper, R.id.rb_livewallpaper, R.id.rb_mine, R.id.rb_widget, R.id.rb_font};

    public static String storagePath;
    /** Categories and tags the user showed interest in; the latest themes matching them come first. */
    public static final java.util.ArrayList pendingItems = new java.util.ArrayList();

    /**
     * App-specific external storage is used when there is one, the shared external root
     * otherwise; the store's theme and wallpaper folders lie in it.
     */
    public static void initStoragePath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = Environment.getExternalStorageDirectory();
        }
        if (dir != null) {
            storagePath = dir.getPath();
            ListUtils.themeDir = storagePath + "/.ThemePlay/";
            WallpaperLikes.wallpaperDir = ListUtils.themeDir + "wallpaper/";
        }
    }

    /**
     * The store as a tab host (the prime screen's themes entry opens it): the store's pages in a
     * pager under the toolbar, the tab row below them; it opens at the tab the intent names
     * ("EXTRA_TAB"), or the theme tab.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (TextUtils.isEmpty(storagePath)) {
            initStoragePath(this);
        }
        setContentView(R.layout.activity_store_tab_host);
        this.f = getMToolbar();
        this.i = findViewById(R.id.store_tab_host_background);
        this.d = findViewById(R.id.store_tab_host_pager);
        this.d.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return new PageController();
                    case 1: return new WallpaperFragment();
                    case 2: return new LiveWallpaperFragment();
                    case 3: return new MineFragment();
                    case 4: return new WidgetFragment();
                    default: return new FontFragment();
                }
            }

            @Override
            public int getCount() {
                return TABS.size();
            }
        });
        RadioGroup tabs = findViewById(R.id.store_tab_host_tabs);
        tabs.setOnCheckedChangeListener(new OnCheckedChangeHandler(this, 0));
        // A swipe to another page checks that page's tab.
        this.d.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabs.check(TAB_BUTTONS[position]);
            }
        });
        int tab = Math.max(0, TABS.indexOf(getIntent().getStringExtra("EXTRA_TAB")));
        tabs.check(TAB_BUTTONS[tab]);
    }

    public static boolean loadPrimeUser(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_PRIME_USER, false);
    }

    public static void setPrimeUser(Context context) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY_PRIME_USER, true).commit();
    }

    /** Opens the store (SimpleStoreActivity) at the tab that page names, or the theme tab. */
    public static void launch(Context context, String page, int tab, boolean newTask) {
        android.content.Intent intent = new android.content.Intent(context, SimpleStoreActivity.class);
        if (page != null) {
            intent.putExtra("EXTRA_TAB", page);
        }
        if (newTask) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
