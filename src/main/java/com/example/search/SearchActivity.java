/*
 * A launcher search screen that shows configurable cards (recent apps, hot sites, hot words),
 * filters the installed apps as the user types, and opens a web search with the chosen engine.
 * onCreate reads the card order from preferences, builds the cards through showCards, and wires
 * listeners to the query field, engine picker and scroll views. The field state (1 for default
 * cards, 2 for the engine picker, 3 for typing and results) is set by onClick, afterTextChanged
 * and onBackPressed, and each then calls showSearchTransition, which shows and hides the panels to
 * match. afterTextChanged ranks the apps in allApps against the typed keywords, and rotateHotWords
 * pages hotWords six at a time into hotWordList, the list the hot word adapter displays.
 */
package com.example.search;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.example.search.model.HotWordInfo;
import com.example.search.utils.FullyGridLayoutManager;
import com.example.search.view.OverScrollRecyclerView;
import com.liblauncher.ToolbarActivity;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import unnamed.TaskRunner;
import unnamed.SearchScrollListener;
import unnamed.RecyclerScrollListener;
import unnamed.SearchKeyListener;
import unnamed.SearchLayoutBinding;
import unnamed.HotWordAdapter;
import unnamed.DisplayUtils;
import unnamed.HotWordLayoutBinding;
import unnamed.AppInfo2;
import unnamed.RecentAppsLayoutBinding;
import unnamed.ViewClickListener;
import unnamed.HotSiteAdapter;
import unnamed.HotSiteLayoutBinding;
import unnamed.SearchHelper;
import unnamed.SearchResultAdapter;
import unnamed.AppDataProvider;
import unnamed.ListUtils;
import unnamed.ClickDispatcher2;
import unnamed.OnCheckedChangeHandler;
import unnamed.KeyframeInterpolator;
import unnamed.SearchActivityClickListener;
import unnamed.ThemeHelper;
import unnamed.AnimationUpdateListener2;
import unnamed.CheckBoxClickListener;
import unnamed.ListenerRegistry;
import unnamed.PinyinHelper;
import unnamed.BrowserLauncher;
import unnamed.FabAnimatorHolder;
import unnamed.SearchRunnable;
import unnamed.ParcelReader;
import unnamed.SearchDelayedTask;
import unnamed.ScrollViewListenerImpl;
import unnamed.RefreshCallback;
import unnamed.AnimationVisibilityListener;

/**
 * Acts as the click listener for its own buttons, as the TextWatcher of queryField, and as a
 * RefreshCallback that onCreate adds to SearchHelper's listener registry so scheduleRefresh can be
 * called on it.
 */
public class SearchActivity extends ToolbarActivity implements View.OnClickListener, TextWatcher, RefreshCallback {
    /**
     * Splits the lowercased query into keywords on runs of whitespace, including Unicode space
     * characters, so "maps  go" gives two keywords.
     */
    public static final Pattern WHITESPACE_PATTERN = Pattern.compile("[\\s|\\p{javaSpaceChar}]+");
    public LinearLayout queryPanel;
    public EditText queryField;
    public ImageView editEngineButton;
    public View engineLayout;
    public RadioGroup engineRadioGroup;
    public CheckBox notificationSwitch;

    public SearchLayoutBinding binding;

