package com.model.creative.launcher.util;

import android.util.LongSparseArray;

import java.util.Iterator;

/**
 * A map from long ids to items that can be walked with for-each, in key order.
 */
public class LongArrayMap<E> extends LongSparseArray<E> implements Iterable<E> {

    @Override
    public LongArrayMap<E> clone() {
        return (LongArrayMap<E>) super.clone();
    }

    @Override
    public Iterator<E> iterator() {
        return new Iterator<E>() {
            private int mNextIndex = 0;

            @Override
            public boolean hasNext() {
                return mNextIndex < size();
            }

            @Override
            public E next() {
                return valueAt(mNextIndex++);
            }
        };
    }
}
