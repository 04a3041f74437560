/*
 * Shows the detail page of one store theme, passed as a ThemeItem in the intent extra
 * "theme_data", and lets the user start its download. onCreate does all setup in one pass. It
 * fills the name, size and like views, reconciles the stored like count with the count from the
 * store, builds a horizontal snapping preview list, loads a small icon with Glide and may offer
 * the prime dialog. startDownload runs a ThemeDownloadTask on the thread pool and passes this
 * activity to it. onDestroy clears pending handler callbacks, unregisters themeReceiver and calls
 * DefaultFlags.release.
 */
package com.welrovan.theme.store;

import com.model.creative.launcher.R;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.AppConstants;

import java.util.ArrayList;
import java.util.List;

import unnamed.DownloadClickListener;
import unnamed.DialogHolder;
import unnamed.DefaultFlags;
import unnamed.DisplayUtils;
import unnamed.FlagsHolder;
import unnamed.ImageUtils;
import unnamed.ListUtils;
import unnamed.MultiplexedReceiver;
import unnamed.PrimeApplication;
import unnamed.PrimeDialogListener;
import unnamed.PrimeInfo;
import unnamed.PrimeManager;
import unnamed.ScreenHelper;
import unnamed.SdkConfigProvider;
import unnamed.SelectClickListener;
import unnamed.ThemeDetailAdapter;
import unnamed.ThemeDownloadTask;
import unnamed.ThemeHelper;
import unnamed.ThemeIconTarget;
import unnamed.ThemeItem;
import unnamed.ThemePreDrawListener;
import unnamed.WallpaperLikes;

public class ThemeDownloadActivity extends AppCompatActivity implements View.OnClickListener, DownloadClickListener {

    public static final int DEFAULT_STATE = 0;

    public final Handler handler = new Handler();

    public ImageView likeIcon;
    public TextView nameView;
    public TextView likeCountView;
    public DownLoadButton downloadButton;
    public LinearLayout backLayout;
    public LinearLayout likeLayout;
    public LinearLayout bottomLayout;
    public ThemeItem themeData;
    public MultiplexedReceiver themeReceiver;
    public boolean liked;
    public int likeCount;
    public boolean downloading = false;
    public TextView titleView;
    public ImageView headerImage;