    /**
     * Restores the default content only when the field is empty, then hides the soft keyboard from
     * whichever view holds focus; with no focused view the keyboard is left as it is.
     */
    public static void hideKeyboardAndReset(SearchActivity activity) {
        if (TextUtils.isEmpty(activity.binding.queryField.getText())) {
            activity.binding.defaultContent.setVisibility(View.VISIBLE);
            activity.binding.backButton.setVisibility(View.VISIBLE);
            activity.binding.clearButton.setVisibility(View.GONE);
        }
        View view = activity.getCurrentFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Read in onCreate from the default preferences, and used there only to toggle the night mode
     * banner when isLauncherPackage is false.
     */
    public boolean nightMode = false;

    /**
     * Card keys in display order, such as "recent" or "hot_word"; onActivityResult replaces the
     * whole list and shows the cards again.
     */
    public ArrayList cardList = new ArrayList<>();

    /**
     * The apps that afterTextChanged searches; it is replaced, not merged, when the recent card is
     * built or in the fallback in onCreate.
     */
    public ArrayList allApps = new ArrayList<>();

    /**
     * Reference to this activity that is handed to the result adapter and used for preference
     * lookups.
     */
    public final SearchActivity self = this;

    /**
     * Set true at the end of onCreate; scheduleRefresh posts its task only while this is false.
     */
    public boolean firstLoad = false;

    /**
     * True when the package name equals one of two fixed launcher package names; it is passed to
     * each SearchResultAdapter and skips the night mode banner handling in onCreate.
     */
    public boolean isLauncherPackage = false;
    /**
     * Screen state read by showSearchTransition and onBackPressed: 1 shows the cards, 2 the engine
     * picker, 3 the query with results.
     */
    public int state = 1;
    public LinearLayout resultLayout;
    public OverScrollRecyclerView resultRecycler;
    public RecentAppsLayoutBinding recentAppsBinding;
    /**
     * Mirrors "recent_app_expand_enable" in the "search_setting" preferences; the expand button
     * flips it and saves it right away.
     */
    public boolean recentAppExpanded;
    public HotSiteLayoutBinding hotSiteBinding;
    public HotSiteAdapter hotSiteAdapter;
    public HotWordLayoutBinding hotWordBinding;
    public AppDataProvider appProvider;
    public HotWordAdapter hotWordAdapter;
    /**
     * The hot word adapter holds this same instance, so rotateHotWords edits it in place and then
     * notifies the adapter instead of replacing it.
     */
    public final ArrayList hotWordList = new ArrayList<>();
    /**
     * Handed by reference to HotSiteAdapter when the hot site card is built, so changes to this
     * list show there after a notify.
     */
    public ArrayList hotSites = new ArrayList<>();
    /**
     * Full pool of hot words; rotateHotWords reads from it and shuffles it after a batch that
     * wraps.
     */
    public ArrayList hotWords = new ArrayList<>();
    /**
     * Holds the lowercased country code of the current locale, for example "us" for "US".
     */
    public Bundle extras;
    /**
     * Both animators are created with the hot word card and stay null until then; the refresh icon
     * spins without end, the show icon spins once.
     */
    public ObjectAnimator refreshIconAnimator;
    public ObjectAnimator showIconAnimator;
    /**
     * Start position of the next hot word batch; its first value comes from the "count_hotwords"
     * preference, with an integer resource as the default.
     */
    public int hotWordIndex;
    /**
     * Reassigned to different preference files ("card" and "engine_style") by whichever method ran
     * last, so each method reopens the file it needs rather than trusting this field.
     */
    public SharedPreferences prefs;

    /**
     * Starts the activity in a new task with both flags as extras. Any exception, from starting or
     * from the cast when the context is not an Activity, is swallowed; in the cast case the
     * activity may already be started but without the custom transition.
     */
    public static void launch(Context activity, boolean withNews, boolean drawerOpen) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("extra_with_news", withNews);
        intent.putExtra("extra_drawer_open", drawerOpen);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
            ((Activity) activity).overridePendingTransition(2130772062, 2130771984);
        } catch (Exception e) {
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String string = editable.toString();
        if (TextUtils.isEmpty(string)) {
            return;
        }
        string = string.toLowerCase();
        // Splitting on whitespace can yield an empty first keyword when the text starts with a
        // space. An empty keyword would match every label through contains, so it is skipped.
        String[] keywords = WHITESPACE_PATTERN.split(string);
        // rank1 to rank11 collect the apps by rank, and results joins them at the end.
        ArrayList results = new ArrayList<>();
        ArrayList rank1 = new ArrayList<>();
        ArrayList rank2 = new ArrayList<>();
        ArrayList rank3 = new ArrayList<>();
        ArrayList rank4 = new ArrayList<>();
        ArrayList rank5 = new ArrayList<>();
        ArrayList rank6 = new ArrayList<>();
        ArrayList rank7 = new ArrayList<>();
        ArrayList rank8 = new ArrayList<>();
        ArrayList rank9 = new ArrayList<>();
        ArrayList rank10 = new ArrayList<>();
        ArrayList rank11 = new ArrayList<>();

        // Each app gets one rank from 1 to 11, and results are shown grouped by rank, best first.
        // Within a rank, apps keep their order in allApps.
        for (AppInfo2 appInfo : (ArrayList<AppInfo2>) allApps) {
            // Lower ranks are better matches; 0 means no match
            int rank = 0;
            // An app with an empty label keeps rank 0 and never appears in the results.
            if (!TextUtils.isEmpty(appInfo.label)) {
                try {
                    String applicationLabel = appInfo.label.toString().toLowerCase();
                    // The pinyin of the label, with syllables separated by spaces; joinedPinyin
                    // drops those spaces so a keyword can run across a syllable boundary.
                    String pinyin = PinyinHelper.getInstance().toPinyin(applicationLabel).toLowerCase();
                    applicationLabel.trim().replaceAll(" ", "");
                    String joinedPinyin = pinyin.trim().replaceAll(" ", "");
                    for (int i = 0; i < keywords.length; i++) {
                        String keyword = keywords[i];
                        if (keyword.isEmpty()) {
                            continue;
                        }
                        // Rank 1 covers the keyword anywhere in the label, or as a prefix of the
                        // spaced or joined pinyin.
                        if (applicationLabel.contains(keyword) || pinyin.startsWith(keyword) || joinedPinyin.startsWith(keyword)) {
                            rank = 1;
                        } else {
                            String[] labelWords = applicationLabel.split(" ");
                            String[] pinyinWords = pinyin.split(" ");
                            boolean matched = false;
                            rank = 0;
                            // A single index walks the label words first and the pinyin words
                            // after them, and the first prefix hit stops the walk, so a label word
                            // hit is found before any pinyin word hit.
                            for (int index = 0; index < labelWords.length + pinyinWords.length; index++) {
                                if (index < labelWords.length) {
                                    if (labelWords[index].startsWith(keyword)) {
                                        // A label word after the fourth gives rank 5
                                        if (index < 4) {
                                            rank = index + 1;
                                            matched = true;
                                        } else {
                                            rank = 5;
                                            matched = true;
                                        }
                                        break;
                                    }
                                } else {
                                    int pinyinIndex = index - labelWords.length;
                                    if (pinyinWords[pinyinIndex].startsWith(keyword)) {
                                        // Pinyin word positions 0 to 3 map to ranks 5 to 8 and
                                        // later positions to 9. For example, with pinyin "da di
                                        // tu" and keyword "tu", no prefix or substring check
                                        // before this one matches, and word 2 starts with "tu",
                                        // giving rank 7.
                                        rank = pinyinIndex < 4 ? pinyinIndex + 5 : 9;
                                        matched = true;
                                        break;
                                    }
                                }
                            }
                            // Rank 10 matches against the first letters of the pinyin syllables.
                            // For example, pinyin "wei xin" gives the initials "wx", so "wx" or
                            // "x" matches. Empty pinyin words are skipped.
                            if (!matched) {
                                String initials = "";
                                for (int j = 0; j < pinyinWords.length; j++) {
                                    if (pinyinWords[j].length() > 0) {
                                        initials = initials + pinyinWords[j].substring(0, 1);
                                    }
                                }
                                if (initials.contains(keyword)) {
                                    rank = 10;
                                    matched = true;
                                }
                            }
                            if (!matched) {
                                // Match against the joined pinyin with leading syllables removed
                                String rest = joinedPinyin;
                                // The loop stops before the last syllable and drops one more
                                // leading syllable on each pass. With pinyin "da di tu" and
                                // keyword "ditu", removing "da" leaves "ditu", which matches and
                                // gives rank 11. Empty syllables do not advance the string.
                                for (int j = 0; j < pinyinWords.length - 1; j++) {
                                    int length = pinyinWords[j].length();
                                    if (length > 0) {
                                        rest = rest.substring(length, rest.length());
                                        if (rest.startsWith(keyword)) {
                                            rank = 11;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // The first keyword that gives a nonzero rank decides the app's rank, and
                        // later keywords are not tried. For example, with "zz map", "zz" ranks
                        // nothing and "map" can then give rank 1.
                        if (rank != 0) {
                            break;
                        }
                    }
                } catch (Exception e) {
                    // A failure in the pinyin conversion or the matching drops the app from the
                    // results and does not stop the search.
                    rank = 0;
                }
            }
            switch (rank) {
                case 1:
                    rank1.add(appInfo);
                    break;
                case 2:
                    rank2.add(appInfo);
                    break;
                case 3:
                    rank3.add(appInfo);
                    break;
                case 4:
                    rank4.add(appInfo);
                    break;
                case 5:
                    rank5.add(appInfo);
                    break;
                case 6:
                    rank6.add(appInfo);
                    break;
                case 7:
                    rank7.add(appInfo);
                    break;
                case 8:
                    rank8.add(appInfo);
                    break;
                case 9:
                    rank9.add(appInfo);
                    break;
                case 10:
                    rank10.add(appInfo);
                    break;
                case 11:
                    rank11.add(appInfo);
                    break;
                default:
                    break;
            }

        }
        // Concatenation in rank order gives best matches first, with allApps order kept inside
        // each rank.
        results.addAll(rank1);
        results.addAll(rank2);
        results.addAll(rank3);
        results.addAll(rank4);
        results.addAll(rank5);
        results.addAll(rank6);
        results.addAll(rank7);
        results.addAll(rank8);
        results.addAll(rank9);
        results.addAll(rank10);
        results.addAll(rank11);
        // A new grid layout manager with four columns and a new adapter are set on each change;
        // with no matches the result panel is hidden, but the state still becomes 3.
        if (results.size() > 0) {
            this.resultRecycler.setLayoutManager(new FullyGridLayoutManager(4));
            resultRecycler.setAdapter(new SearchResultAdapter(this.self, results, this.isLauncherPackage));
            resultLayout.setVisibility(View.VISIBLE);
        } else {
            resultLayout.setVisibility(View.GONE);
        }
        this.state = 3;
        showSearchTransition();

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onBackPressed() {
        // With the engine picker or the results showing, back clears the field and returns to the
        // cards instead of leaving. setText("") also runs onTextChanged with empty text, which
        // shows the cards again. In state 3 with no results showing, the field is cleared and the
        // activity then closes.
        if (this.state == 2 || this.resultLayout.getVisibility() == View.VISIBLE) {
            queryField.setText("");
            this.state = 1;
            showSearchTransition();
            binding.defaultContent.setVisibility(View.VISIBLE);
            binding.backButton.setVisibility(View.VISIBLE);
            binding.clearButton.setVisibility(View.GONE);
            return;
        }
        if (this.state == 3 && this.queryField != null) {
            this.queryField.setText("");
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the view id. The edit engine button opens the picker and marks the stored
        // engine; the unnamed numeric id focuses the field, toggles the keyboard and enters state
        // 3; the expand button flips, saves and animates the recent apps overflow.
        int id = view.getId();
        if (id == R.id.btn_refresh) {
            rotateHotWords();
        } else if (id == R.id.edit_engine) {
            this.state = 2;
            showSearchTransition();
            selectDefaultEngine();
        } else if (id == R.id.btn_search) {
            searchOnBrowser();
        } else if (id == 2131362923) {
            this.queryField.requestFocus();
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            this.state = 3;
            showSearchTransition();
        } else if (id == R.id.btn_expand) {
            recentAppExpanded = !recentAppExpanded;

            // The search_setting preferences are opened lazily here and in showCards, and
            // whichever runs first creates them.
            if (ParcelReader.searchSettings == null) {
                ParcelReader.searchSettings = getApplicationContext().getSharedPreferences("search_setting", 0);
            }
            ParcelReader.searchSettings.edit().putBoolean("recent_app_expand_enable", recentAppExpanded).apply();

            if (recentAppExpanded) {
                // The arrow turns to 90 degrees when expanded and back to 0 when collapsed, over
                // the same 268 ms.
                recentAppsBinding.expandButton.animate().rotation(90.0F).setDuration(268L).start();
                animateExpand(recentAppsBinding.expandRecycler, true);
            } else {
                recentAppsBinding.expandButton.animate().rotation(0.0F).setDuration(268L).start();
                animateExpand(recentAppsBinding.expandRecycler, false);
            }
        }
    }

    @Override
    public final void finish() {
        // The exit transition is applied after super.finish() so it takes effect for this activity
        // closing.
        super.finish();
        overridePendingTransition(2130771984, 2130772061);
    }

    @Override
    public final void scheduleRefresh() {
        // Posts SearchDelayedTask kind 2 after 100 ms only when SearchHelper reports a refresh is
        // needed and firstLoad is false; onCreate posts the same task with no check.
        if (SearchHelper.needsRefresh() && !this.firstLoad) {
            new Handler().postDelayed(new SearchDelayedTask(this, 2), 100L);
            this.firstLoad = false;
        }
    }

    public final void animateExpand(View view, boolean down) {
        // The view is measured at the parent's inner width and unbounded height to get its full
        // content height, even while it is hidden.
        View parent = (View) view.getParent();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = view.getMeasuredHeight();

        int startHeight;
        int endHeight;
        if (down) {
            // Expanding makes the view visible before the height grows from 0;
            // AnimationVisibilityListener receives the direction so it can handle the end of the
            // animation.
            view.setVisibility(View.VISIBLE);
            endHeight = targetHeight;
            startHeight = 0;
        } else {
            startHeight = targetHeight;
            endHeight = 0;
        }

        ValueAnimator valueAnimator = ValueAnimator.ofInt(startHeight, endHeight);
        valueAnimator.addUpdateListener(new AnimationUpdateListener2(view, targetHeight, 1));

        valueAnimator.addListener(new AnimationVisibilityListener(view, down));
        // The duration is 2.6 ms per dp of height. For example, 300 px at density 2.0 is 150 dp,
        // which gives 390 ms; a height of 0 gives a zero duration.
        valueAnimator.setDuration((int) (targetHeight * 2.6F / getResources().getDisplayMetrics().density));
        // Cubic curve with control points (0.25, 0.1) and (0.25, 1)
        TimeInterpolator interpolator;
        if (DisplayUtils.useStandardCurve) {
            interpolator = new PathInterpolator(0.25F, 0.1F, 0.25F, 1.0F);
        } else {
            // Sample the same curve into lookup tables
            KeyframeInterpolator k = new KeyframeInterpolator();
            interpolator = k;
            Path path = new Path();
            path.moveTo(0.0F, 0.0F);
            path.cubicTo(0.25F, 0.1F, 0.25F, 1.0F, 1.0F, 1.0F);
            PathMeasure pathMeasure = new PathMeasure(path, false);
            float length = pathMeasure.getLength();
            // One sample for every 0.002 of path length, plus one so both ends are included. A
            // length of 1.5, for example, gives 751 points.
            int numPoints = (int) (length / 0.002F) + 1;
            k.controlPoint1 = new float[numPoints];
            k.controlPoint2 = new float[numPoints];
            float[] coordinates = new float[2];
            for (int i = 0; i < numPoints; i++) {
                // Each sample index is turned into a distance along the path, so the first point
                // is at 0 and the last at the full length; x values go into controlPoint1 and y
                // values into controlPoint2.
                pathMeasure.getPosTan(i * length / (numPoints - 1), coordinates, null);
                ((float[]) k.controlPoint1)[i] = coordinates[0];
                ((float[]) k.controlPoint2)[i] = coordinates[1];
            }
        }
        valueAnimator.setInterpolator(interpolator);

        valueAnimator.start();
    }

    public final void showCards(List list) {
        // Each card is inflated once and kept in its binding field; later calls reuse it, detach
        // it from any old parent and add it again in list order. Unknown keys are ignored, and a
        // key listed twice ends with its card in the later position.
        this.binding.cardContainer.removeAllViews();
        for (String str : (List<String>) list) {
            switch (str) {
                case "recent":
                    if (recentAppsBinding == null) {
                        ArrayList<AppInfo2> recentApps;
                        if (getApplication() instanceof AppDataProvider) {
                            // allApps then points at the application's own list, not a copy, and
                            // clearing first empties the list object it held before.
                            if (!this.allApps.isEmpty()) {
                                allApps.clear();
                            }
                            appProvider = (AppDataProvider) getApplication();
                            allApps = ((LauncherApplication) appProvider).getAllApps();
                            // A copy: the blank cell and the split below stay out of the
                            // application's list, which the sidebar's recent card shows too.
                            recentApps = new ArrayList<>(((LauncherApplication) appProvider).getRecentApps());
                        } else {
                            recentApps = null;
                        }

                        LayoutInflater rootLayout = LayoutInflater.from(this);
                        recentAppsBinding = (RecentAppsLayoutBinding) DataBindingUtil.inflate(rootLayout, 2131559111, binding.cardContainer, false);
                        recentAppsBinding.recentRecycler.setLayoutManager(new FullyGridLayoutManager(4));

                        recentAppsBinding.expandRecycler.setLayoutManager(new FullyGridLayoutManager(4));
                        recentAppsBinding.expandButton.setOnClickListener(this);

                        if (ParcelReader.searchSettings == null) {
                            ParcelReader.searchSettings = getApplicationContext().getSharedPreferences("search_setting", 0);
                        }

                        recentAppExpanded = ParcelReader.searchSettings.getBoolean("recent_app_expand_enable", false);

                        // An empty or null recent list gets one blank AppInfo2, so the grid shows
                        // a single empty cell instead of nothing.
                        if (ListUtils.isEmpty(recentApps)) {
                            if (recentApps == null) {
                                recentApps = new ArrayList<>();
                            }
                            recentApps.add(new AppInfo2());
                        }

                        ArrayList expandRecentApps = new ArrayList<>();
                        // The first eight recent apps (two rows of four) go to the main grid and
                        // the rest to the expand grid; with 11 apps, 8 are shown and 3 go under
                        // the expand button.
                        if (recentApps.size() > 8) {

                            for (int i = 8; i < recentApps.size(); i++) {
                                expandRecentApps.add(recentApps.get(i));
                            }
                            recentApps.removeAll(expandRecentApps);
                        }

                        SearchResultAdapter adapter = new SearchResultAdapter(this, recentApps, isLauncherPackage);
                        recentAppsBinding.recentRecycler.setAdapter(adapter);

                        // Without overflow the expand button is hidden; with it, the saved
                        // expanded state is restored at once, with no animation.
                        if (expandRecentApps.size() > 0) {

                            SearchResultAdapter adapter2 = new SearchResultAdapter(this, expandRecentApps, isLauncherPackage);
                            recentAppsBinding.expandRecycler.setAdapter(adapter2);
                            if (recentAppExpanded) {
                                recentAppsBinding.expandRecycler.setVisibility(View.VISIBLE);
                                recentAppsBinding.expandButton.setRotation(90.0F);
                            } else {
                                recentAppsBinding.expandRecycler.setVisibility(View.GONE);
                                recentAppsBinding.expandButton.setRotation(0.0F);
                            }
                        } else {
                            recentAppsBinding.expandRecycler.setVisibility(View.GONE);
                            recentAppsBinding.expandButton.setVisibility(View.GONE);
                        }
                    }
                    if (recentAppsBinding.getRoot().getParent() != null) {
                        ((ViewGroup) recentAppsBinding.getRoot().getParent()).removeView(recentAppsBinding.getRoot());
                    }

                    binding.cardContainer.addView(recentAppsBinding.getRoot());
                    break;
                case "hot_site":
                    if (hotSiteBinding == null) {
                        LayoutInflater rootLayout = LayoutInflater.from(this);
                        hotSiteBinding = (HotSiteLayoutBinding) DataBindingUtil.inflate(rootLayout, 2131559245, binding.cardContainer, false);
                        // Five columns, with nested scrolling off so the grid scrolls with the
                        // outer scroll view.
                        this.hotSiteBinding.hotSiteRecycler.setLayoutManager(new FullyGridLayoutManager(5));
                        hotSiteBinding.hotSiteRecycler.setNestedScrollingEnabled(false);
                        HotSiteAdapter localHotSiteAdapter = new HotSiteAdapter();
                        localHotSiteAdapter.context = this;
                        localHotSiteAdapter.hotSiteList = this.hotSites;
                        this.hotSiteAdapter = localHotSiteAdapter;
                        hotSiteBinding.hotSiteRecycler.setAdapter(localHotSiteAdapter);
                        hotSiteAdapter.clickListener = new FabAnimatorHolder(14, this);
                    }
                    if (this.hotSiteBinding.getRoot().getParent() != null) {
                        ((ViewGroup) this.hotSiteBinding.getRoot().getParent()).removeView(this.hotSiteBinding.getRoot());
                    }

                    binding.cardContainer.addView(this.hotSiteBinding.getRoot());
                    break;
                case "hot_word":
                    if (this.hotWordBinding == null) {
                        LayoutInflater rootLayout = LayoutInflater.from(this);
                        hotWordBinding = (HotWordLayoutBinding) DataBindingUtil.inflate(rootLayout, 2131558770, binding.cardContainer, false);
                        hotWordBinding.refreshButton.setOnClickListener(this);
                        this.hotWordBinding.hotWordRecycler.setNestedScrollingEnabled(false);
                        this.hotWordBinding.hotWordRecycler.setLayoutManager(new FullyGridLayoutManager(2));
                        HotWordAdapter localHotWordAdapter = new HotWordAdapter();
                        localHotWordAdapter.random = new Random();
                        localHotWordAdapter.colorPairs = new String[][]{{"#ff9575cd", "#bb9575cd"}, {"#ff7986cb", "#bb7986cb"}, {"#ff7082de", "#bb7082de"}, {"#ff039be5", "#bb039be5"}, {"#ff64b5f6", "#bb64b5f6"}, {"#ff4fc3f7", "#bb4fc3f7"}, {"#ff1e88e5", "#bb1e88e5"}, {"#ff26c6da", "#bb26c6da"}, {"#ff64b5f6", "#bb64b5f6"}, {"#ff4dd0e1", "#bb4dd0e1"}};
                        localHotWordAdapter.context = this;
                        // The adapter shares this activity's hotWordList instance, which
                        // rotateHotWords fills.
                        localHotWordAdapter.hotWordList = this.hotWordList;
                        float[] radii = new float[8];
                        localHotWordAdapter.radii = radii;
                        Display display = getWindowManager().getDefaultDisplay();
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        display.getMetrics(displayMetrics);
                        int dpi = displayMetrics.densityDpi;
                        int width = display.getWidth();
                        int height = display.getHeight();
                        // Screen diagonal in inches
                        float deviceInch = (float) Math.sqrt(height * height + width * width) / dpi;
                        if (deviceInch < 4.1F) {
                            for (int radiuscnt = 0; radiuscnt < 8; radiuscnt++) {
                                radii[radiuscnt] = 30.0F;
                            }
                        } else {
                            for (int radiuscnt = 0; radiuscnt < 8; radiuscnt++) {
                                radii[radiuscnt] = 80.0F;
                            }
                        }

                        this.hotWordAdapter = localHotWordAdapter;
                        this.hotWordBinding.hotWordRecycler.setAdapter(localHotWordAdapter);
                        this.hotWordAdapter.clickListener = new SearchActivityClickListener(this);
                        // Built together with the card so rotateHotWords can start and cancel
                        // them; a repeat count of -1 means the refresh icon spins until cancelled,
                        // at a linear pace.
                        this.showIconAnimator = ObjectAnimator.ofFloat(hotWordBinding.showIcon, "rotation", new float[]{0.0F, 360.0F});
                        this.showIconAnimator.setDuration(400L);
                        this.refreshIconAnimator = ObjectAnimator.ofFloat(hotWordBinding.refreshIcon, "rotation", new float[]{0.0F, 360.0F});
                        this.refreshIconAnimator.setDuration(500L);
                        this.refreshIconAnimator.setRepeatCount(-1);
                        this.refreshIconAnimator.setInterpolator(new LinearInterpolator());
                    }
                    if (this.hotWordBinding.getRoot().getParent() != null) {
                        ((ViewGroup) this.hotWordBinding.getRoot().getParent()).removeView(this.hotWordBinding.getRoot());
                    }

                    binding.cardContainer.addView(this.hotWordBinding.getRoot());
                    break;
                default:
                    break;
            }
        }
    }

    public final void searchOnBrowser() {
        // Uses the "engine_style" value from the preferences file of the same name, with "google"
        // as the default. An empty field or an unknown engine value opens nothing. The query is
        // encoded with Uri.encode, so "cats & dogs" becomes "cats%20%26%20dogs".
        prefs = getSharedPreferences("engine_style", 0);
        if (!TextUtils.isEmpty(queryField.getText())) {
            String searchText = queryField.getText().toString();
            String engineStyle = this.prefs.getString("engine_style", "google");
            if (engineStyle != null && engineStyle.equals("google")) {
                BrowserLauncher.openUrl(this, "https://www.google.com/search?q=" + Uri.encode(searchText));
            } else if (engineStyle != null && engineStyle.equals("bing")) {
                BrowserLauncher.openUrl(this, "https://bing.com/search?q=" + Uri.encode(searchText));
            } else if (engineStyle != null && engineStyle.equals("yahoo")) {
                BrowserLauncher.openUrl(this, "https://search.yahoo.com/search?p=" + Uri.encode(searchText));
            } else if (engineStyle != null && engineStyle.equals("yandex")) {
                BrowserLauncher.openUrl(this, "https://yandex.com/search/?text=" + Uri.encode(searchText));
            } else if (engineStyle != null && engineStyle.equals("duckduckgo")) {
                BrowserLauncher.openUrl(this, "https://i.duckduckgo.com/?q=" + Uri.encode(searchText));
            } else if (engineStyle != null && engineStyle.equals("baidu")) {
                BrowserLauncher.openUrl(this, "https://www.baidu.com/s?wd=" + Uri.encode(searchText));
            }

        }
    }

    public final void selectDefaultEngine() {
        // Checks the radio button that matches the stored engine, and leaves the group unchanged
        // for an unknown value. onCreate attaches the change handler before calling this, so the
        // check here can fire that handler.
        prefs = getSharedPreferences("engine_style", 0);
        if (prefs.getString("engine_style", "google").equals("google")) {
            engineRadioGroup.check(R.id.radio_google);
        } else if (prefs.getString("engine_style", "google").equals("bing")) {
            engineRadioGroup.check(R.id.radio_bing);
        } else if (prefs.getString("engine_style", "google").equals("yahoo")) {
            engineRadioGroup.check(R.id.radio_yahoo);
        } else if (prefs.getString("engine_style", "google").equals("yandex")) {
            engineRadioGroup.check(R.id.radio_yandex);
        } else if (prefs.getString("engine_style", "google").equals("duckduckgo")) {
            engineRadioGroup.check(R.id.radio_duckduckgo);
        } else if (prefs.getString("engine_style", "google").equals("baidu")) {
            engineRadioGroup.check(R.id.radio_baidu);
        }
    }

    public final void showSearchTransition() {
        // State 1 sets the scroll view's alpha to 0 first, so the animator reads 0 as its start
        // and fades it in over 300 ms. State 3 only hides the engine panel and leaves the result
        // panel to afterTextChanged. Any other value changes nothing.
        switch (this.state) {
            case 1:
                queryPanel.setVisibility(View.VISIBLE);
                binding.scrollView.setAlpha(0.0F);
                engineLayout.setVisibility(View.GONE);
                resultLayout.setVisibility(View.GONE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(binding.scrollView, View.ALPHA, new float[]{binding.scrollView.getAlpha(), 1.0F});
                animator.setDuration(300L);
                animator.start();
                binding.cardContainer.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.cardContainer.setVisibility(View.GONE);
                queryPanel.setVisibility(View.VISIBLE);
                engineLayout.setVisibility(View.VISIBLE);
                resultLayout.setVisibility(View.GONE);
                break;
            case 3:
                queryPanel.setVisibility(View.VISIBLE);
                engineLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK replaces the card list. The intent must carry a
        // "list" extra, or showCards gets null.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            cardList = data.getStringArrayListExtra("list");
            showCards(cardList);
        }
    }

    @Override
    public final void onCreate(Bundle extra) {
        // The theme is applied before super.onCreate so it is in place when the window is created.
        ThemeHelper.apply(this);
        super.onCreate(extra);
        setContentView(2131559124);
        View rootLayout = findViewById(R.id.activity_layout);
        // The binding and isLauncherPackage must be set before showCards, since the cards use
        // binding.cardContainer and the adapters take the package flag.
        binding = new SearchLayoutBinding(rootLayout);
        isLauncherPackage = "com.welrovan.os.launcher".equals(getPackageName()) || "com.welrovan.os14.launcher".equals(getPackageName());
        Intent intent = getIntent();
        if (intent != null) {
            intent.getBooleanExtra("extra_with_news", true);
        }
        binding.backButton.setOnClickListener(new ClickDispatcher2(24, this));
        binding.clearButton.setOnClickListener(new ViewClickListener(20, this));
        this.nightMode = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getBoolean("pref_night_mode_enable", false);
        this.prefs = getSharedPreferences("card", 0);
        // Card keys are separated by ';'. A stored empty string yields one empty key, which
        // showCards ignores.
        String cardlist = this.prefs.getString("search_card_list", "recent;hot_word");
        cardList.addAll(Arrays.asList(cardlist.split(";")));
        showCards(this.cardList);
        // The apps to search come with the recent apps card; without that card they are read here
        // (a copy: building that card later empties the list it had).
        if (this.recentAppsBinding == null && getApplication() instanceof AppDataProvider) {
            // The recentAppsBinding check is done after showCards, so this fallback runs only when
            // no recent card was built.
            this.allApps = new ArrayList<>(((LauncherApplication) getApplication()).getAllApps());
        }
        if (!isLauncherPackage) {
            if (nightMode) {
                this.binding.nightModeBanner.setVisibility(View.VISIBLE);
            } else {
                this.binding.nightModeBanner.setVisibility(View.GONE);
            }
        }
        binding.searchBox.setOnClickListener(this);
        this.extras = new Bundle();
        String country = getResources().getConfiguration().locale.getCountry();
        this.extras.putString("country", country.toLowerCase());
        // The same touch slop is given to the over-scroll listeners of both the scroll view and
        // the result list.
        float touchSlop = this.binding.scrollView.getTouchSlop();
        this.binding.scrollView.setScrollViewListener(new ScrollViewListenerImpl(this));
        binding.scrollView.setOverScrollListener(new SearchScrollListener(this, touchSlop));
        this.resultLayout = (LinearLayout) findViewById(R.id.result_layout);
        this.resultRecycler = (OverScrollRecyclerView) findViewById(R.id.result_recycler);
        this.resultRecycler.addOnScrollListener(new RecyclerScrollListener(4, this));
        this.resultRecycler.setOverScrollListener(new SearchScrollListener(this, touchSlop));
        this.queryPanel = (LinearLayout) findViewById(R.id.query_panel);
        // queryPanel joins the toolbar's top margin views, through the list that getTopMarginViews
        // returns.
        getTopMarginViews().add(this.queryPanel);
        ((RelativeLayout) findViewById(R.id.transition_panel)).setVisibility(View.GONE);
        this.editEngineButton = (ImageView) findViewById(R.id.edit_engine);
        this.editEngineButton.setOnClickListener(this);
        this.queryField = (EditText) findViewById(R.id.query_field);
        // The text watcher is added only after resultLayout and resultRecycler are found, since
        // both text callbacks use them.
        this.queryField.addTextChangedListener(this);
        this.queryField.setOnClickListener(this);
        this.queryField.setOnKeyListener(new SearchKeyListener(this));
        ((ImageView) findViewById(R.id.btn_search)).setOnClickListener(this);
        this.engineLayout = findViewById(R.id.engine_layout);
        this.engineRadioGroup = (RadioGroup) this.engineLayout.findViewById(R.id.engine_radio_group);
        this.notificationSwitch = (CheckBox) findViewById(R.id.notification_switch);
        if (PreferenceManager.getDefaultSharedPreferences(this.self).getBoolean("pref_set_notification", false)) {
            this.notificationSwitch.setChecked(true);
        } else {
            this.notificationSwitch.setChecked(false);
        }
        if (PreferenceManager.getDefaultSharedPreferences(this.self).getBoolean("pref_enable_notification_toolbar", false)) {
            this.notificationSwitch.setChecked(true);
        } else {
            this.notificationSwitch.setChecked(false);
        }
        this.notificationSwitch.setOnClickListener(new CheckBoxClickListener(this));
        this.engineRadioGroup.setOnCheckedChangeListener(new OnCheckedChangeHandler(this, 1));
        selectDefaultEngine();
        this.firstLoad = true;
        // Registration lets SearchHelper call scheduleRefresh on this activity; onDestroy
        // unregisters it.
        ListenerRegistry listenerRegistry = SearchHelper.listenerRegistry;
        if (listenerRegistry != null) {
            ((ArrayList) listenerRegistry.listeners).add(this);
        }
        int defaultCount = getResources().getInteger(2131427415);
        this.hotWordIndex = PreferenceManager.getDefaultSharedPreferences(this).getInt("count_hotwords", defaultCount);

        // Kind 2 runs after 100 ms on every create; kind 1 runs after 1.5 s only when the intent
        // asks for the search guide.
        new Handler().postDelayed(new SearchDelayedTask(this, 2), 100L);
        queryField.requestFocus();
        if (getIntent() != null && getIntent().getBooleanExtra("GUIDE_TO_SHOW_SEARCH", false)) {
            new Handler().postDelayed(new SearchDelayedTask(this, 1), 1500L);
        }
    }

    @Override
    public final void onDestroy() {
        // Unregistered before super.onDestroy so SearchHelper stops calling back into the activity
        // as it is torn down.
        SearchHelper.unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onStop() {
        // Hands SearchRunnable kind 2 to TaskRunner each time the activity stops, before the
        // superclass handles the stop.
        TaskRunner.execute(new SearchRunnable(this, 2));
        super.onStop();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Runs before afterTextChanged on every edit. Empty text restores the cards and default
        // content and hides the results. Non-empty text hides the cards and shows the clear
        // button, and leaves the back button as it is.
        if (TextUtils.isEmpty(charSequence)) {
            binding.cardContainer.setVisibility(View.VISIBLE);
            resultLayout.setVisibility(View.GONE);
            this.binding.clearButton.setVisibility(View.GONE);
            binding.defaultContent.setVisibility(View.VISIBLE);
            binding.backButton.setVisibility(View.VISIBLE);
            return;
        }
        binding.cardContainer.setVisibility(View.GONE);
        binding.defaultContent.setVisibility(View.GONE);
        binding.clearButton.setVisibility(View.VISIBLE);
    }

    public final void rotateHotWords() {
        // Does nothing until the hot word card exists and the pool has words. On the first call,
        // with the refresh icon visible, the spinner is swapped for the show icon and the list is
        // not cleared; later calls spin the show icon once and clear the list before refilling it.
        if (this.hotWordBinding != null && this.hotWords.size() > 0) {
            if (hotWordBinding.refreshIcon.getVisibility() == View.VISIBLE) {
                this.refreshIconAnimator.cancel();
                hotWordBinding.refreshIcon.setVisibility(View.GONE);
                hotWordBinding.showIcon.setVisibility(View.VISIBLE);
            } else {
                this.showIconAnimator.start();
                this.hotWordList.clear();
            }
            boolean oneRound = false;
            int lastIndex = 0;
            int i = 0;
            // Six words are taken starting at hotWordIndex, wrapping around the list. The list is
            // shuffled once after a batch that wraps, so later rounds come from the new order.
            // For example, with 10 words and an index of 7, the picks are 7, 8 and 9, then 0, 1
            // and 2, the index becomes 3, and the list is then shuffled.
            while (i < 6) {
                // With fewer than six words the modulo repeats them: 4 words from index 0 give 0,
                // 1, 2, 3, 0, 1 and set the index to 2. A stored index past the end also wraps:
                // index 12 with 10 words gives 2 to 7.
                if (this.hotWordIndex + i < this.hotWords.size()) {
                    this.hotWordList.add((HotWordInfo) this.hotWords.get(this.hotWordIndex + i));
                    lastIndex = this.hotWordIndex + i;
                } else {
                    this.hotWordList.add((HotWordInfo) this.hotWords.get((this.hotWordIndex + i) % this.hotWords.size()));
                    lastIndex = (this.hotWordIndex + i) % this.hotWords.size();
                    oneRound = true;
                }
                i++;
            }
            if (oneRound) {
                Collections.shuffle(this.hotWords);
            }
            // The index is set one past the last word taken, so the next round starts with the
            // following position.
            this.hotWordIndex = lastIndex + 1;
            // The adapter holds hotWordList itself, so a notify is enough to show the new batch.
            this.hotWordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setupWindowInsets(View view, boolean bottomInset) {
        // The given view and flag are ignored; the insets always go to the activity's root layout
        // with no bottom inset.
        super.setupWindowInsets(findViewById(R.id.activity_layout), false);
    }

}
