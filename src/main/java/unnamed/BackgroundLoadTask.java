/*
 * Runnable that runs one startup or background job, chosen by taskType, and publishes the result
 * into shared static holders. Type 0 records whether the Play Store installed the app. Types 1 and
 * 2 parse the recommendation config into the recent list and the recommend list. Type 3 loads a
 * cached JSON file into AppStateHolder, type 4 starts a config load, type 5 copies four themes,
 * and any other value queries the wallpaper service. The shared lists and the cached string are
 * replaced under a lock.
 */
package unnamed;

import android.app.WallpaperManager;
import android.content.Context;
import android.text.TextUtils;

import com.model.creative.launcher.util.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundLoadTask implements Runnable {
   public final int taskType;
   public final Context context;

   public BackgroundLoadTask(Context context, int taskType) {
      this.taskType = taskType;
      this.context = context;
   }

   /**
    * Parses recommend_data entries into RecommendApp objects and swaps them into
    * RecommendStore.recommendList. A missing array, an empty or unparsable config, or a result
    * where every app is installed all leave the existing list untouched, because the swap only
    * happens when at least one app survives.
    */
   private final void loadRecommendations() {
      Context context = this.context;
      String config = RecommendStore.loadConfig(context);
      JSONObject root = null;

      try {
         if (!TextUtils.isEmpty(config)) {
            root = new JSONObject(config);
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

      ArrayList apps = new ArrayList();
      JSONArray array;
      if (root != null && (array = root.optJSONArray("recommend_data")) != null) {
         for(int i = 0; i < array.length(); ++i) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
               String appName = item.optString("appname");
               String packageName = item.optString("pkgname");
               String description = item.optString("app_description");
               String icon = item.optString("icon");
               String bigResource = item.optString("big_resource");
               String trackLink = item.optString("tracklink");
               item.optInt("ad_interval_min");

               // skip apps that are already installed
               try {
                  // If the package manager throws, the check is abandoned and the app is still
                  // listed.
                  if (!TextUtils.isEmpty(packageName) && context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                     continue;
                  }
               } catch (Exception e) {
               }

               apps.add(new RecommendApp(appName, icon, packageName, trackLink, description, bigResource));
            }
         }
      }

      if (ListUtils.isNotEmpty(apps)) {
         ArrayList recommendList = RecommendStore.recommendList;
         // Clear and addAll run inside one block synchronized on the list itself, so code that
         // also locks this list never sees it half-filled.
         synchronized(recommendList) {
            recommendList.clear();
            recommendList.addAll(apps);
         }
      }
   }

   /**
    * Reads da_cache/da_mix.json from the external cache dir and joins its lines without
    * separators. It stops at end of file or at the first blank line. With no cache dir, a missing
    * or zero-length file, or a read error, it still stores whatever was read, possibly the empty
    * string, so daMixJson is overwritten on every call.
    */
   private final void loadDaMixFromCache() {
      File cacheDir = this.context.getExternalCacheDir();
      StringBuilder builder = new StringBuilder();
      if (cacheDir != null) {
         File file = new File(new File(cacheDir, "da_cache"), "da_mix.json");
         if (file.exists() && file.length() > 0L) {
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {

               while(true) {
                  String line = reader.readLine();
                  // readLine returns null at end of file, and TextUtils.isEmpty treats null and ""
                  // alike, so either one ends the loop.
                  if (TextUtils.isEmpty(line)) {
                     break;
                  }

                  builder.append(line);
               }
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }

      Object lock = AppStateHolder.lock;
      synchronized(lock) {
         AppStateHolder.daMixJson = builder.toString();
      }
   }

   @Override
   public final void run() {
      int taskType = this.taskType;
      Context context = this.context;
      int index = 0;
      switch(taskType) {
      case 0:
         // The finally marks the installer check as done whether the lookup succeeds or throws; on
         // a throw, isFromPlayStore keeps its previous value.
         try {
            // com.android.vending is the Play Store's installer package name, so this is true only
            // for Play installs.
            PrimeManager.isFromPlayStore = TextUtils.equals(context.getPackageManager().getInstallerPackageName(context.getPackageName()), "com.android.vending");
            return;
         } catch (Exception e) {
         } finally {
            PrimeManager.installerChecked = true;
         }

         return;
      // Parses the recents array the same way loadRecommendations parses recommend_data. Here
      // entries with an empty package name are dropped while parsing, and the installed check runs
      // later, under the lock.
      case 1:
         context = this.context;
         String config = RecommendStore.loadConfig(context);
         JSONObject root = null;

         try {
            if (!TextUtils.isEmpty(config)) {
               root = new JSONObject(config);
            }
         } catch (JSONException e) {
            e.printStackTrace();
         }

         ArrayList recentApps = new ArrayList();
         if (root != null) {
            try {
               JSONArray array = root.optJSONArray("recents");
               if (array != null) {
                  while(index < array.length()) {
                     JSONObject item = array.optJSONObject(index);
                     if (item != null) {
                        String appName = item.optString("appname");
                        String packageName = item.optString("pkgname");
                        String description = item.optString("app_description");
                        String icon = item.optString("icon");
                        String bigResource = item.optString("big_resource");
                        String trackLink = item.optString("tracklink");
                        item.optInt("ad_interval_min");
                        if (!TextUtils.isEmpty(packageName)) {
                           recentApps.add(new RecommendApp(appName, icon, packageName, trackLink, description, bigResource));
                        }
                     }

                     ++index;
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         if (ListUtils.isNotEmpty(recentApps)) {
            ArrayList recentList = RecommendStore.recentList;
            synchronized(recentList) {
               // The list is cleared before filtering, so if every parsed app is installed, the
               // list ends up empty.
               recentList.clear();
               if (ListUtils.isNotEmpty(recentApps)) {
                  for (RecommendApp app : (ArrayList<RecommendApp>)recentApps) {
                     // keep only apps that are not installed
                     try {
                        // Because the add sits inside the same try, a lookup that throws drops the
                        // app instead of keeping it.
                        if (context.getPackageManager().getLaunchIntentForPackage(app.packageName) != null) {
                           continue;
                        }

                        RecommendStore.recentList.add(app);
                     } catch (Exception e) {
                     }
                  }
               }
            }
         }
         break;
      case 2:
         this.loadRecommendations();
         break;
      case 3:
         this.loadDaMixFromCache();
         break;
      case 4:
         ConfigLoader.load(context, new ConfigListener(1), ConfigLoader.DEFAULT_CONFIG, false);
         break;
      case 5:
         context = this.context;

         // Each theme copy has its own try, so a failure on one still lets the remaining copies
         // run.
         try {
            FileUtil.copyTheme(context, "Adapter1");
         } catch (Exception e) {
            e.printStackTrace();
         }

         try {
            FileUtil.copyTheme(context, "Adapter2");
         } catch (Exception e) {
            e.printStackTrace();
         }

         try {
            FileUtil.copyTheme(context, "Adapter3");
         } catch (Exception e) {
            e.printStackTrace();
         }

         try {
            FileUtil.copyTheme(context, "Adapter4");
         } catch (Exception e) {
            e.printStackTrace();
         }
         break;
      default:
         try {
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
            wallpaperManager.getWallpaperInfo();
            HashSet listeners = WallpaperChangeRegistry.listeners;
         } catch (Exception e) {
         }
      }

   }
}
