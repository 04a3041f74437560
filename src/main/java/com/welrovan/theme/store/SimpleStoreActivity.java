/*
 * Hosts the store's tabs (theme, wallpaper, live wallpaper, widget, font, mine) as fragments in
 * one container, and the EXTRA_TAB intent extra picks the one shown first. onCreate first sets the
 * shared storage paths in static fields of other classes and puts icons on the radio buttons. It
 * then adds the starting fragment or, after recreation, looks the fragments up again by their
 * tags. switchFragment later changes tabs by hiding and showing fragments rather than replacing
 * them, and currentFragment tracks the visible one. Activity results go to the mine page,
 * permission answers are handled here, and Glide's requests and memory follow the lifecycle.
 */
package com.welrovan.theme.store;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.model.creative.launcher.R;

import com.welrovan.theme.store.config.ThemeConfigService;
import com.welrovan.theme.store.config.WpaperConfigService;
import com.liblauncher.ToolbarActivity;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityStoreBinding;
import unnamed.AppStateHolder;
import unnamed.BindingErrors;
import unnamed.CheckedListener;
import unnamed.SwitchingHandler;
import unnamed.FlagsHolder;
import unnamed.FontFragment;
import unnamed.ListUtils;
import unnamed.LiveWallpaperFragment;
import unnamed.MineFragment;
import unnamed.PageController;
import unnamed.PrimeInfo;
import unnamed.PrimeManager;
import unnamed.StringFormatter;
import unnamed.ThreadLocalHolder;
import unnamed.WallpaperFragment;
import unnamed.WallpaperLikes;
import unnamed.WidgetFragment;

public final class SimpleStoreActivity extends ToolbarActivity {
    /**
     * Static, so it outlives any one instance; onDestroy sets it back to null to drop the
     * reference.
     */
    public static Bitmap cachedBitmap;
    public ActivityStoreBinding binding;
    public LiveWallpaperFragment liveWallpaperFragment;
    public MineFragment mineFragment;
    public PageController themeFragment;
    public WidgetFragment widgetFragment;
    public WallpaperFragment wallpaperFragment;
    public FontFragment fontFragment;
    /**
     * The fragment switchFragment last showed, which is the one it hides on the next switch.
     */
    public Fragment currentFragment;
    /**
     * Its String input is the MIME type passed to launch for the GetContent picker.
     */
    public ActivityResultLauncher<String> resultLauncher;

