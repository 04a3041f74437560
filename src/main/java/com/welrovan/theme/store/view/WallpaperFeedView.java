/*
 * Shows a wallpaper feed as a tab, with the same list layout setup as the theme feed but no
 * floating button. loadWallpapers reads stored content through WallpaperLikes, picks up to 20
 * items and swaps them into wallpaperDataBeans under a lock on that list. restoreState starts a
 * WallpaperCoroutine on the IO dispatcher, reload goes through an ActionDispatcher, and onShow and
 * onHide do nothing. The view is its own CoroutineScope, backed by a MainScope.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.welrovan.theme.store.TabView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function1;
import unnamed.ActionDispatcher;
import unnamed.ActionHandler;
import unnamed.BindingErrors;
import unnamed.ComparatorWrapper;
import unnamed.CoroutineLauncher;
import unnamed.FeedListBinding;
import unnamed.ItemComparator;
import unnamed.WallpaperCoroutine;
import unnamed.WallpaperFeedAdapter;
import unnamed.WallpaperItem2;
import unnamed.WallpaperLikes;

public final class WallpaperFeedView extends TabView implements CoroutineScope {
    public static final int ZERO_VALUE;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * Replaced as a whole inside a block synchronized on this list, so readers that lock the same
     * list never see it half filled.
     */
    public final ArrayList wallpaperDataBeans = new ArrayList();
    public final WallpaperFeedAdapter adapter = new WallpaperFeedAdapter(this);
    public final int itemColumns;
    public int padding;
    public FeedListBinding binding;

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }

    public WallpaperFeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.itemColumns = 2;

        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), 2131559204, this, true);
        viewBinding.getClass();
        setBinding((FeedListBinding) viewBinding);


        this.padding = (int) context.getResources().getDimension(2131167184);

        getBinding().recyclerView.setAdapter(this.adapter);
        getBinding().recyclerView.setLayoutManager(this.adapter.layoutManager);
        getBinding().recyclerView.addItemDecoration(this.adapter.itemDecoration);
    }

    public WallpaperFeedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Runs on the caller's thread; with no stored content the list ends up empty.
     */
    public static final void loadWallpapers(WallpaperFeedView feedView) {
        String likedFileContent;
        feedView.getContext();
        likedFileContent = WallpaperLikes.readLikedContent();
        ArrayList resultList = new ArrayList();
        if (likedFileContent != null) {
            ArrayList parsedList = WallpaperLikes.parseItems(likedFileContent);
            ArrayList likesList = new ArrayList();
            ArrayList shuffledList = new ArrayList();
            ArrayList remaining = new ArrayList();

            // likesList keeps at most 6 items: once a seventh arrives the list is sorted and its
            // last item evicted. The first 6 evicted go to shuffledList and later ones to
            // remaining, so 15 items split 6, 6 and 3.
            for (WallpaperItem2 item : (ArrayList<WallpaperItem2>) parsedList) {
                ((Collection)likesList).add(item);
                if (likesList.size() > 6) {
                    ItemComparator cmp = new ItemComparator(10);
                    ComparatorWrapper comparator = new ComparatorWrapper(cmp);
                    Collections.sort(likesList, comparator);
                    Object object = likesList.remove(likesList.size() - 1);
                    object.getClass();
                    WallpaperItem2 shuffledItem = (WallpaperItem2) object;
                    if (shuffledList.size() < 6) {
                        shuffledList.add(shuffledItem);
                    } else {
                        remaining.add(shuffledItem);
                    }
                }
            }

            resultList.addAll(likesList);
            resultList.addAll(shuffledList);

            // The first two groups hold at most 12, so needed is at least 8: 15 items give 6 + 6 +
            // 3 = 15, and 30 items give 6 + 6 + 8 = 20.
            int needed = 20 - resultList.size();
            int maxAvailable = Math.min(Math.max(1, needed), remaining.size());
            Collection remainingSubList = remaining.subList(0, maxAvailable);
            resultList.addAll(remainingSubList);

            // Shuffled, so the sort decides only which items are chosen, not their order.
            Collections.shuffle(resultList);
        }

        ArrayList beans = feedView.wallpaperDataBeans;
        // Clear and refill happen under one lock, so code locking the same list sees the swap as a
        // single step.
        synchronized(beans) {
            feedView.wallpaperDataBeans.clear();
            feedView.wallpaperDataBeans.addAll(resultList);
        }
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onHide() {
    }

    /**
     * The bundle is ignored; this only starts the load.
     */
    @Override
    public final void restoreState(Bundle bundle) {
        // ActionHandler kind 19 shows the loaded list
        CoroutineLauncher.launch(this, Dispatchers.getIO(), null, new WallpaperCoroutine(this, null, 0), 2)
                .invokeOnCompletion((Function1) new ActionHandler(19, this));
    }

    @Override
    public final void reload() {
        // ActionDispatcher kind 12 launches the reload (WallpaperCoroutine kind 1) in this view's scope
        new ActionDispatcher(12, this).invoke(null);
    }


    public final WallpaperFeedAdapter getAdapter() {
        return this.adapter;
    }

    public final FeedListBinding getBinding() {
        // Fails instead of returning null when the binding is unset; the constructor sets it
        // before first use.
        FeedListBinding current = this.binding;
        if (current == null) {
            BindingErrors.throwUninitialized("binding");
            throw null;
        }
        return current;
    }

    public final int getItemColumns() {
        return this.itemColumns;
    }

    public final int getPadding() {
        return this.padding;
    }

    public final ArrayList<WallpaperItem2> getWallpaperDataBeans() {
        return this.wallpaperDataBeans;
    }

    public final void setBinding(FeedListBinding viewDataBinding) {
        viewDataBinding.getClass();
        this.binding = viewDataBinding;
    }

    public final void setPadding(int padding) {
        this.padding = padding;
    }

    static {
        ZERO_VALUE = 0;
    }
}
