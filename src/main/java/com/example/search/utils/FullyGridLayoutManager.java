package com.example.search.utils;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A vertical grid of the search screen's cards and results; with a wrap_content height it is
 * measured to all its items, so a card inside the screen's scroll view shows them all.
 */
public class FullyGridLayoutManager extends GridLayoutManager {
    public FullyGridLayoutManager(int spanCount) {
        // GridLayoutManager reads nothing from the context.
        super(null, spanCount);
    }
}
