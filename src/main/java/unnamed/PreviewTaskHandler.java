/*
 * Holds either a wallpaper-preview callback or a task queue, chosen by the constructor. Built from
 * a PreviewActivity, it reports load progress on the activity's button, resets the button and
 * shows a toast on error, and on success records the downloaded files, rebuilds the live effects
 * and may apply the wallpaper. Built with kind 2, it is a queue that any thread can fill and one
 * thread at a time drains.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.tortadex.preview.PreviewActivity;
import com.tortadex.wallpaper.WallpaperItem;

import java.util.ArrayDeque;
import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;

public final class PreviewTaskHandler
        implements TaskCallback {

    // In queue mode key is the lock, target holds the pending tasks and autoApply marks a running drain.
    public final Object key;
    public Object target;
    public boolean autoApply;

    public PreviewTaskHandler(int kind) {
        switch (kind) {
            case 2 -> {
                // A bare Object serves only as the lock; the deque itself is created by the first
                // enqueue.
                key = new Object();
            }
            default -> {
                key = new ArrayList();
                target = TargetDefaults.NONE;
                autoApply = false;
            }
        }
    }

    public PreviewTaskHandler(PreviewActivity previewActivity, String key, boolean preview) {
        this.target = previewActivity;
        this.key = key;
        this.autoApply = preview;
    }

    @Override
    public void onError() {
        // The three callbacks need the PreviewActivity constructor: target holds the activity and
        // key the wallpaper id.
        PreviewActivity previewActivity = (PreviewActivity) this.target;
        previewActivity.progressButton.setClickable(true);
        previewActivity.progressButton.setState(0);
        previewActivity.loadingView.setVisibility(View.GONE);
        previewActivity.isLoading = false;
        Toast.makeText(previewActivity, "error", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(ArrayList urls) {
        String id = (String) this.key;
        PreviewActivity previewActivity = (PreviewActivity) this.target;
        String result;
        previewActivity.isLoading = false;
        previewActivity.progressButton.setClickable(true);
        previewActivity.progressButton.setState(3);
        previewActivity.loadingView.setVisibility(View.GONE);
        // Every URL is followed by ";", so ["a","b"] is saved as "a;b;".
        StringBuilder sb = new StringBuilder();
        for (String url : (ArrayList<String>) urls) {
            sb.append(url);
            sb.append(";");
        }
        result = sb.toString();
        FloatFormatter.saveFileList(previewActivity, id, result);
        int version = previewActivity.wallpaperItem.getVersionCode();
        FloatFormatter.putInt(FloatFormatter.getPrefs(previewActivity), "pref_wallpaper_version_" + id, version);
        boolean usePrimary;
        WallpaperItem mCurrentItem = previewActivity.wallpaperItem;
        ArrayList array = LiveWallpaperLoader.load(previewActivity, mCurrentItem.type, mCurrentItem.name);
        // Only one of the two effect views gets the loaded items and the other is cleared, as
        // isPrimaryEffect decides.
        usePrimary = LiveWallpaperLoader.isPrimaryEffect(array);
        previewActivity.primaryEffectView.setLiveEffectItems(usePrimary ? array : null);
        previewActivity.secondaryEffectView.setLiveEffectItems(usePrimary ? null : array);
        if (previewActivity.effectVisible) {
            previewActivity.secondaryEffectView.setVisibility(View.GONE);
            previewActivity.secondaryEffectView.setVisibility(View.VISIBLE);
        }
        String path = LiveWallpaperLoader.getWallpaperDir(previewActivity, id);
        WallpaperItem mCurrentItem2 = previewActivity.wallpaperItem;
        mCurrentItem2.path = path;
        LiveWallpaperLoader.addWallpaperItem(previewActivity, mCurrentItem2);
        previewActivity.updateViews();
        // With autoApply set, the wallpaper is saved as current and as the applied id, and a
        // StateTask runs 500 ms later on the activity's handler, after the views above were
        // updated.
        if (this.autoApply) {
            FloatFormatter.setCurrentWallpaper(previewActivity, previewActivity.wallpaperItem.name);
            FloatFormatter.saveAppliedId(previewActivity, id);
            previewActivity.handler.postDelayed(new StateTask(this, usePrimary, 2), 500L);
        }
    }

    @Override
    public void onProgress(int progress) {
        ((PreviewActivity) this.target).progressButton.showProgress("Loading Preview ", progress);
    }

    public void enqueue(QueuedTask unitTask) {
        // The lock makes lazy deque creation and the add one step, so concurrent enqueues never
        // create two deques or lose a task.
        synchronized (key) {
            if (target == null) {
                target = new ArrayDeque();
            }
            ((ArrayDeque) target).add(unitTask);
        }
    }

    public void drainQueue(CoroutineContext executor) {
        QueuedTask task;
        synchronized (key) {
            // A call made while a drain runs returns at once; the running drain picks up tasks
            // added meanwhile.
            if (target == null || autoApply) {
                return;
            }
            autoApply = true;
        }
        while (true) {
            synchronized (key) {
                // Polling and clearing the flag share one lock, so a task enqueued before the flag
                // clears is always polled by this drain.
                task = (QueuedTask) ((ArrayDeque) target).poll();
                if (task == null) {
                    autoApply = false;
                    return;
                }
            }
            // Tasks run outside the lock, one after another in insertion order, so a task may
            // enqueue more work without blocking.
            task.execute(executor);
        }
    }
}
