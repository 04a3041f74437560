/*
 * Runs one of four launcher actions chosen by kind, and casts target to the type that action
 * needs. The actions are: removing a folder's overlay view, rebuilding the suggested theme and
 * wallpaper lists, refreshing the overview layout color, and applying a wallpaper from resources.
 * The suggestion path reads the store config JSON and keeps themes not yet saved on disk and
 * recommended wallpapers. It stores the picks on the Launcher, copies them into the toolbox
 * screen's static lists, and then broadcasts a change so listeners reload them. A kind paired with
 * the wrong target type fails with a ClassCastException.
 */
package com.model.creative.launcher;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;

import com.welrovan.theme.AppConstants;
import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.config.WpaperConfigService;
import com.welrovan.toolboxlib.ToolboxActivity;
import com.model.creative.launcher.util.AppUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AppSortComparator;
import unnamed.ListUtils;
import unnamed.ThemeItem;
import unnamed.ToolboxThemeItem;
import unnamed.ToolboxWallpaperItem;
import unnamed.WallpaperItem2;
import unnamed.WallpaperLikes;

public final class LauncherActionTask implements Runnable {
    /**
     * Picks the branch in run. The values 0, 1 and 2 have their own cases, and any other value
     * takes the wallpaper branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: a Folder$6, a Launcher, a WallpaperColorCallback, or a
     * Workspace$25$8 for every other kind.
     */
    public final Object target;

