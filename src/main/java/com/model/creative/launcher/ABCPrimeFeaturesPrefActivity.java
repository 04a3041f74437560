/*
 * Shows the premium-features screen: a preference list with a horizontally snapping image carousel
 * as header, a purchase button as footer, and purchase handling through BillingManager. onCreate
 * picks the preference XML by launcher model, wires each feature preference to an
 * ABCPrimeFeaturesPrefActivity$1 or $2 listener by option code, registers a broadcast receiver and
 * creates the BillingManager, which reports back through onPurchasesUpdated. startPurchase builds
 * loadingDialog and then starts the one-time product purchase; onBackPressed and
 * dismissLoadingDialog share that dialog, and onDestroy releases the billing manager and receiver.
 */
package com.model.creative.launcher;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.Preference;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.setting.pref.AppCompatPreferenceActivity;
import com.model.creative.launcher.util.AppUtil;

import java.util.ArrayList;

import unnamed.AlertDialogBuilder;
import unnamed.BillingCallback;
import unnamed.BillingManager;
import unnamed.ConnectionTask;
import unnamed.ContextCompatHelper;
import unnamed.CoroutineLauncher;
import unnamed.DisplayUtils;
import unnamed.FileUriUtils;
import unnamed.PlayBillingClient;
import unnamed.PurchaseLauncher;
import unnamed.PurchaseRecord;
import unnamed.ViewClickListener;

public class ABCPrimeFeaturesPrefActivity extends AppCompatPreferenceActivity implements BillingCallback {
    private BroadcastReceiver mBroadcastReceiver;
    /**
     * Set and shown by ABCPrimeFeaturesPrefActivity$2 for option 0, and replaced on each such
     * click.
     */
    Dialog mDialog;
    View headView;
    View footView;
    RecyclerView headerRv;
    /**
     * Created last in onCreate, so it stays null if onCreate returns early; startPurchase and
     * onDestroy check for that.
     */
    public BillingManager mBillingManager;

    /**
     * Drawable ids shown in order by the header carousel; their count sets the item count and
     * which item gets the extra right margin.
     */
    private final int[] primeIcons = new int[]{2131232135, 2131232136, 2131232137, 2131232138};
    private TextView prime_features_button;
    ABCPrimeFeaturesPrefActivity$ViewPagerAdapter adapter;
    public static final int initialState;
    /**
     * Built in startPurchase and cleared to null by dismissLoadingDialog; while it shows, back
     * closes it first.
     */
    private AlertDialog loadingDialog;

    static {
        initialState = 0;
    }

