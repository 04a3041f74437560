package unnamed;

import android.preference.PreferenceManager;

import com.example.search.SearchActivity;
import com.lib.request.Request;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The search screen's delayed and download steps; kind picks the step.
 * <ul>
 * <li>1: the guide's step: the query field takes the typing, as a tap on the search box does.</li>
 * <li>2: loads the lists of the cards shown, hot words and top sites, from the resource server
 * (AppComponents.baseUrl) into the files the cards read; kind 3 and 4 are the downloads' ends.</li>
 * <li>3: the hot words are in (the download time is kept): the card shows them, or hides when
 * there are none (TaskRunnable kind 26, where TaggedHolder2's hot-word back ends).</li>
 * <li>4: the top sites are in: the card shows them, or hides when there are none (DispatchTask
 * kind 10).</li>
 * </ul>
 * A failed download shows what an earlier one kept.
 */
public final class SearchDelayedTask implements Runnable, Request.DownloadCallback {
    public static final String HOT_WORD_FILE = "HotWord.txt";
    public static final String TOP_SITES_FILE = "TopSites.txt";

    public final SearchActivity activity;
    public final int kind;

    public SearchDelayedTask(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        SearchActivity searchActivity = this.activity;
        switch (this.kind) {
            case 1:
                searchActivity.onClick(searchActivity.binding.searchBox);
                break;
            case 2:
                if (searchActivity.hotWordBinding != null) {
                    searchActivity.refreshIconAnimator.start();
                    Request.Companion.download(AppComponents.baseUrl + HOT_WORD_FILE,
                            new File(searchActivity.getFilesDir(), HOT_WORD_FILE), new SearchDelayedTask(searchActivity, 3));
                }
                if (searchActivity.hotSiteBinding != null) {
                    Request.Companion.download(AppComponents.baseUrl + TOP_SITES_FILE,
                            new File(searchActivity.getFilesDir(), TOP_SITES_FILE), new SearchDelayedTask(searchActivity, 4));
                }
                break;
            case 3:
                // The hot-word back's end (TaggedHolder2's default kind): the holder's primary is
                // the context the file is read in, its secondary the screen.
                new TaskRunnable(26, new TaggedHolder2(0, searchActivity, searchActivity)).run();
                break;
            case 4:
                // The top sites' end (DispatchTask kind 10, which reaches the screen through its
                // scroll listener).
                new DispatchTask(10, new ScrollViewListenerImpl(searchActivity)).run();
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuc() {
        if (this.kind == 3) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
            PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putString("hotwords_time", time).commit();
        }
        this.activity.runOnUiThread(this);
    }

    @Override
    public void onError() {
        this.activity.runOnUiThread(this);
    }

    @Override
    public void onProgress(long done, long total) {
    }
}
