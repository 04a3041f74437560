/*
 * Shows a store theme's detail page through data binding. It builds a snapping horizontal preview
 * list under a header behavior, the title, size and like state, a recommendation grid, and a
 * download button. onCreate reads the ThemeItem from "theme_data" and binds the layout; getBinding
 * and getDataBean throw until both are set. The grid's data comes from a coroutine launched on
 * GlobalScope, and startDownload runs a ThemeDownloadTask on the thread pool only when a network
 * is available.
 */
package com.welrovan.theme.store;

import com.model.creative.launcher.R;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.view.ThemeDetailHeaderBehavior;
import com.liblauncher.ToolbarActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.StringFormatter;
import unnamed.PreviewSnapHelper;
import unnamed.SearchHelper;
import unnamed.ActionDispatcher;
import unnamed.AppGridAdapter2;
import unnamed.ThemeItem;
import unnamed.DetailClickListener;
import unnamed.ThemeDownloadTask;
import unnamed.PreviewImageAdapter;
import unnamed.SpacingItemDecoration;
import unnamed.ThemeDetailBinding;
import unnamed.DispatcherHolder;
import unnamed.CoroutineLauncher;
import unnamed.ThemeCoroutine;
import unnamed.BindingErrors;

public final class ThemeDetailActivity extends ToolbarActivity {

    /**
     * Always 0, assigned in the static block.
     */
    public static final int DEFAULT_INDEX;
    public final ArrayList items = new ArrayList<>();
    /**
     * Pixel size of the d16 dimension, read in onCreate.
     */
    public int gridSpacing;
    public ThemeItem themeData;
    public ThemeDetailBinding binding;

    static {
        DEFAULT_INDEX = 0;
    }


    /**
     * Throws through BindingErrors if onCreate has not bound the layout yet; the throw null line
     * is reached only if that call returns.
     */
    public final ThemeDetailBinding getBinding() {
        ThemeDetailBinding binding = this.binding;
        if (binding == null) {
            BindingErrors.throwUninitialized("binding");
            throw null;
        }
        return binding;
    }

    public final ThemeItem getDataBean() {
        ThemeItem dataBindingComponent = this.themeData;
        if (dataBindingComponent == null) {
            BindingErrors.throwUninitialized("dataBean");
            throw null;
        }
        return dataBindingComponent;
    }

    /**
     * A theme counts as downloaded when the file at the path built from zipUrl and themeName
     * exists; onCreate uses this to pick the button label.
     */
    public final boolean isDownloaded() {
        return new File(StringFormatter.getThemeFilePath(getDataBean().zipUrl, getDataBean().themeName)).exists();
    }

    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        gridSpacing = (int) getResources().getDimension(R.dimen.d16);
        getIntent().getBooleanExtra("back_to_store", false);

        Intent localIntent = getIntent();
        Serializable serializable = localIntent.getSerializableExtra("theme_data");
        // A missing extra throws NullPointerException here, before any view is built.
        Objects.requireNonNull(serializable);
        themeData = (ThemeItem) serializable;

        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_theme_play_new_detail);
        Objects.requireNonNull(viewDataBinding);
        binding = (ThemeDetailBinding) viewDataBinding;

        PreviewImageAdapter imageAdapter = new PreviewImageAdapter(this, this);
        getBinding().previewList.setAdapter(imageAdapter);
        getBinding().previewList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        ViewGroup.LayoutParams layoutParams = getBinding().previewList.getLayoutParams();
        // The existing params are copied into CoordinatorLayout params so the header behavior can
        // be attached; CoordinatorLayout applies a behavior only to its direct children.
        CoordinatorLayout.LayoutParams cp = new CoordinatorLayout.LayoutParams(layoutParams);
        cp.setBehavior(new ThemeDetailHeaderBehavior(this, null));
        getBinding().previewList.setLayoutParams(cp);
        PreviewSnapHelper gravitySnapHelper = new PreviewSnapHelper();
        gravitySnapHelper.attachTo(getBinding().previewList);
        RecyclerView.ItemDecoration itemDecoration = imageAdapter.itemDecoration;
        getBinding().previewList.addItemDecoration(itemDecoration);

        getBinding().titleText.setText(getDataBean().themeName);
        // Size shown with an "M" suffix, for example 12 becomes "12M".
        getBinding().sizeText.setText(getDataBean().zipSize + "M");
        getBinding().likeCountText.setText(String.valueOf(getDataBean().likeCount));
        getBinding().likeButton.setImageResource(getDataBean().isLiked ? R.drawable.store_theme_detail_collected : R.drawable.store_theme_detail_collect);

        // DetailClickListener is used with mode 0 for the like button and mode 1 for the download
        // button.
        getBinding().likeButton.setOnClickListener(new DetailClickListener(this, 0));

        AppGridAdapter2 gridAdapter = new AppGridAdapter2(this, this);
        getBinding().recommendList.setAdapter(gridAdapter);
        getBinding().recommendList.addItemDecoration((SpacingItemDecoration) gridAdapter.itemDecoration);
        getBinding().recommendList.setLayoutManager((GridLayoutManager) gridAdapter.layoutManager);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineContext launchContext = EmptyCoroutineContext.INSTANCE;
        ThemeCoroutine loadTask = new ThemeCoroutine(this, null, 7);
        // The coroutine is launched on GlobalScope with the default dispatcher; on completion,
        // ActionDispatcher tagged 10 runs with the grid adapter.
        CoroutineLauncher.launch(GlobalScope.INSTANCE, launchContext, null, loadTask, 2)
                .invokeOnCompletion(new ActionDispatcher(10, gridAdapter));

        int statusBarHeight;
        // Example: if d32, d72 and big resolve to 64, 144 and 400 px, the preview list's top
        // padding grows by 608 px, which starts the first image below the header.
        statusBarHeight = getResources().getDimensionPixelOffset(R.dimen.d32);
        int toolbarHeight = statusBarHeight + getResources().getDimensionPixelOffset(R.dimen.d72);
        int imageHeight = toolbarHeight + getResources()
                .getDimensionPixelOffset(R.dimen.big);
        getBinding().previewList.setPadding(getBinding().previewList.getPaddingLeft(),
                getBinding().previewList.getPaddingTop() + imageHeight,
                getBinding().previewList.getPaddingRight(),
                getBinding().previewList.getPaddingBottom());

        // The normal label changes only when the file already exists. The completion label is
        // always set, so a finished download shows the same text.
        if (isDownloaded()) {
            getBinding().downloadButton.setNormalText(getResources().getString(R.string.theme_detail_downloaded_apply));
        }
        getBinding().downloadButton.setDownloadCompleteText(getResources().getString(R.string.theme_detail_downloaded_apply));
        getBinding().downloadButton.setOnClickListener(new DetailClickListener(this, 1));
    }

    public final void startDownload() {
        // Without a network only a toast is shown, and nothing is downloaded.
        if (SearchHelper.isNetworkAvailable()) {
            ThemeDownloadTask downloadTask = new ThemeDownloadTask(this, getDataBean()
                    .themeId, Objects.requireNonNull(getDataBean().zipUrl), this);
            Void[] params = new Void[0];
            // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of
            // queuing behind them.
            downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } else {
            Toast.makeText(this, R.string.check_network, Toast.LENGTH_LONG).show();
        }

    }


}
