/*
 * Shows one theme's detail screen: a sized main preview, a like counter, and back, apply and
 * "more" controls. For themes from the store that have no cover, it also shows a row of up to
 * three extra previews. onCreate reads the ThemeItem and extras from the launching Intent and
 * computes availableHeight and previewWidth from the screen height. It then calls addPreviewView
 * before loadPreview, because loadPreview draws into the previewImage that addPreviewView creates.
 * Themes not flagged fromStore take their preview from drawables in the theme's own package,
 * cached per package in previewCache; store themes load a URL or a bundled drawable through Glide.
 * onGlobalLayout repeats the size calculation while isLaidOut is true, and onClick finishes,
 * starts an apply, or broadcasts an uninstall request.
 */
package com.welrovan.theme.store;

import com.model.creative.launcher.R;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.util.Preconditions;
import com.welrovan.theme.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionClickListener;
import unnamed.TaggedHolder;
import unnamed.FlagsHolder;
import unnamed.TaskRunnable2;
import unnamed.ZipPathBuilder;
import unnamed.DispatchTask;
import unnamed.PositionRunnable;
import unnamed.ThemeItem;
import unnamed.PlaceholderDrawable;
import unnamed.WallpaperLikes;
import unnamed.ListUtils;
import unnamed.DeviceInfo;
import unnamed.BaseRenderer2;
import unnamed.PreferenceStore;
import unnamed.TaskRunner;

