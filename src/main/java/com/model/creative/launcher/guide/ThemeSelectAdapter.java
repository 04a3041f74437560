/*
 * Shows the fragment's themes as a horizontal RecyclerView of tall preview cards with one selected
 * item. The constructor attaches a layout manager and this adapter to the given RecyclerView. It
 * then works out card size and side gap from the display and adds a decoration that spaces the
 * cards. The list and the selected index are read through ThemeSelectFragment's static accessors,
 * and a click writes the new index back. The fragment must fill its list before building the
 * adapter, and it does.
 */
package com.model.creative.launcher.guide;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.databinding.ThemeSelectItemLayoutBindingImpl;

import androidx.databinding.DataBindingUtil;

final class ThemeSelectAdapter extends RecyclerView.Adapter {
    final ThemeSelectFragment fragment;
    /**
     * Sizes in pixels. They stay 0 if the fragment had no context when the adapter was built.
     */
    int itemWidth = 0;
    int itemHeight = 0;
    int leftGap = 0;

    public ThemeSelectAdapter(ThemeSelectFragment fragment, RecyclerView recyclerView) {
        this.fragment = fragment;

        fragment.getActivity();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext(), 0, false));
        recyclerView.setAdapter(this);
        if (fragment.getContext() != null) {
            DisplayMetrics dm = fragment.getResources().getDisplayMetrics();

            // Example: a 1080×2340 screen at density 3, with pxFromDp(64f) giving 192. Width
            // starts at 1080×0.75 = 810. Height is min(1755, 810×2.16+192 = 1941.6) = 1755. Width
            // is then recomputed from height: (1755−192)/2.16 ≈ 723.
            double minDim = Math.min(dm.widthPixels, dm.heightPixels) * 0.75f;
            itemWidth = (int) minDim;
            double maxHeight = Math.min(dm.heightPixels * 0.75f, itemWidth * 2.16f + Utilities.pxFromDp(64f, fragment.getResources().getDisplayMetrics()));
            itemHeight = (int) maxHeight;
            float sysDm = Resources.getSystem().getDisplayMetrics().density;
            int heightMinusPadding = itemHeight - (int) (64f * sysDm);
            itemWidth = (int) (heightMinusPadding / 2.16f);
            // Continuing the example, (1080−723)/2.5 ≈ 142 px for the gap.
            leftGap = (int) ((dm.widthPixels - itemWidth) / 2.5f);
        }
        float padding = 8;
        float paddingPx = Utilities.pxFromDp(padding, fragment.getActivity().getResources().getDisplayMetrics());
        int finalLeftGap = leftGap;
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                // The first card gets the full gap on its left, the last card the full gap on its
                // right, and every other card half a gap on each side. Neighbours are therefore
                // one gap apart, e.g. 142 px. With a single theme, the first-item case applies.
                if (childAdapterPosition == 0) {
                    int i = finalLeftGap;
                    outRect.right = outRect.left = i;
                    outRect.right = i / 2;
                } else {
                    int lastIndex = ThemeSelectFragment.getThemeInfoList(fragment).size() - 1;
                    if (childAdapterPosition == lastIndex) {
                        outRect.left = finalLeftGap / 2;
                        outRect.right = finalLeftGap;
                    } else {
                        outRect.right = outRect.left = (int) (finalLeftGap / 2);
                    }
                }
            }
        });
    }

    @Override
    public final int getItemCount() {
        return ThemeSelectFragment.getThemeInfoList(fragment).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThemeSelectHolder holder = (ThemeSelectHolder) viewHolder;
        View itemView = holder.itemView;
        ThemeSelectItemLayoutBindingImpl binding = holder.itemBinding;
        int width = itemWidth;
        // The card and the image are both resized on each bind, since the sizes depend on the
        // display and not on the layout file.
        ViewGroup.LayoutParams itemLayoutParams = itemView.getLayoutParams();
        if (itemLayoutParams != null) {
            itemLayoutParams.width = width;
            itemLayoutParams.height = itemHeight;
        }
        ShapeableImageView themeIv = binding.themeIv;
        ViewGroup.LayoutParams ivParams = themeIv.getLayoutParams();
        if (ivParams != null) {
            ivParams.width = width;
            // Keeps the 2.16 height-to-width ratio used when sizing the card, e.g. 723 → 1561 px.
            ivParams.height = (int) (width * 2.16f);
            binding.themePreviewNav.setVisibility(View.GONE);
        }

        ThemeSelectFragment.ThemeInfo themeInfo = (ThemeSelectFragment.ThemeInfo) ThemeSelectFragment.getThemeInfoList(fragment).get(position);
        // The drawable is looked up by name. A result of 0 means no drawable was found, and the
        // image is left as it was.
        int resId = fragment.getResources().getIdentifier(themeInfo.iconId, "drawable", "com.model.creative.launcher");
        if (resId > 0) {
            themeIv.setImageResource(resId);
        }

        binding.themeCheckTv.setText(themeInfo.title);
        // The background, the image and the check box all show the same selected state.
        binding.themeSelectBg.setSelected(position == ThemeSelectFragment.getSelectedIndex(fragment));
        themeIv.setSelected(position == ThemeSelectFragment.getSelectedIndex(fragment));
        binding.themeCheckIv.setChecked(position == ThemeSelectFragment.getSelectedIndex(fragment));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ThemeSelectItemLayoutBindingImpl binding = holder.itemBinding;
                // The holder's current position is used, not the bound one, because the item may
                // have moved since binding. Tapping the selected card does nothing.
                if (holder.getAbsoluteAdapterPosition() == ThemeSelectFragment.getSelectedIndex(fragment)) {
                    return;
                }
                // If the old selected card is on screen, its views are cleared directly. Otherwise
                // a rebind is requested, which runs after the new index is stored below and so
                // draws it unselected.
                ThemeSelectHolder prev = (ThemeSelectHolder) fragment.binding.selectRv.findViewHolderForAdapterPosition(ThemeSelectFragment.getSelectedIndex(fragment));
                if (prev != null) {
                    ThemeSelectItemLayoutBindingImpl prevBinding = prev.itemBinding;
                    prevBinding.themeSelectBg.setSelected(false);
                    prevBinding.themeIv.setSelected(false);
                    prevBinding.themeCheckIv.setChecked(false);
                } else {
                    notifyItemChanged(ThemeSelectFragment.getSelectedIndex(fragment));
                }
                binding.themeIv.setSelected(true);
                binding.themeSelectBg.setSelected(true);
                binding.themeCheckIv.setChecked(true);
                ThemeSelectFragment.setSelectedIndex(fragment, holder.getAbsoluteAdapterPosition());
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        ThemeSelectItemLayoutBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(fragment.getContext()), R.layout.theme_select_item_layout, parent, false);
        ThemeSelectHolder holder = new ThemeSelectHolder(binding.getRoot());
        // onBindViewHolder reads this binding, so it has to be set before the holder is returned.
        holder.itemBinding = binding;
        return holder;
    }
}
