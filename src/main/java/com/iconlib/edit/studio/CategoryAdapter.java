/*
 * Binds each entry of categories to a row holding a new plain TextView; the count is the list's
 * size, so after the list changes a notify call is needed to show it.
 */
package com.iconlib.edit.studio;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** The icon studio home's categories, a name a row. */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries may be any object: each shows as String.valueOf, so a null entry reads "null".
     */
    public List categories = new ArrayList();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new unnamed.RecyclerViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(this.categories.get(position)));
    }

    @Override
    public int getItemCount() {
        return this.categories.size();
    }
}