public class ThemeApplyActivity extends AppCompatActivity implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Drawable names tried in order when the theme package has no usable "theme_preview1" string
     * resource; the first name that resolves stops the search.
     */
    public static final String[] PREVIEW_NAMES = new String[]{"theme_preview1", "theme_preview", "preview", "preview1", "themepreview"};
    public TextView titleText;
    public LinearLayout previewContainer;
    public TextView backTitleText;
    public TextView likeCountText;
    /**
     * Theme on display, read from the "theme_data" extra in onCreate; every handler below
     * dereferences it without a null check.
     */
    public ThemeItem themeItem;
    /**
     * Three slots for the preview URLs that follow the main preview; a slot stays null when the
     * list is shorter or its entry is empty.
     */
    public String[] extraPreviewUrls;
    /**
     * Preview image width in pixels before the 14dp added in layout: 0.42 of availableHeight for
     * tall previews, 0.52 otherwise.
     */
    public int previewWidth;
    /**
     * Screen height minus 74dp and 48dp of fixed chrome, and minus the navigation bar height when
     * the window has one.
     */
    public int availableHeight;
    public ImageView likeIcon;
    public View backView;
    public LinearLayout likeArea;
    /**
     * Like count shown; it comes from storage unless the stored value has drifted outside the
     * allowed range (see onCreate).
     */
    public int displayedLikeCount;
    public boolean liked;
    public Button applyButton;
    /**
     * List position from the "position" extra, default 0; it is sent back in the apply and
     * uninstall requests.
     */
    public int position;
    public boolean stateFlag = false;
    public View previewItemView;
    public ImageView previewImage;
    /**
     * Maps a package name to a one-element Bitmap array. The array is stored before decoding, and
     * a null slot means nothing has been decoded yet.
     */
    public HashMap previewCache;
    /**
     * Packages whose cached bitmap is the app icon rather than a real preview; these are drawn
     * centered over a solid color instead of stretched.
     */
    public ArrayList iconPackages;
    public PackageManager packageManager;
    public RelativeLayout backgroundLayout;
    /**
     * ARGB fill from the "theme_icon_bg_color" extra, default 0xFF74CDFF, painted into a 200x800
     * bitmap behind icon previews.
     */
    public int iconBackgroundColor;
    public ImageView moreView;
    public FrameLayout contentView;
    /**
     * Starts false; onGlobalLayout resizes the preview only while this is true.
     */
    public boolean isLaidOut = false;
    /**
     * Created fresh on each apply click; finishApply dismisses it.
     */
    public android.app.ProgressDialog progressDialog;
    /**
     * True when tallPreviews is non-empty; it switches the width factor from 0.52 to 0.42 and the
     * height ratio from 1.7778 to 2.1667.
     */
    public boolean isTallPreview = false;

    /**
     * With no dialog (no apply has run yet) this does nothing, not even the toast; otherwise it
     * dismisses the dialog and confirms the apply.
     */
    public final void finishApply() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            Toast.makeText(this, "Theme applied, go back to desktop to use", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Needs previewWidth set first and must run before loadPreview. Example: with previewWidth 500
     * and a normal preview, the width is 500 px plus 14dp and the height is (int)(500*1.7778) =
     * 888 px plus 40dp.
     */
    public final void addPreviewView() {
        previewItemView = View.inflate(this, R.layout.theme_wallpaper_view, null);
        previewImage = (ImageView) previewItemView.findViewById(R.id.detail_image);
        // The cast assumes the image sits in a RelativeLayout; a mismatch throws, and onCreate
        // catches and logs it.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) previewImage.getLayoutParams();
        lp.width = previewWidth + FlagsHolder.dpToPx(this, 14);
        lp.height = (int) (previewWidth * (isTallPreview ? 2.1667 : 1.7778)) + FlagsHolder.dpToPx(this, 40);

        previewImage.setLayoutParams(lp);
        previewContainer.addView(previewItemView);
    }

    /**
     * Picks the preview source. For non-store themes it resolves a drawable from the theme
     * package, decoded at most once per package, and falls back to the app icon over a solid
     * color, then to a placeholder. For store themes it loads coverUrl; without a cover it uses a
     * bundled drawable for two fixed package names and otherwise adds one view per
     * extraPreviewUrls slot.
     */
    public final void loadPreview() {
        if (!themeItem.fromStore) {
            String pkg = themeItem.packageName;
            Bitmap[] bitmaps = (Bitmap[]) previewCache.get(pkg);
            Context context = null;
            Bitmap bitmap = null;
            // First visit for this package: get a context for it and create its cache entry.
            if (bitmaps == null) {
                try {
                    // CONTEXT_IGNORE_SECURITY allows reading another package's resources. If the
                    // package is not installed, lookups fall back to this activity's own
                    // resources.
                    context = createPackageContext(pkg,
                            Context.CONTEXT_IGNORE_SECURITY);
                } catch (PackageManager.NameNotFoundException e) {
                    context = this;
                }
                if (context != null) {
                    bitmaps = new Bitmap[1];
                    previewCache.put(pkg, bitmaps);
                }
            }
            if (bitmaps != null) {
                if (bitmaps[0] == null) {
                    {
                        Resources res = context.getResources();
                        Resources resTheme = context.getResources();

                        int wpId = 0;

                        int strId = -1;
                        // A "theme_preview1" string resource can name the preview drawable
                        // indirectly: its value is looked up as a drawable name.
                        strId = resTheme.getIdentifier("theme_preview1", "string", context.getPackageName());

                        if (strId > 0) {
                            String imgName = resTheme.getString(strId);
                            wpId = resTheme.getIdentifier(imgName, "drawable", context.getPackageName());
                        }
                        // Fallback name search; wpId stays 0 when none of the names exists.
                        if (wpId == 0) {
                            for (int k = 0; k < PREVIEW_NAMES.length; k++) {
                                wpId = resTheme.getIdentifier(PREVIEW_NAMES[k],
                                        "drawable", context.getPackageName());
                                if (wpId > 0) {
                                    break;
                                }
                            }
                        }
                        // The decode is bounded by previewWidth and availableHeight. The result
                        // goes into the cache slot, so later calls for this package skip the whole
                        // lookup.
                        bitmaps[0] = PreferenceStore.decodeBitmap(res, wpId, previewWidth, availableHeight);
                    }
                }
                bitmap = bitmaps[0];
            }
            previewImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            if (bitmap != null) {
                // Icon bitmaps cached further down land here on later calls. They stay centered,
                // and the background gets the solid color rather than the image.
                if (iconPackages.contains(themeItem.packageName)) {
                    previewImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    previewImage.setImageBitmap(bitmap);
                    int color = iconBackgroundColor;
                    Bitmap bg = Bitmap.createBitmap(200, 800, Bitmap.Config.ARGB_8888);
                    bg.eraseColor(color);
                    BaseRenderer2.applyBackground(bg, backgroundLayout);
                } else {
                    // A real preview is stretched to fill the view and is also handed to
                    // applyBackground as the screen background.
                    previewImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    previewImage.setImageBitmap(bitmap);
                    BaseRenderer2.applyBackground(bitmap, backgroundLayout);
                }
            } else if (this.packageManager != null) {
                // No preview image: show the theme app's icon on a plain background
                try {
                    // If the package is missing this throws, and the catch only logs it, leaving
                    // the image as it was.
                    PackageInfo pi = this.packageManager.getPackageInfo(themeItem.packageName, 0);
                    if (pi.applicationInfo == null) {
                        return;
                    }
                    Drawable drawable = pi.applicationInfo.loadIcon(this.packageManager);
                    if (drawable != null) {
                        previewImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        int color = iconBackgroundColor;
                        Bitmap bg = Bitmap.createBitmap(200, 800, Bitmap.Config.ARGB_8888);
                        bg.eraseColor(color);
                        BaseRenderer2.applyBackground(bg, backgroundLayout);

                        previewImage.setImageDrawable(drawable);
                        if (drawable instanceof BitmapDrawable) {
                            BitmapDrawable bd = (BitmapDrawable) drawable;
                            Bitmap b = bd.getBitmap();
                            // Caching the icon bitmap and recording the package in iconPackages
                            // sends the next call into the cached-bitmap branch, with centered
                            // scaling and the color background.
                            previewCache.put(themeItem.packageName, new Bitmap[]{b});
                            iconPackages.add(themeItem.packageName);
                        }
                        return;
                    }
                    // Reached only when the package has application info but loadIcon returned
                    // null.
                    previewImage.setImageDrawable(new PlaceholderDrawable(this));
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            } else {
                // No PackageManager means no icon fallback, so only the placeholder is shown.
                previewImage.setImageDrawable(( new PlaceholderDrawable(this)));
            }
        } else {
            if (themeItem.coverUrl != null) {
                // Glide shows the placeholder until the cover arrives and loads it at HIGH
                // priority; checkNotNull throws if previewImage is null.
                RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(this).load(themeItem.coverUrl)
                        .placeholder(new PlaceholderDrawable(this)))
                        .priority(Priority.HIGH);
                Preconditions.checkNotNull(previewImage, "Argument must not be null");
                new ArrayList<>();
                request.into(previewImage);
            } else {
                // Two fixed package names get a bundled preview. Only the first is mapped to the
                // "theme_preview_native" drawable; for the second, nativeId stays -1 and nothing
                // is loaded.
                if (TextUtils.equals("com.oro.launcher.Native", themeItem.packageName) || TextUtils.equals("com.oro.launcher.color_theme", themeItem.packageName)) {
                    try {
                        previewImage.setScaleType(ImageView.ScaleType.FIT_XY);
                        int nativeId = -1;
                        switch (themeItem.packageName) {
                            case "com.oro.launcher.Native":
                                nativeId = getResources().getIdentifier("theme_preview_native", "drawable", getPackageName());
                                break;
                        }
                        if (nativeId != -1) {
                            RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(this).load(nativeId)
                                    .placeholder(new PlaceholderDrawable(this)))
                                    .priority(Priority.HIGH);
                            Preconditions.checkNotNull(previewImage, "Argument must not be null");
                            new ArrayList<>();
                            request.into(previewImage);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any other store theme without a cover gets one extra preview per slot, sized
                    // like the main one and appended after it in previewContainer.
                    for (int i = 0; i < extraPreviewUrls.length; i++) {
                        String url = extraPreviewUrls[i];
                        try {
                            View view = View.inflate(this, R.layout.theme_wallpaper_view, null);
                            ImageView imageView = (ImageView) view.findViewById(R.id.detail_image);
                            // Cast to RelativeLayout params relies on the inflated view's root
                            // layout. Any failure is caught per item so other previews still load.
                            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                            // Same size formula as addPreviewView, so extra previews match the
                            // main preview.
                            lp.width = previewWidth + FlagsHolder.dpToPx(this, 14);
                            lp.height = (int) (previewWidth * (isTallPreview ? 2.1667 : 1.7778)) + FlagsHolder.dpToPx(this, 40);
                            imageView.setLayoutParams(lp);
                            ((RequestBuilder) Glide.with(this).load(url)
                                    .placeholder(new PlaceholderDrawable(getApplicationContext())))
                                    .into(imageView);
                            previewContainer.addView(view);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A screenHeight of 0 means DeviceInfo has not been filled yet; availableHeight below
        // depends on it.
        if (DeviceInfo.screenHeight == 0) {
            DeviceInfo.init(this);
        }
        WallpaperLikes.init();
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_store_detail);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        RelativeLayout root = (RelativeLayout) findViewById(R.id.detail_root);
        titleText = (TextView) findViewById(R.id.detail_content_title);
        previewContainer = (LinearLayout) findViewById(R.id.detail_container);
        backTitleText = (TextView) findViewById(R.id.detail_back_title);
        likeIcon = (ImageView) findViewById(R.id.collect);
        likeCountText = (TextView) findViewById(R.id.detail_collect);
        applyButton = (Button) findViewById(R.id.apply);
        backView = (View) findViewById(R.id.detail_back);
        likeArea = (LinearLayout) findViewById(R.id.collect_area);
        backgroundLayout = (RelativeLayout) findViewById(R.id.wallpaper_apply_marker);
        moreView = (ImageView) findViewById(R.id.more_view);
        previewCache = new HashMap();
        iconPackages = new ArrayList();
        packageManager = getPackageManager();
        Intent intent = getIntent();
        // Required extra: a null value would fail on the setText calls just below.
        themeItem = (ThemeItem) intent.getSerializableExtra("theme_data");
        position = intent.getIntExtra("position", 0);
        iconBackgroundColor = intent.getIntExtra("theme_icon_bg_color", 0xFF74CDFF);
        titleText.setText(themeItem.themeName);
        backTitleText.setText(themeItem.themeName);
        this.extraPreviewUrls = new String[3];
        // The "more" control, which drives uninstall, is hidden for this app's own package;
        // onClick checks the same condition again.
        boolean myTheme = TextUtils.equals(getPackageName(), themeItem.packageName);
        if (!myTheme) {
            moreView.setVisibility(View.VISIBLE);
        } else {
            moreView.setVisibility(View.INVISIBLE);
        }
        List<String> previewList;
        // Tall previews are preferred whenever the list is non-empty; the choice sets
        // isTallPreview, which drives every size formula.
        if (ListUtils.isNotEmpty(themeItem.tallPreviews)) {
            previewList = new ArrayList<>(themeItem.tallPreviews);
            isTallPreview = true;
        } else {
            previewList = new ArrayList<>(themeItem.previews);
            isTallPreview = false;
        }
        // The first entry is the main preview; keep up to three of the following ones
        for (int i = 0; i < 3 && i < previewList.size() - 1; i++) {
            // Example: five previews copy entries 1 to 3 into slots 0 to 2; two previews fill only
            // slot 0; an empty list gives a bound of -1, so the loop does not run.
            if (!TextUtils.isEmpty(previewList.get(i + 1))) {
                this.extraPreviewUrls[i] = previewList.get(i + 1);
            }
        }
        // Store themes key their like data by theme name, other themes by package name.
        if (themeItem.fromStore) {
            displayedLikeCount = AppConstants.getLikeCount(this, themeItem.likeCount, themeItem.themeName);
            liked = AppConstants.isLiked(this, themeItem.themeName);
        } else {
            displayedLikeCount = AppConstants.getLikeCount(this, themeItem.installedLikeCount, themeItem.packageName);
            liked = AppConstants.isLiked(this, themeItem.packageName);
        }
        // Reset the stored like count when it is not within one above the theme's count
        if ((themeItem.fromStore && (displayedLikeCount - themeItem.likeCount) <= 1 && displayedLikeCount - themeItem.likeCount >= 0) ||
                (!themeItem.fromStore && (displayedLikeCount - themeItem.installedLikeCount) <= 1 && displayedLikeCount - themeItem.installedLikeCount >= 0)) {
        } else {
            // Example: with a base count of 10, a stored 11 is kept, while a stored 12 or 9 is
            // replaced by 10 and saved back under the same key.
            if (themeItem.fromStore) {
                displayedLikeCount = themeItem.likeCount;
                AppConstants.saveLikeCount(this, displayedLikeCount, themeItem.themeName);
            } else {
                displayedLikeCount = themeItem.installedLikeCount;
                AppConstants.saveLikeCount(this, displayedLikeCount, themeItem.packageName);
            }
        }
        likeCountText.setText(displayedLikeCount + "");
        if (themeItem.fromStore) {
            likeCountText.setVisibility(View.VISIBLE);
        } else {
            // For non-store themes, a negative installedLikeCount hides the counter.
            if (themeItem.installedLikeCount < 0) {
                likeCountText.setVisibility(View.GONE);
            } else {
                likeCountText.setVisibility(View.VISIBLE);
            }
        }
        // Copies the resolved like state into the item, which is later sent whole in the apply
        // broadcast.
        themeItem.isLiked = liked;
        if (themeItem.isLiked) {
            likeIcon.setImageResource(R.drawable.store_theme_detail_collected);
        } else {
            likeIcon.setImageResource(R.drawable.store_theme_detail_collect);
        }
        // Taps on the like area go to ActionClickListener, built with code 12 and this activity.
        likeArea.setOnClickListener(new ActionClickListener(12, this));
        // Example: at density 2 with screenHeight 2000 and no navigation bar, availableHeight =
        // 2000 - 148 - 96 = 1756. previewWidth is then (int)(1756*0.52) = 913, or 737 for tall
        // previews.
        if (FlagsHolder.hasNavigationBar(getWindowManager())) {
            availableHeight = DeviceInfo.screenHeight - FlagsHolder.dpToPx(this, 74) - FlagsHolder.dpToPx(this, 48) - FlagsHolder.getNavigationBarHeight(getResources());
        } else {
            availableHeight = DeviceInfo.screenHeight - FlagsHolder.dpToPx(this, 74) - FlagsHolder.dpToPx(this, 48);
        }
        if (isTallPreview) {
            previewWidth = (int) (availableHeight * 0.42);
        } else {
            previewWidth = (int) (availableHeight * 0.52);
        }
        // addPreviewView has to come first because it creates previewImage. Any exception here is
        // only logged, so the listeners below are still attached.
        try {
            addPreviewView();
            loadPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }

        backView.setOnClickListener(this);
        applyButton.setOnClickListener(this);
        moreView.setOnClickListener(this);
        contentView = (FrameLayout) findViewById(android.R.id.content);
        // DispatchTask 16 is posted to run after the current layout pass. The layout listener
        // added next is removed in onDestroy.
        contentView.post(new DispatchTask(16, this));
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        // Records that the detail screen was opened from a theme tap.
        MobclickThemeReceiver.logEvent(getApplicationContext(), "theme_click_theme_to_detail");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in onCreate so the view tree stops calling back into a
        // destroyed activity.
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.detail_back) {
            finish();
        } else if (v.getId() == R.id.apply) {
            int pos = position;
            // An already-applied theme only gets the toast; no dialog or broadcast is started.
            if (themeItem.applied) {
                Toast.makeText(this, "Theme applied, go back to desktop to use", Toast.LENGTH_SHORT).show();
            } else {
                MobclickThemeReceiver.logEvent(this, "theme_mine_click_apply_theme");
                progressDialog = new android.app.ProgressDialog(this);
                progressDialog.setMessage(getString(R.string.applying));
                progressDialog.show();
                // Store themes save the applied package and name, mark the item applied and
                // broadcast the apply. The wallpaper is then taken from the theme directory, or
                // else from an external-storage folder; when neither exists, finishApply closes
                // the dialog at once.
                if (themeItem.fromStore) {
                    AppConstants.saveAppliedThemePackage(this, themeItem.packageName);
                    AppConstants.saveAppliedThemeName(this, themeItem.themeName);
                    themeItem.applied = true;
                    String assetPath = themeItem.themeName;
                    Intent i = new Intent(getPackageName() + ".ACTION_APPLY_THEME");
                    i.putExtra("EXTRA_THEME_FILE_NAME", assetPath);
                    i.putExtra("EXTRA_THEME_PKG", themeItem.packageName);
                    i.putExtra("EXTRA_THEME_NAME", themeItem.themeName);
                    i.putExtra("theme_data", themeItem);
                    i.putExtra("position", pos);
                    // setPackage restricts delivery to receivers inside this app.
                    i.setPackage(getPackageName());
                    sendBroadcast(i);

                    TaskRunnable2 task;
                    // Callback handed to TaskRunner with the wallpaper task, built with tag 5 and
                    // this activity.
                    TaggedHolder cb = new TaggedHolder(5,this);
                    String assetsWallpaperPath;
                    // Only the file paths use the trimmed name; the broadcast extras above carry
                    // the name untrimmed.
                    String realThemeName = themeItem.themeName.trim();
                    // Path is ListUtils.themeDir, then the trimmed theme name, then
                    // "/wallpaper.jpg".
                    assetsWallpaperPath = ZipPathBuilder.concat(new StringBuilder(), ListUtils.themeDir, realThemeName,
                            "/wallpaper.jpg");
                    boolean hasAssetsWallpaper = ListUtils.fileExists(assetsWallpaperPath);
                    if (hasAssetsWallpaper) {
                        task = new TaskRunnable2(20, this, assetsWallpaperPath, false);
                        TaskRunner.execute(task, cb);
                    } else {
                        try {
                            // Second location: the ".ThemePlay" folder under external storage. Any
                            // exception here, such as a storage access failure, ends the apply
                            // through finishApply.
                            String store1 = Environment.getExternalStorageDirectory()
                                    + "/.ThemePlay/"
                                    + realThemeName
                                    + "/wallpaper.jpg";
                            boolean hasStore1Wallpaper = ListUtils.fileExists(store1);
                            if (hasStore1Wallpaper) {
                                task = new TaskRunnable2(20, this, store1, false);
                                TaskRunner.execute(task, cb);
                            } else {
                                finishApply();
                            }
                        } catch (Exception e) {
                            finishApply();
                        }
                    }

                } else {
                    // Non-store themes hand the apply to a PositionRunnable built with the list
                    // position and code 3, posted 100 ms later on the window's handler.
                    getWindow().getDecorView().getHandler().postDelayed(new PositionRunnable(this, pos, 3), 100);
                }
                // Ends the click once an apply has started.
                return;
            }
        } else if (v.getId() == R.id.more_view) {
            // Sends an uninstall request carrying position, package and name, then closes the
            // screen; nothing happens for this app's own package.
            String pkgName = themeItem.packageName;
            String title = themeItem.themeName;
            if (!TextUtils.equals(getPackageName(), pkgName)) {
                Intent intent = new Intent("uninstall_theme");
                intent.putExtra("uninstall_position", position);
                intent.putExtra("uninstall_pkg", pkgName);
                intent.putExtra("uninstall_name", title);
                intent.setPackage(getPackageName());
                sendBroadcast(intent);
                finish();
            }
        }
    }

    /**
     * Recomputes the sizes with the same formulas as onCreate, on each global layout while
     * isLaidOut is true and previewImage exists. Only the main preview is resized; extra previews
     * keep the size they were given.
     */
    @Override
    public final void onGlobalLayout() {
        if (isLaidOut && previewImage != null) {
            if (FlagsHolder.hasNavigationBar(getWindowManager())) {
                availableHeight = DeviceInfo.screenHeight - FlagsHolder.dpToPx(this, 74) -
                        FlagsHolder.dpToPx(this, 48) - FlagsHolder.getNavigationBarHeight(getResources());
            } else {
                availableHeight = DeviceInfo.screenHeight - FlagsHolder.dpToPx(this, 74) -
                        FlagsHolder.dpToPx(this, 48);
            }
            if (isTallPreview) {
                previewWidth = (int) (availableHeight * 0.42);
            } else {
                previewWidth = (int) (availableHeight * 0.52);
            }
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) previewImage.getLayoutParams();
            lp.width = previewWidth + FlagsHolder.dpToPx(this, 14);
            lp.height = (int) (previewWidth * (isTallPreview ? 2.1667 : 1.7778)) + FlagsHolder.dpToPx(this, 40);
            previewImage.setLayoutParams(lp);
        }
    }
}