    /**
     * Compares the fixed package name with two other package names: when it matches neither, this
     * activity opens; otherwise PrimeActivityShow opens, and any exception from starting it is
     * printed and ignored.
     */
    public static void startActivity(Context context) {
        boolean atLeastU = Utilities.ATLEAST_U;
        if (!TextUtils.equals("com.model.creative.launcher", "com.welrovan.os.launcher")
                && !TextUtils.equals("com.model.creative.launcher", "com.one.s20.launcher")) {
            context.startActivity(new Intent(context, ABCPrimeFeaturesPrefActivity.class));
        } else {
            try {
                context.startActivity(new Intent(context, PrimeActivityShow.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final String launcherModel = SettingData.getLauncherModel(this);
        DisplayUtils.setStatusBarTransparent(getWindow());

        DisplayUtils.setNavigationBarTransparent(getWindow());
        // The iOS launcher model gets its own preference XML; every other model shares the first
        // one.
        if (!launcherModel.equals("launcher_model_ios")) {
            addPreferencesFromResource(2132148264);
        } else {
            addPreferencesFromResource(2132148265);
        }
        // Header and footer are added only when a list exists; the footer also supplies
        // prime_features_button, used near the end of onCreate.
        ListView list = getListView();
        if (list != null) {
            list.setFooterDividersEnabled(false);
            // Left and right padding are cleared on the list and its parent while top and bottom
            // are kept, so header and footer span the full width.
            list.setPadding(0, list.getPaddingTop(), 0, list.getPaddingBottom());
            footView = View.inflate(this, 2131559089, null);
            headView = View.inflate(this, 2131559090, null);
            prime_features_button = footView.findViewById(R.id.prime_features_button);
            list.addFooterView(footView);

            list.addHeaderView(headView);
            View view = (View) list.getParent();
            if (view != null) {
                view.setPadding(0, view.getPaddingTop(), 0, view.getPaddingBottom());
            }
            list.setDivider(null);
        }
        // Without a dynamic grid the screen closes before any listener, receiver or billing
        // manager is created, which is why onDestroy null-checks both fields.
        if (LauncherAppState.getInstance(this).getDynamicGrid() == null) {
            finish();
            return;
        }
        setTitle("");

        if (headView != null) {
            headerRv = (RecyclerView) headView.findViewById(R.id.header_rv);
            // The adapter attaches its own spacing decoration to headerRv; PagerSnapHelper then
            // makes the horizontal list settle on one image at a time.
            adapter = new ABCPrimeFeaturesPrefActivity$ViewPagerAdapter(this, headerRv, primeIcons);
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

            headerRv.setLayoutManager(manager);
            headerRv.setAdapter(adapter);

            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(headerRv);

        }


        // Option codes choose the destination inside each listener: $1 takes 0 desktop, 1 drawer,
        // 2 gesture and any other code (here 3, folder) as its default; $2 takes 0 lock dialog, 1
        // theme store and any other code (here 2, dock) as its default.
        Preference desktop_preview = findPreference("pref_prime_features_desktop");
        if (desktop_preview != null) {
            desktop_preview.setOnPreferenceClickListener(new ABCPrimeFeaturesPrefActivity$1(this, 0));
        }
        Preference pref_prime_features_lock = findPreference("pref_prime_features_lock");
        if (pref_prime_features_lock != null) {
            pref_prime_features_lock.setOnPreferenceClickListener(new ABCPrimeFeaturesPrefActivity$2(this, 0));
        }

        Preference drawer_search_pref = findPreference("pref_prime_features_drawer");
        if (drawer_search_pref != null) {
            drawer_search_pref.setOnPreferenceClickListener(new ABCPrimeFeaturesPrefActivity$1(this, 1));
        }
        Preference themes_preview = findPreference("pref_prime_features_theme");
        if (themes_preview != null) {
            themes_preview.setOnPreferenceClickListener(new ABCPrimeFeaturesPrefActivity$2(this, 1));
        }
        Preference gesture_pref = findPreference("pref_prime_features_gesture");
        if (gesture_pref != null) {
            gesture_pref.setOnPreferenceClickListener(new ABCPrimeFeaturesPrefActivity$1(this, 2));
        }
        Preference dock_pref = findPreference("pref_prime_features_dock");
        if (dock_pref != null) {
            dock_pref.setOnPreferenceClickListener(new ABCPrimeFeaturesPrefActivity$2(this, 2));
        }

        Preference folder_pref = findPreference("pref_prime_features_folder");
        if (folder_pref != null) {
            folder_pref.setOnPreferenceClickListener(new ABCPrimeFeaturesPrefActivity$1(this, 3));
        }

        // The filter's action is this class's name followed by the purchase-fail suffix, so only
        // broadcasts carrying that exact string reach the receiver; registration errors are
        // swallowed.
        mBroadcastReceiver = new OSAppLibraryLayout$1(this, 1);
        try {
            // 4 is Context.RECEIVER_NOT_EXPORTED
            ContextCompatHelper.registerReceiver(this, mBroadcastReceiver,
                    new IntentFilter(ABCPrimeFeaturesPrefActivity.class.getName()
                            .concat("com.model.creative.launcher.SEND_PURCHASE_FAIL_INTENT")), 4);
        } catch (Exception e) {
            // Ignore
        }
        // The footer button gets a ViewClickListener, then billing setup starts with this activity
        // as both context and callback.
        prime_features_button.setOnClickListener(new ViewClickListener(0, this));
        mBillingManager = new BillingManager(this, this);
    }

    /**
     * Shows a no-store dialog when the Play Store app has no launch intent, and treats any lookup
     * error the same way. With a billing manager present, prime users only get a toast. Everyone
     * else gets loadingDialog built; the one-time purchase then runs at once if the service is
     * connected, or is handed to a ConnectionTask passed to startConnection.
     */
    public static void startPurchase(final ABCPrimeFeaturesPrefActivity abcPrimeFeaturesPrefActivity) {
        boolean hasPlayStore;
        try {
            PackageManager packageManager = abcPrimeFeaturesPrefActivity.getPackageManager();
            hasPlayStore = packageManager != null
                    && packageManager.getLaunchIntentForPackage("com.android.vending") != null;
        } catch (Exception e) {
            hasPlayStore = false;
        }
        if (!hasPlayStore) {
            CoroutineLauncher.createNoPlayStoreDialog(abcPrimeFeaturesPrefActivity).show();
            return;
        }
        if (abcPrimeFeaturesPrefActivity.mBillingManager != null) {
            if (AppUtil.isPrimeUser(abcPrimeFeaturesPrefActivity)) {
                Toast.makeText(abcPrimeFeaturesPrefActivity, 2131953444, Toast.LENGTH_SHORT).show();
                return;
            }
            final AlertDialogBuilder alert = new AlertDialogBuilder(abcPrimeFeaturesPrefActivity, 2132018079);
            alert.setView(2131559093);
            alert.background = new ColorDrawable(Color.TRANSPARENT);
            abcPrimeFeaturesPrefActivity.loadingDialog = alert.create();
            abcPrimeFeaturesPrefActivity.loadingDialog.setCanceledOnTouchOutside(false);
            abcPrimeFeaturesPrefActivity.loadingDialog.getWindow().setDimAmount(0.0f);
            final BillingManager mBillingManager = abcPrimeFeaturesPrefActivity.mBillingManager;
            PurchaseLauncher purchaseLauncher = new PurchaseLauncher(mBillingManager, "creative_launcher_pro_onetime_buy");
            if (mBillingManager.isServiceConnected) {
                purchaseLauncher.run();
                return;
            }
            // not connected yet: connect first, then launch the purchase
            ((PlayBillingClient) mBillingManager.billingClient)
                    .startConnection(new ConnectionTask(10, mBillingManager, purchaseLauncher, false));
        }
    }

    /**
     * While loadingDialog is showing, back only dismisses it; a finishing activity or absent
     * dialog goes straight to default back handling.
     */
    @Override
    public final void onBackPressed() {
        if (!isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                dismissLoadingDialog(this);
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BillingManager billingManager = mBillingManager;
        if (billingManager != null) {
            billingManager.destroy();
        }

        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
    }

    @Override
    public final void onBillingClientSetupFinished() {

    }

    /**
     * Each record whose products include the one-time id sets the one-time flag; otherwise a
     * year-product record marks yearPurchased. The year flag is written after the loop in every
     * case, so a null or empty list stores false, and a list holding only a one-time record sets
     * that flag while storing year as false. This method only ever sets the one-time flag and
     * never clears it.
     */
    @Override
    public final void onPurchasesUpdated(ArrayList purchaseRecords) {
        boolean yearPurchased = false;
        if (purchaseRecords != null) {
            for (int i = 0; i < purchaseRecords.size(); i++) {
                final PurchaseRecord purchase = (PurchaseRecord) purchaseRecords.get(i);
                if (purchase.getProducts().contains("creative_launcher_pro_onetime_buy")) {
                    FileUriUtils.setOneTimePurchased(getApplicationContext());
                } else if (purchase.getProducts().contains("creative_launcher_pro_year")) {
                    yearPurchased = true;
                }
            }
        }
        FileUriUtils.setYearPurchased(this, yearPurchased);
    }


    /**
     * Runs after the base layout is inflated so toolbarContainer exists; it then hides it and
     * detaches the support action bar.
     */
    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (toolbarContainer != null) {
            toolbarContainer.setVisibility(View.GONE);
        }
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            setSupportActionBar(null);
        }
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }

    /**
     * Does nothing once the activity is finishing; clearing loadingDialog afterwards makes later
     * checks in onBackPressed see no dialog.
     */
    public static void dismissLoadingDialog(ABCPrimeFeaturesPrefActivity activity) {
        if (!activity.isFinishing() && activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
            activity.loadingDialog.dismiss();
            activity.loadingDialog = null;
        }
    }
}
