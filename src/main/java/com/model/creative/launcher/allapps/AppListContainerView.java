/*
 * Shows the launcher's app list as a sectioned RecyclerView with a letter ruler, a sticky section
 * header and a search field, and turns taps and long presses on app rows into launches and a
 * quick-action popup. setApps fills mApps, the unfiltered source list. refresh passes a list to
 * the shared AppListItemHelper, which rebuilds the rows and section letters that the adapter and
 * ruler then show. Typing runs afterTextChanged, which ranks mApps against the query and refreshes
 * with the ranked list; an empty query refreshes with mApps itself. onFinishInflate must run
 * before show or any scroll, and setOsAppLibraryLayout must run before cancel, long press or hide
 * are used, since those call into that layout.
 */
package com.model.creative.launcher.allapps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.model.creative.launcher.AppInfo;
import com.model.creative.launcher.CellLayout;
import com.model.creative.launcher.DropTarget$DragObject;
import com.model.creative.launcher.FolderInfo;
import com.model.creative.launcher.ItemInfo;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherModel;
import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.LauncherUtils;
import com.model.creative.launcher.OSAppLibraryLayout;
import com.model.creative.launcher.R;
import com.model.creative.launcher.ShortcutInfo;
import com.model.creative.launcher.drawable.BezierRoundCornerDrawable;
import com.model.creative.launcher.hideapps.App;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.launcher.widget.QuickAction;
import com.model.creative.launcher.widget.RulerView;

import java.util.ArrayList;
import java.util.regex.Pattern;

import unnamed.PinyinHelper;

/**
 * Acts as its own listener: the cancel button, the search field, the ruler and the adapter it
 * creates are all handed this instance, so their events arrive in the methods below.
 */
public class AppListContainerView extends ConstraintLayout implements View.OnClickListener, View.OnLongClickListener, RulerView.OnRulerChangeListener, TextWatcher {
    /**
     * Splits the lowercased query into words on runs of whitespace, Java space characters or a
     * literal '|' (inside brackets the bar is not alternation), so "mail|map" gives "mail" and
     * "map".
     */
    private static final Pattern SPLIT_PATTERN = Pattern.compile("[\\s|\\p{javaSpaceChar}]+");

    private OSAppLibraryLayout osAppLibraryLayout;

    /**
     * Cast from the inflating Context, so this view can only be inflated inside a Launcher; any
     * other Context fails with a ClassCastException in the constructor.
     */
    private final Launcher mLauncher;
    /**
     * Holds the row list built by the last refresh; the adapter gets this same instance in
     * onFinishInflate, and syncStickView and onRulerChange read its items.
     */
    private final AppListItemHelper appListItemHelper;
    private AppListRecyclerView appListRecyclerView;
    private AppListAdapter appListAdapter;
    private View searchBarBg;
    private View cancel;
    private EditText editText;
    private TextView stickView;
    private RulerView rulerView;
    /**
     * Reused by onLongClick to receive the pressed view's on-screen bounds, so no new Rect is made
     * per press.
     */
    private final Rect mTempRect = new Rect();
    /**
     * The full, unfiltered app list that every search scans; searches build new lists and never
     * change this one.
     */
    private final ArrayList<AppInfo> mApps = new ArrayList<>();
    /**
     * Section letters from the most recent refresh, kept so onFinishInflate can hand them to a
     * ruler that did not exist yet.
     */
    private String sectionValues;
    /**
     * True after a ruler letter has scrolled the list; while set, scroll events leave the keyboard
     * open. Cleared by show or by a ruler letter with no matching row.
     */
    private boolean rulerTouch;