    /**
     * Turns a radio button into an icon tab. The empty StateListDrawable replaces the default
     * radio mark so nothing is drawn there, and the icon goes in the top compound slot. setBounds
     * is needed because setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws with
     * the drawable's own bounds. The icon is therefore drawn as a size by size square whatever its
     * aspect ratio.
     */
    public static void styleRadioButton(RadioButton radioButton, Drawable drawable, int padding, int size) {
        drawable.setBounds(0, 0, size, size);
        radioButton.setButtonDrawable(new StateListDrawable());
        radioButton.setCompoundDrawablePadding(padding);
        radioButton.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Shows target in the fragment container and hides currentFragment. The first time target is
     * shown it is added under the given tag, and later calls only reveal it, so its state is kept.
     * Nothing happens when both refer to the same fragment.
     */
    public final void switchFragment(Fragment currentFragment, Fragment target, String tag) {
        if (BindingErrors.sameFragment(currentFragment, target)) {
            return;
        }
        // A visible fragment is hidden in the same transaction, so the two never show together. A
        // target added before is only shown again, which keeps its views. A new one is added under
        // tag so that onCreate can find it by that tag after recreation.
        if (currentFragment != null) {
            if (target.isAdded()) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(currentFragment);
                transaction.show(target);
                transaction.commit();
            } else {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.hide(currentFragment);
                transaction.add(R.id.fragment_container, target, tag);
                transaction.commit();
            }
        } else if (target.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.show(target);
            transaction.commit();
        } else {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container, target, tag);
            transaction.commit();
        }
        // commit only queues the transaction, so the fragment manager applies it later on the main
        // thread, after this field already names the target.
        this.currentFragment = target;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the mine page when it exists, either created for the MINE
        // tab or found again by tag after recreation; no other tab receives results here.
        super.onActivityResult(requestCode, resultCode, data);
        MineFragment mineFragment = this.mineFragment;
        if (mineFragment != null) {
            mineFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String tab;
        super.onCreate(bundle);
        // This runs only while the shared path is still empty, so the first screen to get here
        // sets it for later ones. The app's external files directory is preferred;
        // getExternalFilesDir returns null when shared storage is unavailable, and then the
        // external storage root is used. From path P, the theme directory is P joined with
        // /.ThemePlay/ and the wallpaper directory extends that with wallpaper/.
        if (TextUtils.isEmpty(KKStoreTabHostActivity.storagePath)) {
            File externalFilesDir = getExternalFilesDir(null);
            if (externalFilesDir != null) {
                String path = externalFilesDir.getPath();
                KKStoreTabHostActivity.storagePath = path;
                String themeDir = StringFormatter.join(path, "/.ThemePlay/");
                ListUtils.themeDir = themeDir;
                WallpaperLikes.wallpaperDir = themeDir.concat("wallpaper/");
            } else {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                if (externalStorageDirectory != null) {
                    String path = externalStorageDirectory.getPath();
                    KKStoreTabHostActivity.storagePath = path;
                    String themeDir = StringFormatter.join(path, "/.ThemePlay/");
                    ListUtils.themeDir = themeDir;
                    WallpaperLikes.wallpaperDir = themeDir.concat("/wallpaper/");
                }
            }
        }
        // Both sources can fail and leave the path empty. The user then sees a long toast
        // (duration 1 is LENGTH_LONG), but the screen still opens.
        if (TextUtils.isEmpty(KKStoreTabHostActivity.storagePath)) {
            Toast.makeText(this, R.string.no_storage, 1).show();
        }
        // Inflates activity_store as the content view; the cast relies on that layout's generated
        // binding class.
        ViewDataBinding viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_store);
        viewBinding.getClass();
        this.binding = (ActivityStoreBinding) viewBinding;
        // The tab is THEME when there are no extras or no EXTRA_TAB key; a value that matches no
        // case below adds no fragment at all.
        if (getIntent().getExtras() != null) {
            tab = getIntent().getExtras().getString("EXTRA_TAB", "THEME");
            tab.getClass();
        } else {
            tab = "THEME";
        }
        Resources resources = getResources();
        // The same iconSize and iconPadding, from 30 and 0 passed to FlagsHolder.dpToPx, apply to
        // all six buttons.
        final int iconSize = FlagsHolder.dpToPx(this, 30.0f);
        final int iconPadding = FlagsHolder.dpToPx(this, 0.0f);
        ThreadLocal typedValueCache = ThreadLocalHolder.localCache;
        Drawable themeIcon = resources.getDrawable(R.drawable.b_b_theme, null);
        // A missing drawable only leaves that button unstyled; the five blocks after this one
        // follow the same pattern.
        if (themeIcon != null) {
            themeIcon.getMinimumHeight();
            Integer.valueOf((themeIcon.getMinimumHeight() * iconSize) / themeIcon.getMinimumWidth());
            AppCompatRadioButton themeButton = this.binding.themeRadio;
            themeButton.getClass();
            styleRadioButton(themeButton, themeIcon, iconPadding, iconSize);
        }
        Drawable wallpaperIcon = resources.getDrawable(R.drawable.b_b_wallpaper, null);
        if (wallpaperIcon != null) {
            wallpaperIcon.getMinimumHeight();
            Integer.valueOf((wallpaperIcon.getMinimumHeight() * iconSize) / wallpaperIcon.getMinimumWidth());
            AppCompatRadioButton wallpaperButton = this.binding.wallpaperRadio;
            wallpaperButton.getClass();
            styleRadioButton(wallpaperButton, wallpaperIcon, iconPadding, iconSize);
        }
        Drawable widgetIcon = resources.getDrawable(R.drawable.b_b_widget, null);
        if (widgetIcon != null) {
            AppCompatRadioButton widgetButton = this.binding.widgetRadio;
            widgetButton.getClass();
            styleRadioButton(widgetButton, widgetIcon, iconPadding, iconSize);
        }
        Drawable fontIcon = resources.getDrawable(R.drawable.b_b_font, null);
        if (fontIcon != null) {
            AppCompatRadioButton fontButton = this.binding.fontRadio;
            fontButton.getClass();
            styleRadioButton(fontButton, fontIcon, iconPadding, iconSize);
        }
        Drawable mineIcon = resources.getDrawable(R.drawable.b_b_mine, null);
        if (mineIcon != null) {
            AppCompatRadioButton mineButton = this.binding.mineRadio;
            mineButton.getClass();
            styleRadioButton(mineButton, mineIcon, iconPadding, iconSize);
        }
        Drawable liveIcon = resources.getDrawable(R.drawable.b_b_liveicon, null);
        if (liveIcon != null) {
            AppCompatRadioButton liveButton = this.binding.liveRadio;
            liveButton.getClass();
            styleRadioButton(liveButton, liveIcon, iconPadding, iconSize);
        }
        // A null bundle means a fresh start. Only the requested tab's fragment is created and
        // added, under a tag equal to the tab name, and the other pages are made later on demand.
        if (bundle == null) {
            switch (tab) {
                case "WIDGET": {
                    if (this.widgetFragment == null) {
                        this.widgetFragment = new WidgetFragment();
                    }
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    WidgetFragment widgetFragment = this.widgetFragment;
                    widgetFragment.getClass();
                    transaction.add(R.id.fragment_container, widgetFragment, "WIDGET");
                    transaction.commit();
                    break;
                }
                case "WALLPAPER": {
                    if (this.wallpaperFragment == null) {
                        this.wallpaperFragment = new WallpaperFragment();
                    }
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    WallpaperFragment wallpaperFragment = this.wallpaperFragment;
                    wallpaperFragment.getClass();
                    transaction.add(R.id.fragment_container, wallpaperFragment, "WALLPAPER");
                    transaction.commit();
                    break;
                }
                case "FONT": {
                    if (this.fontFragment == null) {
                        this.fontFragment = new FontFragment();
                    }
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    FontFragment fontFragment = this.fontFragment;
                    fontFragment.getClass();
                    transaction.add(R.id.fragment_container, fontFragment, "FONT");
                    transaction.commit();
                    break;
                }
                case "MINE": {
                    if (this.mineFragment == null) {
                        this.mineFragment = new MineFragment();
                    }
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    MineFragment mineFragment = this.mineFragment;
                    mineFragment.getClass();
                    transaction.add(R.id.fragment_container, mineFragment, "MINE");
                    transaction.commit();
                    break;
                }
                case "THEME": {
                    if (this.themeFragment == null) {
                        this.themeFragment = new PageController();
                    }
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    PageController pageController = this.themeFragment;
                    pageController.getClass();
                    transaction.add(R.id.fragment_container, pageController, "THEME");
                    transaction.commit();
                    break;
                }
                case "LIVE_WALLPAPER": {
                    if (this.liveWallpaperFragment == null) {
                        this.liveWallpaperFragment = new LiveWallpaperFragment();
                    }
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    LiveWallpaperFragment liveWallpaperFragment = this.liveWallpaperFragment;
                    liveWallpaperFragment.getClass();
                    transaction.add(R.id.fragment_container, liveWallpaperFragment, "LIVE_WALLPAPER");
                    transaction.commit();
                    break;
                }
                default:
                    break;
            }
        } else {
            // After recreation the fragment manager has already restored the added fragments, so
            // adding them again would stack duplicates. They are found by the tags used when they
            // were added, and any tab never opened comes back null.
            this.themeFragment = (PageController) getSupportFragmentManager().findFragmentByTag("THEME");
            this.wallpaperFragment = (WallpaperFragment) getSupportFragmentManager().findFragmentByTag("WALLPAPER");
            this.liveWallpaperFragment = (LiveWallpaperFragment) getSupportFragmentManager().findFragmentByTag("LIVE_WALLPAPER");
            this.mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("MINE");
            this.widgetFragment = (WidgetFragment) getSupportFragmentManager().findFragmentByTag("WIDGET");
            this.fontFragment = (FontFragment) getSupportFragmentManager().findFragmentByTag("FONT");
            // One transaction shows the theme page and hides every other restored page, whichever
            // one was visible before.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            PageController restoredTheme = this.themeFragment;
            if (restoredTheme != null) {
                transaction.show(restoredTheme);
            }
            WallpaperFragment restoredWallpaper = this.wallpaperFragment;
            if (restoredWallpaper != null) {
                transaction.hide(restoredWallpaper);
            }
            LiveWallpaperFragment restoredLiveWallpaper = this.liveWallpaperFragment;
            if (restoredLiveWallpaper != null) {
                transaction.hide(restoredLiveWallpaper);
            }
            MineFragment restoredMine = this.mineFragment;
            if (restoredMine != null) {
                transaction.hide(restoredMine);
            }
            WidgetFragment restoredWidget = this.widgetFragment;
            if (restoredWidget != null) {
                transaction.hide(restoredWidget);
            }
            FontFragment restoredFont = this.fontFragment;
            if (restoredFont != null) {
                transaction.hide(restoredFont);
            }
        }
        this.binding.modeSwitch.setOnCheckedChangeListener(new CheckedListener(1, this));
        // The prime view is attached to the window's decor view only when PrimeManager returns
        // info for this activity.
        PrimeInfo info = PrimeManager.getInstance(this).getInfo(this);
        if (info != null) {
            PrimeManager.getInstance(this).attachView(info, this, (ViewGroup) getWindow().getDecorView());
        }
        // Registered in onCreate, because activity result launchers must be registered before the
        // activity is started.
        // A picked picture opens in WallpaperSetActivity (SwitchingHandler kind 20).
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new SwitchingHandler(20, this));
    }

    @Override
    public final void onDestroy() {
        // WallpaperLikes.likes and cachedBitmap are static and would keep their contents after the
        // activity is gone, so both are emptied here. trimToSize also releases the list's spare
        // capacity, and Glide's memory cache is cleared along with them.
        super.onDestroy();
        ArrayList likes = WallpaperLikes.likes;
        likes.clear();
        likes.trimToSize();
        Glide.get(this).clearMemory();
        cachedBitmap = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with onResume: image loads for this activity stop while it is not in the
        // foreground and start again on return.
        Glide.with(this).pauseRequests();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 answers the mine page's photo makers (AppStateHolder.showPromptIfNeeded): allowed,
        // the maker opens. Else only 123 is handled; any other code just shows a toast and returns.
        if (requestCode == 0) {
            AppStateHolder.onPromptAnswered(grantResults.length > 0 && grantResults[0] == 0);
            return;
        }
        if (requestCode != 123) {
            Toast.makeText(getApplicationContext(), "It's a pity!", 1).show();
            return;
        }
        // For code 123, an empty result array (an interrupted request) or a first result other
        // than 0, which is PERMISSION_GRANTED, counts as refusal and closes the screen.
        boolean empty = true;
        if (grantResults.length != 0) {
            empty = false;
        }
        if (empty || grantResults[0] != 0) {
            Toast.makeText(this, "Please allow permission for theme!", 1).show();
            finish();
            return;
        }
        // On a grant, a broadcast named from the package name and .refreshwallpaper1 is sent;
        // setPackage limits delivery to this package.
        Intent intent = new Intent(StringFormatter.join(getPackageName(), ".refreshwallpaper1")).setPackage(getPackageName());
        intent.getClass();
        sendBroadcast(intent);
        // When FlagsHolder.isEnabled holds, the wallpaper and theme config services run and an
        // uninstalled-theme action is broadcast inside the package. Otherwise the user is asked to
        // allow the theme and the screen closes.
        if (FlagsHolder.isEnabled(getApplicationContext())) {
            WpaperConfigService.h(this);
            ThemeConfigService.l(this);
            Intent uninstalledIntent = new Intent("com.welrovan.themeaction_uninstalled_theme").setPackage(getPackageName());
            uninstalledIntent.getClass();
            sendBroadcast(uninstalledIntent);
            return;
        }
        Toast.makeText(getApplicationContext(), R.string.allow_theme, 1).show();
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Glide.with(this).resumeRequests();
    }

    @Override
    public final void setupWindowInsets(View view, boolean flag) {
        // Both arguments are ignored: insets are always applied to the binding root with true.
        super.setupWindowInsets(this.binding.getRoot(), true);
    }
}
