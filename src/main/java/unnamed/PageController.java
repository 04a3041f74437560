/*
 * Fragment controller for a theme store screen. On its first resume it fills a pager and a tab
 * strip, either with a single feed page or with a latest page and a category page, depending on
 * isFeedMode. When the package name ends in ".test", the same setup also shows a theme-directory
 * selector, fed from saved JSON, a built-in fallback list and a downloaded config, plus a switch
 * for the static testThemesEnabled flag. A broadcast receiver lives from onStart to onStop,
 * needsRefresh makes a later resume reload the latest and category pages, and onDestroy stops the
 * latest page loading and cancels the feed page's coroutine scope.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.welrovan.theme.AppConstants;
import com.welrovan.theme.store.ThemeCategoryView;
import com.welrovan.theme.store.ThemeLatestView;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.fragment.ThemeFragment$registerReceiver$1;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.lib.request.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PageController extends BaseThemeFragment implements PageChangeListener {
    /**
     * Static, so it is shared by every instance; onCreate resets it to false, and the test switch
     * shows and is wired to it.
     */
    public static boolean testThemesEnabled;
    /**
     * Assigned in onCreateView; reads go through getBinding, which refuses a null value.
     */
    public ThemePageBinding binding;
    /**
     * Rebuilt on every onStart and unregistered in onStop.
     */
    public ThemeFragment$registerReceiver$1 themeReceiver;

    /**
     * These page views are created once in onResume, and only the ones for the current mode exist;
     * the others stay null, which is why every use is null-checked.
     */
    public ThemeLatestView latestView;

    public ThemeCategoryView categoryView;

    public ThemeFeedView feedView;
    /**
     * Pages handed to the pager adapter, in the order their tabs are added.
     */
    public final ArrayList pages = new ArrayList();
    /**
     * Index of the selected page; onResume sets its starting value, and onPageSelected keeps it in
     * step with the pager.
     */
    public int currentTab;
    /**
     * Checked on each resume; when set, the latest page shows loading and the category page
     * reloads, then the flag is cleared.
     */
    public boolean needsRefresh;
    /**
     * Guards the one-time pager and tab setup, so later resumes only handle the refresh step.
     */
    public boolean isPagerInitialized;
    /** Set while a broadcast refreshes the pages. */
    public boolean refreshing;

    public final ThemePageBinding getBinding() {
        ThemePageBinding current = this.binding;
        if (current != null) {
            return current;
        }
        // throwUninitialized is expected to throw; if it returns, throw null still ends in a
        // NullPointerException, so a null binding never escapes.
        BindingErrors.throwUninitialized("binding");
        throw null;
    }

    /**
     * Skips the pager call when i is already the current tab.
     */
    public final void setCurrentPage(int i) {
        if (this.currentTab != i) {
            getBinding().pager.setCurrentItem(i);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireContext throws if the fragment has no context, so creation fails before the
        // config load is attempted.
        requireContext().getClass();
        // Each creation starts with test themes switched off.
        testThemesEnabled = false;
        ThemeConfigService.loadConfig(getContext());
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Drops the activity window's background drawable; a missing activity or window is
                // skipped.
                window.setBackgroundDrawable(null);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        layoutInflater.getClass();
        // Inflates the layout into a data binding without attaching it to viewGroup; the fragment
        // returns its root view.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, 2131559231, viewGroup, false);
        inflated.getClass();
        this.binding = (ThemePageBinding) inflated;
        return getBinding().getRoot();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ThemeLatestView themeLatestView = this.latestView;
        if (themeLatestView != null) {
            // Clearing needsLoad on the latest page, and cancelling the feed page's coroutine
            // scope below, end their work when the fragment is destroyed.
            themeLatestView.needsLoad = false;
        }
        ThemeFeedView themeFeedView = this.feedView;
        if (themeFeedView != null) {
            CoroutineScopeKt.cancel(themeFeedView, null);
        }
    }

    /**
     * Required by PageChangeListener; scroll state and offsets need no handling here.
     */
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(float f, int i) {
    }

    @Override
    public final void onPageSelected(int i) {
        // Records the new page and mirrors the selection in the tab strip.
        this.currentTab = i;
        getBinding().tabs.setCurrentTab(i);
    }

    @Override
    public final void onResume() {
        // Any Throwable from setup is rethrown unchanged through rethrow, so checked exceptions,
        // such as those from file creation, pass up without being declared.
        try {
            super.onResume();
            // One-time setup: build the pages, tabs and listeners, then set isPagerInitialized at
            // the end.
            if (!this.isPagerInitialized) {
                // The applied theme name is handed to the category page through setApply.
                String appliedTheme = AppConstants.getCurrentTheme(getContext());
                boolean feedMode = this.isFeedMode;
                // Feed mode builds only the feed view; otherwise the latest and category views are
                // built, and both start from restoreState(null).
                if (feedMode) {
                    this.feedView = new ThemeFeedView(Objects.requireNonNull(requireContext()), null);
                } else {
                    ThemeLatestView view = new ThemeLatestView(requireContext(), null, 6, 0);
                    view.restoreState(null);
                    this.latestView = view;
                    ThemeCategoryView categoryPage = new ThemeCategoryView(requireContext());
                    categoryPage.setApply(appliedTheme);
                    categoryPage.restoreState(null);
                    this.categoryView = categoryPage;
                }
                boolean isFeed = this.isFeedMode;
                ArrayList pageList = this.pages;
                // In feed mode the single feed tab uses index 2, the value currentTab also
                // records, and the toolbar button is hidden.
                if (isFeed) {
                    this.currentTab = 2;
                    ThemeFeedView feed = this.feedView;
                    if (feed != null) {
                        pageList.add(feed);
                        getBinding().tabs.addTab(2, getString(2131953875), new TabSelectListener(this, 1));
                    }
                    getBinding().toolbarButton.setVisibility(View.GONE);
                } else {
                    // Otherwise the latest page takes tab 0 and the category page tab 1, and the
                    // toolbar button gets a click listener.
                    this.currentTab = 0;
                    ThemeLatestView latest = this.latestView;
                    if (latest != null) {
                        pageList.add(latest);
                        getBinding().tabs.addTab(0, getString(2131953875), new SwitchingHandler(22, this));
                    }
                    ThemeCategoryView category = this.categoryView;
                    if (category != null) {
                        pageList.add(category);
                        getBinding().tabs.addTab(1, getString(2131953869), new TabSelectListener(this, 0));
                    }
                    getBinding().toolbarButton.setOnClickListener(new PageClickListener(this, 0));
                }
                // The pager and tabs are positioned before this fragment is added as page
                // listener, so the initial selection does not reach onPageSelected.
                getBinding().pager.setAdapter(new MultiTypePagerAdapter(pageList));
                getBinding().pager.setCurrentItem(this.currentTab);
                getBinding().tabs.setCurrentTab(this.currentTab);
                getBinding().pager.addOnPageChangeListener(this);
                String packageName = requireContext().getPackageName();
                packageName.getClass();
                // Test builds are detected solely by the package name ending in ".test"; only they
                // get the theme selector and the test switch.
                if (StringPrefixUtils.endsWith(packageName, ".test", false)) {
                    getBinding().themeSelector.setVisibility(View.VISIBLE);
                    Context context = requireContext();
                    context.getClass();
                    // The saved value is expected to be a JSON object whose "theme" array lists
                    // directory names; for example, {"theme":["A","B"]} yields two entries.
                    String string = PreferenceManager.getDefaultSharedPreferences(context).getString("test_themes_dir_cfg", "");
                    // A Ref holder lets the download callback and the selection listener share the
                    // directory array, and lets its element be replaced.
                    Ref.ObjectRef themeDirs = new Ref.ObjectRef();
                    themeDirs.element = new String[0];
                    Object result;
                    // Any parse failure lands in the catch below and leaves the empty array in
                    // place until the fallback applies.
                    try {
                        ArrayList list = new ArrayList();
                        // optJSONArray returns null when the key is missing, and array.length()
                        // then throws, which is caught like any other parse error.
                        JSONArray array = new JSONObject(string).optJSONArray("theme");
                        int length = array.length();
                        for (int i = 0; i < length; i++) {
                            String dir = array.optString(i);
                            dir.getClass();
                            list.add(dir);
                        }
                        themeDirs.element = list.toArray(new String[0]);
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        // Wraps the error as a Result.Failure, so Outcome.exceptionOrNull below
                        // can tell failure from success.
                        Result.Failure failure = new Result.Failure(th);
                        result = failure;
                    }
                    // Fall back to the built-in theme folders when the saved config can't be read
                    if (Outcome.exceptionOrNull(result) != null) {
                        themeDirs.element = new String[]{"Themes", "Themes2", "Xmodel_Color OS Themes", "Xmodel_Deep OS Themes"};
                    }

                    // createNewFile creates the file only when none exists; an IOException from it
                    // reaches the outer catch and is rethrown.
                    File file = new File(context.getCacheDir(), "test_theme.json");
                    file.createNewFile();
                    HashMap requests = Request.requestMap;
                    // Downloads the remote test-directory config into that cache file;
                    // TestConfigCallback receives the file, the context, the shared themeDirs
                    // holder and this fragment to act on the result.
                    Request.Companion.download("https://config.example/server_resource_update/test/Theme_test_dir_cfg.json", file, new TestConfigCallback(file, context, themeDirs, this));

                    // The selector lists the array held at this moment, parsed from preferences or
                    // taken from the fallback list.
                    getBinding().themeSelector.setAdapter(new ArrayAdapter(requireContext(), 2131558862, (Object[]) themeDirs.element));
                    Context prefsContext = requireContext();
                    prefsContext.getClass();
                    // The saved theme name defaults to "Theme1", and the null check below covers a
                    // stored null as well.
                    String savedName = PreferenceManager.getDefaultSharedPreferences(prefsContext).getString("theme_test_theme_name", "Theme1");
                    String themeName = savedName != null ? savedName : "Theme1";
                    AdapterView spinner = getBinding().themeSelector;
                    // indexOf gives -1 when the name is not in the list, and that case selects
                    // entry 0; for example, "Theme1" against the fallback list selects "Themes".
                    int index = ArraysKt.indexOf((Object[]) themeDirs.element, themeName);
                    spinner.setSelection(index < 0 ? 0 : index);
                    // The listener receives the holder rather than the array, so a later
                    // replacement of its element is visible through it.
                    getBinding().themeSelector.setOnItemSelectedListener(new SelectionListener(1, this, themeDirs));
                    getBinding().testSwitch.setVisibility(View.VISIBLE);
                    // The switch shows the static flag's current value.
                    getBinding().testSwitch.setChecked(testThemesEnabled);
                    getBinding().testSwitch.setOnCheckedChangeListener(new TestSwitchListener(this, context));
                } else {
                    getBinding().testSwitch.setVisibility(View.GONE);
                }
                View navigationView = getBinding().navigationButton;
                navigationView.getClass();
                // Same listener type as the toolbar button, created with argument 1 instead of 0.
                navigationView.setOnClickListener(new PageClickListener(this, 1));
                // Binds the tab strip to the pager only after all tabs and the adapter are in
                // place.
                getBinding().tabs.setViewPager(getBinding().pager);
                this.isPagerInitialized = true;
            }
            // Runs on every resume, including the first, after any setup.
            if (this.needsRefresh) {
                ThemeLatestView themeLatestView = this.latestView;
                if (themeLatestView != null) {
                    themeLatestView.showLoading();
                }
                ThemeCategoryView themeCategoryView = this.categoryView;
                if (themeCategoryView != null) {
                    themeCategoryView.reload();
                }
                // Cleared, so each request causes one reload.
                this.needsRefresh = false;
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        ThemeFeedView themeFeedView = this.feedView;
        if (themeFeedView != null) {
            themeFeedView.onHide();
        }
        // A new receiver is built on every start; it listens for theme installed, theme
        // uninstalled and go-to-categories actions.
        this.themeReceiver = new ThemeFragment$registerReceiver$1(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.welrovan.themeaction_uninstalled_theme");
        intentFilter.addAction("com.welrovan.themeaction_installed_theme");
        intentFilter.addAction("goto_categories_action");
        try {
            Context context = requireContext();
            ThemeFragment$registerReceiver$1 receiver = this.themeReceiver;
            if (receiver == null) {
                BindingErrors.throwUninitialized("receiver");
                throw null;
            }
            // Any Exception here is printed and swallowed, so the fragment keeps running without
            // broadcasts.
            ContextCompatHelper.registerReceiver(context, receiver, intentFilter, 4);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        try {
            Context context = requireContext();
            ThemeFragment$registerReceiver$1 receiver = this.themeReceiver;
            if (receiver == null) {
                BindingErrors.throwUninitialized("receiver");
                throw null;
            }
            // If registration in onStart failed, unregisterReceiver throws
            // IllegalArgumentException, which is printed and swallowed here.
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked ones included, is thrown as is;
     * the RuntimeException return type lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