    public LauncherActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Folder$6 f6 = (Folder$6) target;
                final Folder folder = f6.owner;
                // Removes the folder's overlay view from the drag layer of the folder's own
                // launcher.
                folder.mLauncher.getDragLayer().removeView(Folder.getOverlayView(folder));
                return;
            }
            case 1: {
                Launcher l = (Launcher) target;
                BitmapDrawable sBackgroundIconBelow = Launcher.sBackgroundIconBelow;
                int themeConfigConst = ThemeConfigService.sVersion;
                ArrayList<ThemeItem> themeItems = new ArrayList<>();
                String jsonStr = null;
                // A failed config read is handled like a missing config: jsonStr stays null and no
                // themes are suggested.
                try {
                    jsonStr = ThemeConfigService.getConfigJson();
                } catch (Exception ignored) {
                }
                if (jsonStr != null) {
                    ArrayList<ThemeItem> listThemes = new ArrayList<>();
                    // An error inside the loop, such as a missing category_name or tag_category
                    // array (read with getJSONArray, which throws), ends the whole parse. The
                    // exception is printed, and themeItems stays empty because it is only filled
                    // after the loop.
                    try {
                        JSONObject json = new JSONObject(jsonStr);
                        JSONArray jsonArray = json.getJSONArray("themes");
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            JSONObject item = jsonArray.getJSONObject(i);
                            ThemeItem t = new ThemeItem();
                            ArrayList<String> tagNames = t.tagCategories;
                            ArrayList<String> categoryNames = t.categories;
                            ArrayList<String> mPreviewImageUri = t.previews;
                            ArrayList<String> mPreviewImageUri2 = t.tallPreviews;
                            t.themeName = item.optString("theme_name");
                            t.savePath = ListUtils.themeDir;
                            t.themeId = item.optInt("theme_id");
                            t.likeCount = item.optInt("theme_like");
                            t.zipSize = item.optDouble("zip_size");
                            t.isPrime = item.optInt("prime_tag") == 1;

                            //theme_preview
                            mPreviewImageUri.clear();
                            JSONArray jArray = item.optJSONArray("theme_preview");
                            if (jArray != null) {
                                for (int j = 0; j < jArray.length(); j++) {
                                    String tmp = jArray.getString(j);
                                    int encodeConst = AppConstants.sVersion;
                                    // Characters in the allowed set, including URL separators and
                                    // percent signs, are kept as they are, so existing escapes
                                    // survive. Other characters are percent-encoded; for example,
                                    // "a b.png" becomes "a%20b.png".
                                    String tmpEncode = Uri.encode(tmp, "-![.:/,%?&=]");
                                    mPreviewImageUri.add(tmpEncode);
                                }
                            }

                            //theme_preview_9-19
                            JSONArray jArray2 = item.optJSONArray("theme_preview_9-19");
                            if (jArray2 != null) {
                                for (int j = 0; j < jArray2.length(); j++) {
                                    String tmp = jArray2.getString(j);
                                    int encodeConst = AppConstants.sVersion;
                                    String tmpEncode = Uri.encode(tmp, "-![.:/,%?&=]");
                                    mPreviewImageUri2.add(tmpEncode);
                                }
                            }

                            // The tall preview list wins; the plain preview is only a fallback,
                            // and coverUrl stays unset when both are empty.
                            if (ListUtils.isNotEmpty(mPreviewImageUri2))
                                t.coverUrl = mPreviewImageUri2.get(0);
                            else if (ListUtils.isNotEmpty(mPreviewImageUri))
                                t.coverUrl = mPreviewImageUri.get(0);

                            categoryNames.clear();
                            JSONArray categoryArr = item.getJSONArray("category_name");
                            for (int j = 0; j < categoryArr.length(); j++)
                                categoryNames.add(categoryArr.getString(j));

                            if (categoryNames != null)
                                t.category = categoryNames.get(0);

                            tagNames.clear();
                            JSONArray tagArray = item.getJSONArray("tag_category");
                            for (int j = 0; j < tagArray.length(); j++)
                                tagNames.add(tagArray.getString(j));

                            //zip_url
                            String zipUrl = item.optString("zip_url");
                            int encodeConst = AppConstants.sVersion;
                            String urlStr = Uri.encode(zipUrl, "-![.:/,%?&=]");
                            t.zipUrl = urlStr;
                            t.fromStore = true;

                            String packageName = "com.welrovan.theme." + t.themeName;
                            t.packageName = packageName;
                            // substring(19) strips the "com.welrovan.theme." prefix, leaving the
                            // theme name as the file name under the theme path.
                            String path = t.savePath + packageName.substring(19);
                            // A theme whose file already exists under the theme path is left out
                            // of the suggestions. position keeps the theme's index in the JSON
                            // array.
                            File checkFile = new File(path);
                            if (!checkFile.exists()) {
                                t.position = i;
                                listThemes.add(t);
                            }
                        }

                        // At most one theme is put first: the first candidate in JSON order whose
                        // category is Latest, ignoring case.
                        for (ThemeItem t : listThemes) {
                            if (t.category.equalsIgnoreCase("Latest")) {
                                themeItems.add(t);
                                break;
                            }
                        }

                        // Candidates are sorted with AppSortComparator(16) and cut to the first
                        // five, and that slice is shuffled. The slice is a view, so the shuffle
                        // also reorders listThemes in place. Items are added until themeItems
                        // holds four; with seven candidates including a Latest one, themeItems
                        // gets the Latest theme plus three from the shuffled top five.
                        Collections.sort(listThemes, new AppSortComparator(16));
                        int sShowSize = 5;
                        List<ThemeItem> topThemeItems = listThemes.subList(0, Math.min(sShowSize, listThemes.size()));
                        Collections.shuffle(topThemeItems);
                        for (int i = 0; i < topThemeItems.size() && themeItems.size() < 4; i++)
                            themeItems.add(topThemeItems.get(i));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The list is assigned even when empty, so a failed read clears earlier theme
                // suggestions on the Launcher.
                l.suggestThemeDataBeans = themeItems;

                int wpConfigConst = WpaperConfigService.sVersion;
                ArrayList<WallpaperItem2> wallpaperItems = new ArrayList<>();
                String jsonString = null;
                try {
                    jsonString = ThemeConfigService.getConfigJson();
                } catch (Exception ignored) {
                }
                // A null or empty string skips parsing and leaves the wallpaper suggestions empty.
                if (!TextUtils.isEmpty(jsonString)) {
                    List<WallpaperItem2> destw = WallpaperLikes.parseItems(jsonString);
                    ArrayList<WallpaperItem2> srcw = new ArrayList<>(destw);
                    // Filters a copy of the parsed list and keeps only the items marked
                    // recommended.
                    Iterator<WallpaperItem2> it = srcw.iterator();
                    while (it.hasNext()) {
                        WallpaperItem2 t = it.next();
                        if (!t.recommended)
                            it.remove();
                    }
                    // Up to six recommended wallpapers are taken in random order. With ten
                    // recommended items, six random ones are kept; with four, all four are kept.
                    Collections.shuffle(srcw);
                    int sShowSize = 6;
                    int c = 0;
                    for (int j = 0; j < srcw.size(); j++) {
                        if (c >= sShowSize) break;
                        WallpaperItem2 item = srcw.get(j);
                        wallpaperItems.add(item);
                        c++;
                    }
                }
                l.suggestWallpaperBeans = wallpaperItems;

                // The toolbox entries are built from the suggestions just stored on the Launcher,
                // and carry only the name and the cover or thumbnail URL.
                ArrayList<ToolboxThemeItem> tempState = new ArrayList<>();
                for (ThemeItem item : l.suggestThemeDataBeans) {
                    boolean atLeastU = Utilities.ATLEAST_U;
                    tempState.add(new ToolboxThemeItem(item.themeName, item.coverUrl));
                }
                ArrayList<ToolboxWallpaperItem> wallpaperItems2 = new ArrayList<>();
                for (WallpaperItem2 item : l.suggestWallpaperBeans) {
                    ToolboxWallpaperItem i = new ToolboxWallpaperItem(item.name, item.thumbnailUrl);
                    wallpaperItems2.add(i);
                }
                // Both static lists are cleared and refilled before the broadcast is sent, so a
                // receiver that reads them after the broadcast sees the new items.
                ToolboxActivity.themeItems.clear();
                ToolboxActivity.themeItems.addAll(tempState);
                ToolboxActivity.wallpaperItems.clear();
                ToolboxActivity.wallpaperItems.addAll(wallpaperItems2);
                Intent intent = new Intent("theme_wallpaper_items_change");
                // Restricting the intent to this package keeps the broadcast from reaching other
                // apps.
                intent.setPackage("com.model.creative.launcher");
                l.sendBroadcast(intent);
                return;
            }
            case 2: {
                WallpaperColorCallback f = (WallpaperColorCallback) target;
                // Any exception from the color update is ignored, and the task simply returns.
                try {
                    f.launcher.updateOverViewLayoutColor();
                } catch (Exception ignored) {
                }
                return;
            }
            default: {
                Workspace$25$8 t = (Workspace$25$8) target;
                LauncherLoadingTermsView v = (LauncherLoadingTermsView) t.owner;
                // Both the context and its resources come from the launcher that owns the loading
                // view held by t.
                AppUtil.setWallpaperByResId(LauncherLoadingTermsView.getLauncher(v),
                        LauncherLoadingTermsView.getLauncher(v).getResources(), 2131234378);
                return;
            }
        }
    }
}
