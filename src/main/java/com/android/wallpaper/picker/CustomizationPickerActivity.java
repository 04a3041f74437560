/*
 * Hosts the wallpaper picker fragment in a fixed container and tracks network connectivity for it.
 * attachBaseContext pins font scaling before anything inflates. onCreate then fetches or builds
 * the process-wide ConnectivityState under a lock and records the starting connection flag; on a
 * fresh start it also adds the picker fragment and bumps launch counters in shared preferences.
 * onStart and onStop must pair: onStart adds this activity's observer to the shared state and
 * registers one connectivity-change receiver when none exists, and onStop removes the observer and
 * unregisters the receiver once no observers remain. Back presses and results for request code
 * 1001 reach the hosted fragment.
 */
package com.android.wallpaper.picker;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.wallpaper.widget.BottomActionBar;
import com.model.creative.launcher.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.AppComponents;
import unnamed.ActivityListener;
import unnamed.BackPressHandler;
import unnamed.ConnectivityObserver;
import unnamed.ConnectivityState;
import unnamed.ContentHost;
import unnamed.ContextCompatHelper;
import unnamed.DisplayUtils;
import unnamed.ListUtils;
import unnamed.MultiplexedReceiver;
import unnamed.StateCallback;
import unnamed.ThemeHelper;
import unnamed.WallpaperPickerFragment;

public class CustomizationPickerActivity extends AppCompatActivity implements ActivityListener, ContentHost, StateCallback {
    public static final int DEFAULT_STATE = 0;
    /**
     * Shared through the app components object; set once in onCreate to a non-null state.
     */
    public ConnectivityState connectivityState;
    /**
     * Non-null only between onStart and onStop; onStart checks for null so it never adds a second
     * observer.
     */
    public ConnectivityObserver observer;
    /**
     * 1 if the active network was connected when onCreate ran, otherwise 0, including when there
     * is no active network.
     */
    public int isConnected;
    public BottomActionBar actionBar;

    /**
     * Forces a font scale of 1.0 and, where supported, a font weight adjustment of 0 on the base
     * context's configuration, so user text settings do not change this screen's layout. This runs
     * before super.attachBaseContext so the activity is built on the pinned configuration.
     */
    @Override
    public final void attachBaseContext(Context baseContext) {
        Resources baseResource = baseContext.getResources();
        Configuration targetConf = baseResource.getConfiguration();
        if (targetConf != null) {
            if (DisplayUtils.supportsFontWeightAdjustment) {
                targetConf.fontWeightAdjustment = 0;
            }
            targetConf.fontScale = 1.0f;
        }
        baseContext.getResources().updateConfiguration(targetConf, baseContext.getResources().getDisplayMetrics());
        super.attachBaseContext(baseContext);
    }