    public AppListContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mLauncher = (Launcher) context;
        this.appListItemHelper = new AppListItemHelper(context);
    }

    /**
     * Static accessors used by the anonymous scroll listener in onFinishInflate to reach this
     * instance's state.
     */
    public static EditText getEditText(AppListContainerView container) {
        return container.editText;
    }

    public static Launcher getLauncher(AppListContainerView container) {
        return container.mLauncher;
    }

    public static OSAppLibraryLayout getOsAppLibraryLayout(AppListContainerView container) {
        return container.osAppLibraryLayout;
    }

    public static boolean isRulerTouch(AppListContainerView container) {
        return container.rulerTouch;
    }

    /**
     * Finds the row at the list's top-left corner and maps its adapter position straight onto the
     * helper's item list. When that item's section differs from the sticky header text, it updates
     * the header and lights the same letter on the ruler. Does nothing when no row sits at (0, 0)
     * or the position falls outside the helper's list.
     */
    public static void syncStickView(AppListContainerView container) {
        AppListItemHelper appListItemHelper = container.appListItemHelper;
        View view = container.appListRecyclerView.findChildViewUnder(0, 0);
        if (view != null) {
            int position = container.appListRecyclerView.getChildAdapterPosition(view);
            if (position >= 0 && position < appListItemHelper.getAppListItems().size()) {
                AppListItemHelper$AppListItem item = appListItemHelper.getAppListItems().get(position);
                if (!TextUtils.equals(container.stickView.getText(), item.section)) {
                    container.stickView.setText(item.section);

                    container.rulerView.lightRuler(item.section,item.section,true);
                }
            }
        }
    }

    /**
     * Makes the sticky header look pushed by the next section header. Needs at least two attached
     * children; otherwise it returns and changes nothing.
     */
    public static void updateStickTranslation(AppListContainerView container) {
        final View firstView = container.appListRecyclerView.getChildAt(0);
        View secondView = container.appListRecyclerView.getChildAt(1);
        if (firstView == null || secondView == null) {
            return;
        }
        RecyclerView.ViewHolder viewHolder = container.appListRecyclerView.getChildViewHolder(secondView);
        // A section row at the top is made invisible because the sticky header shows its letter in
        // the same place.
        boolean isSection = (container.appListRecyclerView.getChildViewHolder(firstView) instanceof AppListAdapter$SectionViewHolder);
        if (isSection) {
            firstView.setAlpha(0.0F);
        }
        if (viewHolder instanceof AppListAdapter$SectionViewHolder) {
            secondView.setAlpha(1.0F);
            // Example: with the next header's top at 30 px and the first row 50 px tall, the
            // sticky header moves by 30 - 50 = -20 px, sliding up as the new header arrives. When
            // top is 0 or less the offset stays 0.
            int top = secondView.getTop();
            float translationY = 0.0F;
            if (top > 0) {
                translationY = top - firstView.getMeasuredHeight();
            }
            container.stickView.setTranslationY(translationY);
        } else {
            container.stickView.setTranslationY(0);
        }
    }

    /**
     * Runs once per edit of the search field. An app matches if any query word matches it. The
     * first matching word gives a match type from 1 to 11, and the app goes into that type's list.
     * The lists are then joined in type order, so lower types rank higher and apps of equal type
     * keep their mApps order. Titles and the query are lowercased first, so matching ignores case.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String searchStr = s.toString();
        if (TextUtils.isEmpty(searchStr)) {
            refresh(mApps);
        } else {
            searchStr = searchStr.toLowerCase();
            // Example: "cal  note" becomes the words "cal" and "note", and each is tried in turn
            // against every app.
            String[] searchStrArr = SPLIT_PATTERN.split(searchStr);

            ArrayList<AppInfo> sortApps = new ArrayList<>();
            ArrayList<AppInfo> startsWithSaveAppList = new ArrayList<>();
            ArrayList<AppInfo> startsWithAllAppList = new ArrayList<>();
            ArrayList<AppInfo> startsWithInitialsAppList = new ArrayList<>();
            ArrayList<AppInfo> startsWithFullPinyinAppList = new ArrayList<>();
            ArrayList<AppInfo> containsPinyinAppList = new ArrayList<>();
            ArrayList<AppInfo> containsResultAppList = new ArrayList<>();
            ArrayList<AppInfo> startsWithResultAppList = new ArrayList<>();
            ArrayList<AppInfo> startsWithSaveNochAppList = new ArrayList<>();
            ArrayList<AppInfo> startsWithAllNochAppList = new ArrayList<>();
            ArrayList<AppInfo> endWithPinyinAppList = new ArrayList<>();
            ArrayList<AppInfo> containsInitialsAppList = new ArrayList<>();


            for (AppInfo app : mApps) {
                // Stays 0 when no word matches, which leaves the app out of the results.
                int resultType = 0;

                if (!TextUtils.isEmpty(app.title)) {
                    String title = app.title.toString();

                    try {
                        title = title.toLowerCase();
                        // The title's pinyin, lowercased; the word splits below treat its spaces
                        // as boundaries between pinyin words.
                        String titlePinYin = PinyinHelper.getInstance().getPinyin(title).toLowerCase();

                        //去空格
                        title.trim().replaceAll(" ", "");
                        // The pinyin with all spaces removed, used for prefix tests that run
                        // across word boundaries.
                        String titlePinYinNoch = titlePinYin.trim().replaceAll(" ", "");

                        //分词回去遍历当前item
                        label:
                        for (String searchItem : searchStrArr) {
                            //判断search是否包含在title 或pinyin或去空格的pinyin中
                            if (title.startsWith(searchItem)
                                    || title.contains(searchItem)
                                    || titlePinYin.startsWith(searchItem)
                                    || titlePinYinNoch.startsWith(searchItem)) {
                                // Type 1: the query word is a prefix or substring of the title, or
                                // a prefix of the pinyin with or without spaces.
                                resultType = 1;
                                break label;
                            }
                            // Title and pinyin are split on single spaces. The loop below scans
                            // title words first, then pinyin words, and stops at the first word
                            // that begins with the query word.
                            String[] title_arr = title.split(" ");
                            String[] pinyin_arr = titlePinYin.split(" ");
                            int item_num = title_arr.length + pinyin_arr.length;
                            boolean title_or_pinyin_starts_with = false;
                            // Index i covers both arrays: below title_arr.length it picks a title
                            // word, from there on the pinyin word at i - title_arr.length.
                            for (int i = 0; i < item_num; i++) {
                                if (i < title_arr.length) {
                                    if (title_arr[i].startsWith(searchItem)) {
                                        if (i < 4) {
                                            title_or_pinyin_starts_with = true;
                                            // Title words 0 to 3 give types 1 to 4.
                                            resultType = (i + 1);
                                        } else {
                                            // a later title word still counts, but initials and
                                            // pinyin suffixes may give a better match below
                                            resultType = 5;
                                        }
                                        break;
                                    }
                                } else if (pinyin_arr[i - title_arr.length].startsWith(searchItem)) {
                                    title_or_pinyin_starts_with = true;
                                    if (i - title_arr.length < 4) {
                                        // Pinyin word k gives type 5 + k for k from 0 to 3, and
                                        // type 9 beyond that. For example, pinyin "ri li" with
                                        // query "li" hits word 1 and gets type 6.
                                        resultType = 5 + (i - title_arr.length);
                                    } else {
                                        resultType = 9;
                                    }
                                    break;
                                }
                            }
                            if (false == title_or_pinyin_starts_with) {
                                // Builds the pinyin initials, one letter per pinyin word: "ri li"
                                // gives "rl", so the query "rl" yields type 10.
                                String pinYinItems = "";
                                for (String item : pinyin_arr) {
                                    pinYinItems = pinYinItems + item.substring(0, 1);
                                }
                                if (pinYinItems.contains(searchItem)) {
                                    resultType = 10;
                                    break label;
                                }
                            }

                            if (false == title_or_pinyin_starts_with) {
                                // Drops the leading pinyin words one at a time from the space-free
                                // pinyin and tests whether what remains starts with the query
                                // word. Example: pinyin "ab cd ef" gives "abcdef". No word starts
                                // with "cde" and the initials "ace" lack it, but after dropping
                                // "ab" the rest "cdef" does, so the type is 11.
                                String restPinYin = titlePinYinNoch;
                                for (int j = 0; j < pinyin_arr.length - 1; j++) {
                                    int pos = pinyin_arr[j].length();
                                    if (pos > 0) {
                                        restPinYin = restPinYin.substring(pos, restPinYin.length());
                                        if (restPinYin.startsWith(searchItem)) {
                                            resultType = 11;
                                            break label;
                                        }
                                    }
                                }
                            }

                            // the first search word that matches decides the result
                            if (resultType != 0) {
                                break label;
                            }
                        }

                        // Each matched app lands in exactly one list, the one for its type.
                        if (resultType != 0) {
                            switch (resultType) {
                                case 1:
                                    startsWithAllAppList.add(app);
                                    break;
                                case 2:
                                    startsWithSaveAppList.add(app);
                                    break;
                                case 3:
                                    startsWithInitialsAppList.add(app);
                                    break;
                                case 4:
                                    startsWithFullPinyinAppList.add(app);
                                    break;
                                case 5:
                                    containsResultAppList.add(app);
                                    break;
                                case 6:
                                    startsWithResultAppList.add(app);
                                    break;
                                case 7:
                                    startsWithSaveNochAppList.add(app);
                                    break;
                                case 8:
                                    containsPinyinAppList.add(app);
                                    break;
                                case 9:
                                    startsWithAllNochAppList.add(app);
                                    break;
                                case 10:
                                    containsInitialsAppList.add(app);
                                    break;
                                case 11:
                                    endWithPinyinAppList.add(app);
                                    break;
                                default:
                                    break;
                            }
                        }

                    } catch (Exception e) {
                        // an app whose title can't be matched is left out of the results
                    }
                }
            }

            // Joined in ascending type order, from the type 1 list first to the type 11 list last.
            sortApps.addAll(startsWithAllAppList);
            sortApps.addAll(startsWithSaveAppList);
            sortApps.addAll(startsWithInitialsAppList);
            sortApps.addAll(startsWithFullPinyinAppList);
            sortApps.addAll(containsResultAppList);
            sortApps.addAll(startsWithResultAppList);
            sortApps.addAll(startsWithSaveNochAppList);
            sortApps.addAll(containsPinyinAppList);
            sortApps.addAll(startsWithAllNochAppList);
            sortApps.addAll(containsInitialsAppList);
            sortApps.addAll(endWithPinyinAppList);

            refresh(sortApps);
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Returns the live mApps list, not a copy, so changes made through it alter what later
     * searches scan.
     */
    public ArrayList<AppInfo> getApps() {
        return mApps;
    }

    /**
     * Hides the keyboard through the launcher's currently focused view; when nothing has focus the
     * keyboard is left as it is.
     */
    public void hideSoftInput() {
        View focusView = mLauncher.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focusView != null) {
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }

    /**
     * The cancel button leaves search. Any other view whose tag is an AppInfo is launched, and
     * other views are ignored.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.cancel) {
            hideSoftInput();
            editText.clearFocus();
            // Clearing the text fires afterTextChanged with an empty query, which refreshes the
            // list back to mApps before the library layout leaves search mode.
            editText.setText("");
            osAppLibraryLayout.showSearch(false);

            return;
        }

        Object tag = v.getTag();
        if (tag instanceof AppInfo) {
            AppInfo app = (AppInfo) tag;
            final String settingUri = "com.model.creative.launcher";
            // Compares intent URI strings to spot the entry for this launcher's own settings,
            // which opens the settings screen instead of starting an activity.
            boolean setting = app.intent.toString().equals(AppUtil.getIntentURI(settingUri, "launcher_setting").toString());
            if (setting) {
                LauncherSetting.startLauncherSetting(mLauncher);
            } else {
                mLauncher.startActivitySafely(v, app.intent, app);
                mLauncher.getStats();
                System.currentTimeMillis();
            }
        }
    }

    /**
     * Wires up the views once inflation is done; show, the ruler and adapter updates in refresh,
     * and the static helpers all depend on the fields set here.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The adapter shares appListItemHelper, so notifyDataSetChanged in refresh makes it read
        // the rebuilt rows.
        appListAdapter = new AppListAdapter(getContext(), appListItemHelper, this, this);

        appListRecyclerView = (AppListRecyclerView) findViewById(R.id.recycler_view);
        appListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        appListRecyclerView.setAdapter(appListAdapter);

        rulerView = (RulerView) findViewById(R.id.ruler_view);
        rulerView.setRecentEnable(false);
        // Applies section letters stored by a refresh that ran before the ruler existed. When
        // none are stored, the ruler gets its letters from refresh.
        if(!TextUtils.isEmpty(sectionValues)) {
            rulerView.changeValue(sectionValues);
        }

        cancel = findViewById(R.id.cancel);
        cancel.setOnClickListener(this);

        rulerView.setOnRulerChangeListener(this);

        stickView = (TextView) findViewById(R.id.sticky_view);

        // Each scroll event first resyncs the sticky header text and ruler letter, then recomputes
        // the header's offset.
        appListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A mostly vertical scroll with positive dy (under 5 px sideways) hides the
                // keyboard and clears the search field's focus, unless the list was last moved by
                // a ruler letter.
                if (dy > 0 && Math.abs(dx) < 5) {
                    if (!isRulerTouch(AppListContainerView.this)) {
                        hideSoftInput();
                        AppListContainerView.getEditText(AppListContainerView.this).clearFocus();
                    }
                }

                syncStickView(AppListContainerView.this);
                updateStickTranslation(AppListContainerView.this);

            }
        });

        searchBarBg = findViewById(R.id.search_bar_bg);
        searchBarBg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // swallows taps on the search bar background
            }
        });
        // Rounded background for the search bar, with its color picked from the night-mode setting
        // at inflation time.
        BezierRoundCornerDrawable drawable = new BezierRoundCornerDrawable();
        float radius = getResources().getDimension(R.dimen.ios_osdrawer_search_round_corner_radius);
        drawable.setRadius(radius);
        boolean isNightModeEnable = SettingData.getNightModeEnable(getContext());
        if (isNightModeEnable) {
            drawable.setColor(getResources().getColor(R.color.search_bar_bg));
        } else {
            drawable.setColor(getResources().getColor(R.color.search_bar_bg_image));
        }
        searchBarBg.setBackgroundDrawable(drawable);

        // Edits go to afterTextChanged for search; clicks go to onClick, which acts only on the
        // cancel id or an AppInfo tag.
        editText = (EditText) findViewById(R.id.search);
        editText.addTextChangedListener(this);
        editText.setOnClickListener(this);


    }

    /**
     * Expects the pressed view's tag to be an AppInfo or null. For an AppInfo it opens a
     * quick-action popup anchored at the view's on-screen bounds. The keyboard is hidden and true
     * is returned whether or not a popup opens, so every long press is consumed.
     */
    @Override
    public boolean onLongClick(View v) {
        if (v != null) {
            final AppInfo tag = (AppInfo) v.getTag();
            if (tag != null) {
                Bitmap iconBitmap = tag.iconBitmap;
                v.getGlobalVisibleRect(this.mTempRect);
                QuickAction quickAction = new QuickAction(mLauncher, null, mTempRect, v, new QuickAction.onActionListener() {
                    @Override
                    public void onActionClick(int actionId, View v, Object o) {
                        final DropTarget$DragObject dragObject = (DropTarget$DragObject) o;
                        final AppInfo tagInfo = tag;
                        // The package name comes from the pressed app's component and is used by
                        // the details and uninstall actions.
                        String packageName = tagInfo.componentName.getPackageName();
                        switch (actionId) {
                            case 101: // app details
                                if (packageName != null) {
                                    LauncherUtils.viewAppDetail(mLauncher, packageName);
                                }
                                break;
                            case 103: // uninstall
                                if (packageName != null) {
                                    LauncherUtils.uninstallApp(mLauncher, packageName);
                                }
                                break;
                            case 114: // hide
                                if (tag.componentName != null) {
                                    // Hiding appends the app to the JSON list of hidden apps kept
                                    // in SettingData. Absent or unreadable JSON starts a fresh
                                    // list, so after a parse failure the stored value holds only
                                    // this one entry.
                                    String hideApps = SettingData.getHideAppsJson(getContext());
                                    Gson gson = new Gson();
                                    ArrayList<App> hideAppsStr = null;
                                    try {
                                        hideAppsStr = gson.fromJson(hideApps, new TypeToken<ArrayList<App>>() {
                                        }.getType());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (hideAppsStr == null) {
                                        hideAppsStr = new ArrayList<App>();
                                    }
                                    App hideApp = new App();
                                    hideApp.setComponentName(tag.componentName.flattenToString());
                                    // The user is recorded by its hashCode, or by 0 when the
                                    // AppInfo has no user.
                                    hideApp.setUserHandle(tag.user != null ? tag.user.hashCode() : 0);
                                    hideAppsStr.add(hideApp);

                                    hideApps = gson.toJson(hideAppsStr);

                                    SettingData.setHideAppsJson(getContext(), hideApps, true);
                                }
                                // Next, removes the app from the workspace by scanning a shallow
                                // copy of the model's workspace items. A matching top-level
                                // shortcut only has its view detached from its CellLayout, and
                                // once that happens the whole scan ends. Folders met before that
                                // point lose their first matching entry, both from the folder and
                                // from the database.
                                ArrayList<ItemInfo> copyWorkspaceItems = (ArrayList<ItemInfo>) LauncherModel.sBgDataModel.workspaceItems.clone();
                                for (ItemInfo item : copyWorkspaceItems) {
                                    if (item instanceof ShortcutInfo && ((ShortcutInfo) item).intent != null
                                            && ((ShortcutInfo) item).intent.getComponent() != null
                                            && ((ShortcutInfo) item).intent.getComponent().equals(tag.componentName)) {
                                        View view = mLauncher.mWorkspace.getViewForTag(item);
                                        if (view != null) {
                                            CellLayout shortcutsAndWidgets = mLauncher.mWorkspace.getParentCellLayoutForView(view);
                                            if (shortcutsAndWidgets != null) {
                                                shortcutsAndWidgets.removeView(view);
                                                break;
                                            }
                                        }
                                    }

                                    if (item instanceof FolderInfo) {
                                        FolderInfo folder = (FolderInfo) item;
                                        ArrayList<ShortcutInfo> folderItems = folder.contents;
                                        for (ShortcutInfo folderItem : folderItems) {
                                            if (folderItem.intent != null && folderItem.intent.getComponent() != null
                                                    && folderItem.intent.getComponent().equals(tag.componentName)) {
                                                LauncherModel.deleteItemFromDatabase(mLauncher, folderItem);
                                                folder.remove(folderItem, false);
                                                break;
                                            }
                                        }
                                    }

                                }
                                // Asks the library layout to update its app list, then shows the
                                // hide notice only while that setting is on.
                                osAppLibraryLayout.updateAppList();
                                if (SettingData.getIsShowHideAppNotice(getContext())) {
                                    mLauncher.showIOSHideAppNotice();
                                }


                                break;
                            case 119: // position app
                                mLauncher.positioningApp(true, tagInfo.toComponentKey());
                                break;
                        }
                    }
                });

                // The popup tint follows the app icon's color, or is white when the AppInfo has no
                // bitmap.
                quickAction.updateBackgroundColor(false);
                if (iconBitmap != null) {
                    quickAction.setColorFilter(Launcher.getIconColor(iconBitmap));
                } else {
                    quickAction.setColorFilter(Color.WHITE);
                }

                // Items are added in this order: position, details, uninstall, hide; their ids
                // match the cases handled in the listener above.
                quickAction.addItem(119, R.drawable.ic_position, R.string.position_app);
                quickAction.addItem(101, R.drawable.ic_app_detail, R.string.detail_app);
                quickAction.addItem(103, R.drawable.ic_app_uninstall, R.string.uninstall_app);
                quickAction.addItem(114, R.drawable.ic_app_hide, R.string.hide_app);
                quickAction.show();

            }
        }
        osAppLibraryLayout.hideSoftInput();
        return true;
    }

    /**
     * Scrolls to the first item of viewType 0 whose section equals the ruler letter, using that
     * item's stored position. Example: for letter "M", an item with position 42 scrolls the list
     * to 42 and sets rulerTouch. A letter with no such item, such as one absent from the current
     * results, clears rulerTouch and leaves the list where it is.
     */
    @Override
    public void onRulerChange(String value) {
        int position = -1;
        for (int i = 0; i < appListItemHelper.getAppListItems().size(); i++) {
           final AppListItemHelper$AppListItem item =  appListItemHelper.getAppListItems().get(i);
           if(item.viewType == 0 && TextUtils.equals(item.section, value)) {
               position = item.position;
               break;
           }
        }

        if(position >= 0) {
            rulerTouch = true;
            appListRecyclerView.scrollToPosition(position);
        } else {
            rulerTouch = false;
        }
    }

    /**
     * Search runs only after the edit, in afterTextChanged, so this method and beforeTextChanged
     * stay empty.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Rebuilds rows and section letters from the given list, then pushes the letters to the ruler
     * and tells the adapter to rebind. Before inflation the ruler and adapter are null, so only
     * sectionValues is kept for onFinishInflate. Passing a search result leaves mApps untouched.
     */
    public void refresh(ArrayList<AppInfo> sortList) {

        appListItemHelper.setApps(sortList);
        // Read only after setApps, so the letters describe the new list.
        sectionValues = appListItemHelper.getSectionString();
        if (rulerView != null) {
            rulerView.changeValue(sectionValues);
        }
        if (appListAdapter != null) {
            appListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Required by RulerView.OnRulerChangeListener and left empty.
     */
    @Override
    public void removeRulerChange() {

    }

    /**
     * Copies the given apps into mApps, or just empties it for null. Nothing is redrawn until
     * refresh runs or the search text changes.
     */
    public void setApps(ArrayList<AppInfo> apps) {
        mApps.clear();
        if (apps != null) {
            mApps.addAll(apps);
        }
    }

    /**
     * This layout is called to leave search, to hide the keyboard after a long press and to update
     * its list after a hide, so it must be set before any of those happen.
     */
    public void setOsAppLibraryLayout(OSAppLibraryLayout layout) {
        this.osAppLibraryLayout = layout;
    }

    /**
     * Opens search: rulerTouch is reset so scrolling hides the keyboard again, then the field
     * takes focus and the keyboard is forced up. editText must already have been set by
     * onFinishInflate.
     */
    public void show() {
        rulerTouch = false;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
    }
}
