package com.android.customization.model.color;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.wallpaper.picker.SectionView;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.android.wallpaper.widget.PageIndicator;
import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ColorSectionAdapter;
import unnamed.SectionController;
import unnamed.ThemeViewModel;
import unnamed.WallpaperViewModel;

/**
 * The picker's colour section: pages of colours (ColorSectionAdapter), first the colours of the
 * wallpaper shown (i), then the preset colours (j); a tap chooses the colour the icons take when
 * the choice is applied (colors).
 */
public final class ColorSection implements SectionController {
    public final FragmentActivity activity;
    public final ThemeViewModel themeViewModel;
    public final WallpaperViewModel wallpaperViewModel;
    public final LifecycleOwner lifecycleOwner;
    /** The colour chosen (a ColorOption), as a list of one; empty until one is. */
    public final ArrayList colors = new ArrayList<>();
    /** Pages by key (b the keys, c their colours) instead of the two fixed pages, when F. */
    public boolean F;
    /** One page of the custom (k) and wallpaper (i) colours together, when E. */
    public boolean E;
    /** One page of the preset colours (j), when D. */
    public boolean D;
    public final ArrayList b = new ArrayList<>();
    public final HashMap c = new HashMap<>();
    public final ArrayList k = new ArrayList<>();
    public final ArrayList i = new ArrayList<>();
    public final ArrayList j = new ArrayList<>();
    public ColorSectionAdapter adapter;

    public ColorSection(FragmentActivity activity, ThemeViewModel themeViewModel, WallpaperViewModel wallpaperViewModel, LifecycleOwner lifecycleOwner, Bundle savedState) {
        this.activity = activity;
        this.themeViewModel = themeViewModel;
        this.wallpaperViewModel = wallpaperViewModel;
        this.lifecycleOwner = lifecycleOwner;
        for (int color : activity.getResources().getIntArray(R.array.color_section_presets)) {
            this.j.add(color);
        }
    }

    @Override
    public SectionView createView(Context context) {
        SectionView view = (SectionView) LayoutInflater.from(context).inflate(R.layout.section_color, null);
        this.adapter = new ColorSectionAdapter(this);
        ((ViewPager2) view.findViewById(R.id.color_section_pager)).setAdapter(this.adapter);
        this.wallpaperViewModel.colors.observe(this.lifecycleOwner, this::onWallpaperColors);
        return view;
    }

    private void onWallpaperColors(WallpaperColorWrap wrap) {
        this.i.clear();
        for (int color : new int[] {wrap.primaryColor, wrap.secondaryColor, wrap.tertiaryColor}) {
            if (color != 0) {
                this.i.add(color | 0xff000000);
            }
        }
        this.adapter.notifyDataSetChanged();
    }

    /** Shows the given colours on the page in its grid, the chosen one marked, and the page dots. */
    public static void a(ColorSection model, RecyclerView grid, int selected, int page, ArrayList colors, PageIndicator indicator) {
        grid.setLayoutManager(new GridLayoutManager(grid.getContext(), 4));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View swatch = new View(parent.getContext());
                int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
                swatch.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                return new RecyclerView.ViewHolder(swatch) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                int color = (Integer) colors.get(position);
                holder.itemView.setBackgroundColor(color);
                // The chosen colour is shown full size, the others smaller.
                boolean chosen = !model.colors.isEmpty() && ((ColorOption) model.colors.get(0)).getSeedColor() == color;
                float scale = chosen ? 1.0F : 0.7F;
                holder.itemView.setScaleX(scale);
                holder.itemView.setScaleY(scale);
                holder.itemView.setOnClickListener(v -> {
                    model.colors.clear();
                    model.colors.add(new ColorOption(color, colors == model.j ? "preset" : colors == model.k ? "custom" : "wallpaper", position));
                    model.adapter.selectedIndex = page;
                    model.adapter.notifyDataSetChanged();
                });
            }

            @Override
            public int getItemCount() {
                return colors.size();
            }
        });
        indicator.setNumPages(model.adapter.getItemCount());
        indicator.setActiveMarker(page);
    }
}
