/*
 * Shows the recommended wallpapers in a horizontal RecyclerView and keeps track of the chosen
 * card. The constructor fills items from WallpaperSources.uris, and createView inflates the
 * section and attaches this adapter to its card row. Each bound card loads its thumbnail either
 * straight from an app resource URI or through the preview request. A tap records the card's
 * index, builds a NetworkWallpaperInfo from its download address and publishes it to the wallpaper
 * view model. It then rebinds every card so that the alpha follows the choice.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaper.model.WallpaperInfo;
import com.android.wallpaper.picker.SectionView;
import com.lib.request.Request;
import com.model.creative.launcher.R;

import java.util.ArrayList;

/**
 * The picker's recommended wallpapers (WallpaperSources.uris: those the app ships, then those of
 * the resource server) in a row of cards; a tap chooses one, which the header then shows and the
 * apply button sets (selectedInfo).
 */
public final class RecommendSection extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionController {
    public final FragmentActivity context;
    public final ThemeViewModel themeViewModel;
    public final WallpaperViewModel wallpaperViewModel;
    public final WallpaperSection wallpaperSection;
    /** The wallpapers shown (WallpaperItem). */
    public final ArrayList items = new ArrayList<>();
    /** The card chosen, -1 for none. */
    public int selectedIndex = -1;
    public RecyclerView.Adapter adapter;
    /** A wallpaper the picker was asked to set as soon as it is fetched. */
    public Object pendingLoad;
    public WallpaperInfo selectedInfo;

    public RecommendSection(FragmentActivity context, ThemeViewModel themeViewModel, WallpaperViewModel wallpaperViewModel, WallpaperSection wallpaperSection) {
        this.context = context;
        this.themeViewModel = themeViewModel;
        this.wallpaperViewModel = wallpaperViewModel;
        this.wallpaperSection = wallpaperSection;
        for (Uri uri : WallpaperSources.uris) {
            // The uri string fills both the thumbnail and the download field, so a card previews
            // the same image it sets.
            this.items.add(new WallpaperItem(1, 0, uri.toString(), uri.toString()));
        }
    }

    @Override
    public SectionView createView(Context context) {
        SectionView view = (SectionView) LayoutInflater.from(context).inflate(R.layout.section_wallpaper_recommend, null);
        RecyclerView cards = view.findViewById(R.id.wallpaper_recommend_section_card_container);
        cards.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.adapter = this;
        cards.setAdapter(this);
        return view;
    }

    /** Chooses the wallpaper: the header shows it and the apply button sets it. */
    public void setWallpaper(WallpaperInfo wallpaper) {
        this.selectedInfo = wallpaper;
        // LiveData.setValue must run on the main thread, which holds here because it is called
        // from a card's click handler.
        this.wallpaperViewModel.selected.setValue(wallpaper);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView card = new ImageView(parent.getContext());
        int gap = (int) parent.getResources().getDimension(R.dimen.recommend_card_gap);
        // The width fits four cards and three gaps across the row. For example, with a parent
        // width of 1080, padding 40 and a gap of 16, (1080 - 40 - 48) / 4 = 248 px per card.
        // Math.max keeps the width at least 1 when the parent is not measured yet.
        int width = (parent.getWidth() - (int) parent.getResources().getDimension(R.dimen.recommend_section_padding) - gap * 3) / 4;
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(Math.max(width, 1), ViewGroup.LayoutParams.MATCH_PARENT);
        params.rightMargin = gap;
        card.setLayoutParams(params);
        card.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new RecyclerView.ViewHolder(card) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView card = (ImageView) holder.itemView;
        Uri uri = Uri.parse(((WallpaperItem) this.items.get(position)).thumbUrl);
        // An android.resource URI is set on the card directly. Any other URI goes to the preview
        // request, keyed by its last path segment.
        if (ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
            card.setImageURI(uri);
        } else {
            Request.companion().loadPreview(this.context, card, uri.getLastPathSegment(), uri.toString(), 0);
        }
        // The chosen card stands out; the others are dimmed.
        card.setAlpha(this.selectedIndex == -1 || this.selectedIndex == position ? 1.0F : 0.6F);
        card.setOnClickListener(v -> {
            // The position is read when the tap happens rather than taken from position, because
            // the holder may since have been rebound at another place.
            this.selectedIndex = holder.getBindingAdapterPosition();
            setWallpaper(new NetworkWallpaperInfo(Uri.parse(((WallpaperItem) this.items.get(this.selectedIndex)).downloadUrl)));
            // Rebinds every card, so the old choice is dimmed to 0.6 and the new one is drawn at
            // full alpha.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
