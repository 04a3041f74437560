/*
 * Keeps a reference to the scroll listener given to this RecyclerView so other code can read it
 * back through getScrollListener.
 */
package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class CustomRecyclerView extends RecyclerView {
    public RecyclerView.OnScrollListener scrollListener;               // 滚动监听

    public final RecyclerView.OnScrollListener getScrollListener() {
        return this.scrollListener;
    }

    /**
     * Registers the listener through RecyclerView's single-listener setter and keeps the same
     * reference, which getScrollListener then returns.
     */
    @Override
    public void setOnScrollListener(@NonNull RecyclerView.OnScrollListener listener) {
        super.setOnScrollListener(listener);
        this.scrollListener = listener;
    }

    /**
     * Only replaces the stored reference. Nothing is registered with or removed from RecyclerView,
     * so the stored listener can differ from the one that receives scroll events.
     */
    public final void setScrollListener(@Nullable RecyclerView.OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public CustomRecyclerView(@NonNull Context context, @NonNull AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
