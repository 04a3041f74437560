/*
 * Forwards content-view, menu, title and action-bar calls and the main lifecycle callbacks to a
 * single lazily created AppCompatDelegate. onCreate installs the delegate's view factory and runs
 * its onCreate before the platform onCreate, then asks for light system bars and edge-to-edge
 * drawing. setContentView(int) always lays out activity_preferences, registers its Toolbar as the
 * support action bar with an up button, and adjusts toolbar padding by screen type. onTitleChanged
 * then shows titles in the separate title view.
 */
package com.model.creative.launcher.setting.pref;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.model.creative.launcher.EdgeToEdgeCompat;
import com.model.creative.launcher.EdgeToEdgeCompat$SystemBarStyle;
import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.LauncherUtils;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.util.MiuiUtil;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import unnamed.IconLogger;
import unnamed.TaggedHolder;
import unnamed.ViewClickListener;

/**
 * PreferenceActivity base that sends content views, menus, title and the action bar through an
 * AppCompatDelegate, giving the screen a Toolbar action bar.
 */
public abstract class AppCompatPreferenceActivity extends PreferenceActivity {
    public static final int INITIAL_STATE = 0;
    private AppCompatDelegate mDelegate;
    /**
     * Created on first use with a null callback and reused afterwards, so every forwarded call
     * reaches the same delegate instance.
     */
    private AppCompatDelegate getDelegate() {
        if (this.mDelegate == null) {
            this.mDelegate = AppCompatDelegate.create(this, null);
        }
        return this.mDelegate;
    }

    @Override
    public final void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentView(view, params);
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // The delegate builds the inflater once, on the action bar's themed context when one
        // exists, and caches it.
        return getDelegate().getMenuInflater();
    }

    public final ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    @Override
    public final void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        getDelegate().onConfigurationChanged(configuration);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Has to come before super.onCreate and any inflation; otherwise views inflated from the
        // layout would not get AppCompat's widget substitutions.
        getDelegate().installViewFactory();
        getDelegate().onCreate(savedInstanceState);
        View rootView = this.getWindow().getDecorView();
        SysBarSetter sysBarSetter = new SysBarSetter();
        sysBarSetter.lightStatusBar();
        sysBarSetter.lightNavigationBar();
        // Light status and navigation bar flags from SysBarSetter go to the decor view, so bar
        // icons are drawn dark for a light background.
        rootView.setSystemUiVisibility(sysBarSetter.build());

        super.onCreate(savedInstanceState);
        LauncherUtils.enableEdgeToEdge(getWindow(), EdgeToEdgeCompat$SystemBarStyle.auto(0, 0), EdgeToEdgeCompat$SystemBarStyle.auto(EdgeToEdgeCompat.DefaultLightScrim, EdgeToEdgeCompat.DefaultDarkScrim));
        // These extra window flags are added only when MiuiUtil reports a version above zero and
        // Utilities.ATLEAST_LOLLIPOP holds.
        if (MiuiUtil.getMiuiVersion() > 0 && Utilities.ATLEAST_LOLLIPOP) {
            this.getWindow().addFlags(Integer.MIN_VALUE);
            this.getWindow().addFlags(0x8000000);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    public void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        getDelegate().onPostCreate(bundle);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        getDelegate().onPostResume();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Show/hide animation is on while the screen is resumed; onStop turns it off again.
            actionBar.setShowHideAnimationEnabled(true);
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Lets the bundle unmarshal Parcelable values whose classes load through this app's
            // class loader.
            savedInstanceState.setClassLoader(getClass().getClassLoader());
        }
        try {
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            Log.e("PreferenceActivity", "Failed to restore hierarchy state safely", e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().onStop();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setShowHideAnimationEnabled(false);
        }
    }

    public View toolbarContainer;
    public TextView titleView;
    public Toolbar mToolbar;
    public int toolbarTextColor = Color.BLACK;

    @Override
    public final void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);

        if (this.titleView != null) {
            this.titleView.setText(title);
        }
        // The action bar's own title is kept empty so the text appears only in titleView; if
        // titleView is null, this path shows no title text.
        getDelegate().setTitle("");
    }

    @Override
    public void setContentView(int layoutResID) {
        IconLogger.logger.setTag("LauncherSetting");
        TaggedHolder.init();
        // The ID passed in is not used; the delegate always gets activity_preferences, and the
        // toolbar and title view are looked up inside it.
        getDelegate().setContentView(R.layout.activity_preferences);
        mToolbar = findViewById(R.id.toolbar);
        titleView = findViewById(2131364527);

        // Start padding is halved for BaseSettingActivity screens whose model is
        // "launcher_model_ios" and for every screen that is not LauncherSetting; the second case
        // also clears titleView's padding. For example, a left padding of 48 px becomes 24. A
        // LauncherSetting screen with another model keeps its padding.
        if (this instanceof BaseSettingActivity &&
                TextUtils.equals("launcher_model_ios", ((BaseSettingActivity) this).mModel)) {
            mToolbar.setPadding(
                    mToolbar.getPaddingLeft() / 2,
                    mToolbar.getPaddingTop(),
                    mToolbar.getPaddingRight(),
                    mToolbar.getPaddingBottom()
            );
        } else if (!(this instanceof LauncherSetting)) {

            mToolbar.setPadding(
                    mToolbar.getPaddingLeft() / 2,
                    mToolbar.getPaddingTop(),
                    mToolbar.getPaddingRight(),
                    mToolbar.getPaddingBottom()
            );

            if (titleView != null) {
                titleView.setPadding(0, 0, 0, 0);
            }
        }

        toolbarContainer = findViewById(R.id.toolbar_container);

        if (mToolbar != null) {
            // Once the Toolbar is registered, getSupportActionBar returns non-null, and
            // onPostResume and onStop depend on that for their animation toggles.
            setSupportActionBar(mToolbar);
            ActionBar actionBar = getSupportActionBar();

            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
            }

            mToolbar.setNavigationOnClickListener(new ViewClickListener(1, this));
        }
    }

    public final void setSupportActionBar(Toolbar toolbar) {
        getDelegate().setSupportActionBar(toolbar);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentView(view, params);
    }
}