    /**
     * Refuses with a network-error toast when there is no connection or the theme has no zip URL.
     * Otherwise it starts a task only while the button reports DEFAULT_STATE (0), so a press in
     * any other button state starts nothing. THREAD_POOL_EXECUTOR lets the task run alongside
     * other AsyncTasks instead of queuing behind them.
     */
    public final void startDownload() {
        if (!FlagsHolder.isNetworkAvailable(getApplicationContext()) || TextUtils.isEmpty(themeData.zipUrl)) {
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        if (downloadButton.getState() == DEFAULT_STATE) {
            new ThemeDownloadTask(this, themeData.zipUrl, themeData.savePath, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rb_back) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        WallpaperLikes.init();
        ThemeHelper.applyTheme(this);
        DisplayUtils.setStatusBarTransparent(getWindow());
        DisplayUtils.setNavigationBarTransparent(getWindow());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.theme_download_layout);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ScreenHelper.init(this);
        if(!FlagsHolder.isNetworkAvailable(getApplicationContext())) {
            handler.removeCallbacksAndMessages(null);
            Toast.makeText(this, R.string.network_error, Toast.LENGTH_SHORT).show();
        }
        LinearLayout header = findViewById(R.id.header);
        ImageView headerImage = this.headerImage = findViewById(R.id.header_image);
        titleView = findViewById(R.id.theme_title);
        LinearLayout bottomLayout = findViewById(R.id.bottom_layout);
        nameView = findViewById(R.id.theme_name);
        likeIcon = findViewById(R.id.like_icon);
        likeCountView = findViewById(R.id.like_count);
        downloadButton = findViewById(R.id.download_btn);
        backLayout = findViewById(R.id.rb_back);
        likeLayout = findViewById(R.id.rb_bottom_like);
        this.bottomLayout = findViewById(R.id.rb_download_like_share);
        // The intent must carry a ThemeItem under "theme_data", because every later step in
        // onCreate dereferences themeData.
        themeData = (ThemeItem) getIntent().getSerializableExtra("theme_data");
        titleView.setText("");
        nameView.setText(themeData.themeName);
        downloadButton.setZipSize(themeData.zipSize);
        likeCount = AppConstants.getLikeCount(this, themeData.likeCount,
                themeData.themeName);
        liked = AppConstants.isLiked(this, themeData.themeName);
        // The stored count may exceed the store's count by at most one, which is the user's own
        // like. With a store count of 10, a stored 11 is kept. A stored 12 or 9 is replaced by 10
        // and saved back.
        int tmpCount = likeCount - themeData.likeCount;
        if (tmpCount > 1 || tmpCount < 0) {
            likeCount = themeData.likeCount;
            AppConstants.saveLikeCount(this, likeCount, themeData.themeName);
        }
        likeCountView.setText("" + likeCount);
        themeData.isLiked = liked;
        // The icon reflects the stored liked flag, which is also copied into themeData so the
        // listener built below sees it.
        if (liked) {
            likeIcon.setImageResource(R.drawable.card_unlike_icon);
        } else {
            likeIcon.setImageResource(R.drawable.card_like_icon);
        }
        likeLayout.setOnClickListener(new SelectClickListener(8, this));
        // Tall previews are used when present, otherwise the normal ones. With two or more, the
        // first is dropped, so [a, b, c] becomes [b, c] and b is loaded as the icon. A single
        // preview stays and is used itself.
        List coverImg = new ArrayList();
        if (!ListUtils.isNotEmpty(themeData.tallPreviews)) {
            coverImg.addAll(themeData.previews);
        }else {
            coverImg.addAll(themeData.tallPreviews);
        }
        if (coverImg.size()>=2) {
            coverImg.remove(0);
        }
        RecyclerView recyclerView = findViewById(R.id.theme_detail_images);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        ThemeDetailAdapter detailAdapter = new ThemeDetailAdapter(this, themeData);
        // The pre-draw listener is attached only on tall screens.
        if (DisplayUtils.isTallScreen) {
            recyclerView.getViewTreeObserver().addOnPreDrawListener(new ThemePreDrawListener(this, recyclerView, detailAdapter));
        }
        if (ListUtils.isNotEmpty(coverImg)) {
            String iconUrl = (String) coverImg.get(0);
            if (!TextUtils.isEmpty(iconUrl)) {
                // Glide fetches the first remaining preview at 100 by 100 pixels and hands it to
                // ThemeIconTarget, not to a view in this layout.
                com.bumptech.glide.Glide.with(this).load(iconUrl).override(100, 100).into((com.bumptech.glide.request.target.Target) new ThemeIconTarget(this));
            }
        }
        recyclerView.setAdapter(detailAdapter);
        backLayout.setOnClickListener(this);
        downloadButton.setOnDownLoadButtonClickListener(this);
        // If the user is not a prime user, offer the prime dialog for prime themes.
        if(!KKStoreTabHostActivity.loadPrimeUser(getApplicationContext())&&themeData.isPrime){
            Application application = getApplication();
            if(application instanceof PrimeApplication){
                PrimeInfo primeInfo = PrimeManager.getInstance(this).getPrimeInfo(this,true);
                if (primeInfo!=null){
                    DialogHolder dialogHolder=new DialogHolder(this);
                    dialogHolder.onOkClickListener = new PrimeDialogListener(this,application,primeInfo,dialogHolder,DEFAULT_STATE);
                    dialogHolder.show();
                }
            }
        }
        // /////////// Margin for Navigation Bar
        View mListLayout = findViewById(R.id.downloadRootLayout);
        // The bottom bar is padded for the navigation bar, and the root layout gets its own insets
        // listener.
        DisplayUtils.fitNavigationBar(this.bottomLayout, false);
        ViewCompat.setOnApplyWindowInsetsListener(mListLayout, new SdkConfigProvider(16));
        if ("launcher.d3d.launcher".equals(getPackageName())) {

        }
        themeReceiver = new MultiplexedReceiver(19, this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // unregisterReceiver throws when the receiver is not registered, and the catch lets
        // onDestroy still reach DefaultFlags.release.
        try {
            unregisterReceiver(themeReceiver);
        } catch (Exception ignored) {
        }
        DefaultFlags.release(this);
    }
}
