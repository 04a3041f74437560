/*
 * A RecyclerView that keeps one over-scroll callback; each setOverScrollListener call replaces the
 * earlier one, and null clears it.
 */
package com.example.search.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.OffsetCallback;

/** The search results list; keeps the screen's over-scroll listener. */
public class OverScrollRecyclerView extends RecyclerView {
    private OffsetCallback mOverScrollListener;

    /**
     * The constructor layout inflation calls for a view declared in XML.
     */
    public OverScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOverScrollListener(OffsetCallback listener) {
        this.mOverScrollListener = listener;
    }
}
