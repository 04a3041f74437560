/*
 * Plain view holder. ThemeSelectAdapter.onCreateViewHolder sets its item binding right after
 * construction.
 */
package com.model.creative.launcher.guide;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.databinding.ThemeSelectItemLayoutBindingImpl;

final class ThemeSelectHolder extends RecyclerView.ViewHolder {
    ThemeSelectItemLayoutBindingImpl itemBinding;

    public ThemeSelectHolder(View view) {
        super(view);
    }
}