    /**
     * Request code 1001 goes only to the picker fragment and is dropped if the container holds
     * anything else. Any other result closes this activity. If the secure setting
     * user_setup_complete reads 0 (a missing value counts as complete), it finishes with
     * RESULT_CANCELED. Otherwise it finishes with RESULT_OK and starts an activity for the HOME
     * category.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(2131362839);
            if (fragment instanceof WallpaperPickerFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
                return;
            }
            return;
        }
        if (Settings.Secure.getInt(getContentResolver(), "user_setup_complete", 1) == 0) {
            overridePendingTransition(2130772015, 2130772017);
            setResult(0);
            finish();
            return;
        }
        overridePendingTransition(2130772015, 2130772017);
        setResult(-1);
        finish();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setFlags(268468224);
        startActivity(intent);
    }

    /**
     * The fragment's own handling does not end the default path. Afterwards the whole back stack
     * is popped inclusively, and the task moves to the background only when nothing was popped.
     * super.onBackPressed runs only if that move also fails.
     */
    @Override
    public final void onBackPressed() {
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(2131362839);
        if (findFragmentById instanceof BackPressHandler) {
            ((BackPressHandler) findFragmentById).handleBackPress();
        }
        if (getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)) {
            return;
        }
        if (moveTaskToBack(false)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        AppComponents appComponent = ListUtils.getComponents();
        ConnectivityState state;
        // The lock makes the check-and-create atomic, so callers share one ConnectivityState
        // instead of each building their own.
        synchronized (appComponent) {
            if (((ConnectivityState) appComponent.connectivityState) == null) {
                Context applicationContext = getApplicationContext();
                ConnectivityState newState = new ConnectivityState();
                // The state keeps the application context rather than this activity because it is
                // stored in the shared app components, and it later registers and unregisters the
                // receiver.
                Context appContext = applicationContext.getApplicationContext();
                newState.appContext = appContext;
                newState.connectivityManager = (ConnectivityManager) appContext.getSystemService("connectivity");
                newState.observers = new ArrayList<>();
                appComponent.connectivityState = newState;
            }
            state = (ConnectivityState) appComponent.connectivityState;
        }
        this.connectivityState = state;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) state.connectivityManager).getActiveNetworkInfo();
        this.isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected() ? 1 : 0;

        // The theme is applied before super.onCreate and setContentView so that the inflated views
        // pick it up.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(2131558452);
        this.actionBar = findViewById(R.id.bottom_actionbar);
        DisplayUtils.applyWindowLayout(getWindow());
        DisplayUtils.applyWindowStyle(getWindow());
        // A non-null fragment here means the fragment manager restored one from saved state, so
        // the counters and the fragment are only touched on a fresh start.
        if (getSupportFragmentManager().findFragmentById(2131362839) == null) {
            SharedPreferences sharedPrefs = (SharedPreferences) appComponent.getHolder(this).prefs;
            // 0 marks an unset date. The first fresh start stores the current UTC date as an
            // eight-digit yyyyMMdd integer, which later starts never overwrite.
            if (sharedPrefs.getInt("first_launch_date_since_setup", 0) == 0) {
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                int firstLaunchDate = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.getTime()));
                sharedPrefs.edit().putInt("first_launch_date_since_setup", firstLaunchDate).apply();
            }
            int currLaunchCount = sharedPrefs.getInt("app_launch_count", 0);
            // The cap stops the stored count from overflowing to a negative value; once it reaches
            // Integer.MAX_VALUE it stays there.
            if (currLaunchCount < Integer.MAX_VALUE) {
                sharedPrefs.edit().putInt("app_launch_count", currLaunchCount + 1).apply();
            }
            WallpaperPickerFragment wallpaperPicker = new WallpaperPickerFragment();
            FragmentManager fragmentManagerImpl = getSupportFragmentManager();
            FragmentTransaction fragmentManager = fragmentManagerImpl.beginTransaction();
            fragmentManager.add(2131362839, wallpaperPicker);
            // commitNow adds the fragment synchronously, so findFragmentById on the container
            // finds it as soon as onCreate returns.
            fragmentManager.commitNow();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The null check makes repeated onStart calls without an onStop harmless.
        if (this.observer == null) {
            ConnectivityObserver newObserver = new ConnectivityObserver(this);
            this.observer = newObserver;
            ConnectivityState connectivityState = this.connectivityState;
            ArrayList observers = (ArrayList) connectivityState.observers;

            // The receiver is created and registered only when no receiver is active. In both
            // branches the observer is added to the shared list at most once.
            if (((MultiplexedReceiver) connectivityState.receiver) == null) {
                connectivityState.receiver = new MultiplexedReceiver(9, connectivityState);
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                if (!observers.contains(newObserver)) {
                    observers.add(newObserver);
                }
                Context context = (Context) connectivityState.appContext;
                MultiplexedReceiver wrapper = (MultiplexedReceiver) connectivityState.receiver;
                // Registered on the application context held by the state, which is also where
                // onStop unregisters it.
                ContextCompatHelper.registerReceiver(context, wrapper, filter, 4);
                return;
            }
            if (!observers.contains(newObserver)) {
                observers.add(newObserver);
            }
        }
    }

    @Override
    public final void onStop() {
        ConnectivityObserver observer2 = this.observer;
        if (observer2 != null) {
            ConnectivityState connectivityState = this.connectivityState;
            ArrayList arrayList = (ArrayList) connectivityState.observers;
            arrayList.remove(observer2);
            // The shared receiver is unregistered only when the last observer leaves. The field is
            // cleared so the next onStart builds and registers a fresh receiver.
            if (arrayList.isEmpty()) {
                MultiplexedReceiver wrapper = (MultiplexedReceiver) connectivityState.receiver;
                if (wrapper != null) {
                    ((Context) connectivityState.appContext).unregisterReceiver(wrapper);
                    connectivityState.receiver = null;
                }
            }
            this.observer = null;
        }
        super.onStop();
    }
}
