/*
 * Shows a guide page in a WebView with an overlay container that offers two choices: open
 * PrimeActivityShow, or watch rewarded videos. Each reward adds one to a counter kept in default
 * SharedPreferences. At two rewards, today's day of year is stored and the stored counter goes
 * back to zero. The WebView is set up with PrimeGuideWebViewClient, which reveals the container
 * through DelayedRevealRunnable once a page finishes loading. The static getBinding and
 * refreshVipState give that client, the runnable and the reward callback access to the binding and
 * to the state refresh.
 */
package com.model.creative.launcher.guide;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lib.request.Request;

import com.model.creative.launcher.PrimeActivityShow;
import com.model.creative.launcher.R;
import com.model.creative.launcher.databinding.PrimeGuideActivityBindingImpl;
import com.model.creative.launcher.util.AppUtil;

import java.util.Calendar;

import unnamed.DisplayUtils;
import unnamed.FileUriUtils;
import unnamed.PreferenceStore;
import unnamed.PrimeManager;
import unnamed.SearchHelper;

@Deprecated
public class PrimeGuideActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;

    private PrimeGuideActivityBindingImpl binding;
    private WebSettings webSettings;

    /**
     * In-memory copy of "prime_reward_watch_count". onCreate reads it from preferences, and each
     * reward callback adds one to it.
     */
    int watchVideoCount = 0;

    /**
     * Prime users see the "got" button in place of the watch button, plus the welcome-got text.
     * Everyone else sees the count filled into the watch-video format string, e.g. 1 after one
     * reward.
     */
    private void checkVipState() {
        if (FileUriUtils.isPrime(this)) {
            binding.primeGuideContainer.watchButton.setVisibility(View.GONE);
            binding.primeGuideContainer.watchButtonGot.setVisibility(View.VISIBLE);
            binding.primeGuideContainer.watchVideoCount.setText(R.string.prime_welcome_got);
        } else {
            binding.primeGuideContainer.watchVideoCount.setText(getResources().getString(R.string.prime_welcome_watch_video_text, watchVideoCount));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayUtils.setupWindow(getWindow());
        binding = DataBindingUtil.setContentView(this, R.layout.prime_guide_activity);
        binding.primeGuideContainer.getVip.setOnClickListener(v -> {
            Intent intent = new Intent(PrimeGuideActivity.this, PrimeActivityShow.class);
            // A failed launch only prints the stack trace, so a tap can never crash the guide.
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.primeGuideContainer.watchButton.setOnClickListener(v -> {
            // Prime users get a toast and no video request.
            if (FileUriUtils.isPrime(PrimeGuideActivity.this)) {
                Toast.makeText(PrimeGuideActivity.this, R.string.prime_welcome_got_toast, Toast.LENGTH_SHORT).show();
                return;
            }
            PreferenceStore store = new PreferenceStore(0) {
                @Override
                public void onAdReward() {
                    // commit() writes synchronously, so the new count is saved before the text is
                    // refreshed.
                    int watchVideoCountTmp = ++watchVideoCount;
                    PreferenceManager.getDefaultSharedPreferences(PrimeGuideActivity.this).edit().putInt("prime_reward_watch_count", watchVideoCountTmp).commit();
                    refreshVipState(PrimeGuideActivity.this);
                    // After two rewarded videos, store today's day of year and reset the counter
                    if (watchVideoCount >= 2) {
                        PreferenceManager.getDefaultSharedPreferences(PrimeGuideActivity.this).edit()
                                .putInt("is_reward_video_prime_user", Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
                                .putInt("prime_reward_watch_count", 0).commit();
                    }
                }
            };
            // A false result shows the "unavailable" toast. In that case no reward callback is
            // expected from this tap.
            boolean shouldShow = PrimeManager.getInstance(PrimeGuideActivity.this).showRewardVideo(PrimeGuideActivity.this, store);
            if (!shouldShow) {
                Toast.makeText(this, R.string.prime_welcome_unavailable, Toast.LENGTH_SHORT).show();
            }
        });

        // Loaded before checkVipState so the first text shows the saved count rather than 0.
        watchVideoCount = PreferenceManager.getDefaultSharedPreferences(this).getInt("prime_reward_watch_count", 0);
        checkVipState();

        webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.supportMultipleWindows();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        binding.webview.setVerticalScrollBarEnabled(false);
        binding.webview.setHorizontalScrollBarEnabled(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Online, the WebView uses normal HTTP caching. Offline, it serves a cached copy even if
        // stale, and goes to the network only when nothing is cached.
        if (SearchHelper.isNetworkAvailable()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        binding.webview.setWebViewClient(new PrimeGuideWebViewClient(this));
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                result.confirm();
                return true;
            }
        });

        AppUtil.showPremiumDialog(this, (ViewGroup) this.getWindow().getDecorView());
        // The guide's server is the one the resource requests go to (Request.SERVER_PROPERTY).
        binding.webview.loadUrl(Request.resolve("https://guide.example/intro/xos/"));
    }

    /**
     * Static accessor used by PrimeGuideWebViewClient and DelayedRevealRunnable to reach the
     * layout.
     */
    public static PrimeGuideActivityBindingImpl getBinding(PrimeGuideActivity activity) {
        return activity.binding;
    }

    /**
     * Lets the anonymous reward callback redraw the watch-count text after each reward.
     */
    public static void refreshVipState(PrimeGuideActivity activity) {
        activity.checkVipState();
    }
}
