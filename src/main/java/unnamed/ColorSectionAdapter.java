/*
 * A RecyclerView adapter over a ColorSection model. The item count and the list each item gets
 * depend on the model's F, E and D flags, and every item uses one layout whose holder has an inner
 * RecyclerView and a page indicator. Binding hands the inner list, the chosen list, selectedIndex,
 * the position and the indicator to ColorSection.a. selectedIndex and isSectionVisible are public
 * and read on each bind, so they must be set before a rebind for a change to show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorSection;
import com.android.wallpaper.widget.PageIndicator;
import com.model.creative.launcher.R;

import java.util.ArrayList;

public final class ColorSectionAdapter extends RecyclerView.Adapter {

    public final ColorSection model;
    public final int placeholderCount;

    public int selectedIndex;
    public boolean isSectionVisible;

    public ColorSectionAdapter(ColorSection colorCollection) {
        super();
        this.model = colorCollection;
        this.placeholderCount = 2;
    }

    /**
     * With F set there is one item per entry of model.b. Otherwise E or D gives a single item, and
     * if neither is set the count is placeholderCount, which is two.
     */
    @Override
    public final int getItemCount() {
        ColorSection model = this.model;

        if (model.F) {
            return model.b.size();
        }
        if (model.E || model.D) {
            return 1;
        }
        return this.placeholderCount;
    }

    @Override
    public final int getItemViewType(int i) {
        // Every item shares this view type, which onCreateViewHolder inflates as a layout resource
        // id.
        return 2131558594;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ColorSectionViewHolder realViewHolder = (ColorSectionViewHolder) viewHolder;

        ColorSection model = this.model;
        RecyclerView recyclerView = realViewHolder.container;
        PageIndicator pageIndicator = realViewHolder.pageIndicator;
        int selected = this.selectedIndex;

        // When F is set but model.k is empty, binding falls through to the later branches, even
        // though getItemCount counted model.b's entries.
        if (model.F && !model.k.isEmpty()) {
            ArrayList targetList = (ArrayList) model.c.get(model.b.get(i));
            ColorSection.a(model, recyclerView, selected, i, targetList, pageIndicator);

            return;
        }

        if (model.E) {
            // A new list holds model.k followed by model.i, so the model's own lists are not
            // changed.
            ArrayList combined = new ArrayList(model.k);
            combined.addAll(model.i);
            ColorSection.a(model, recyclerView, selected, i, combined, pageIndicator);
            return;
        }

        if (model.D && this.isSectionVisible) {
            ColorSection.a(model, recyclerView, selected, i, model.j, pageIndicator);
            return;
        }

        // In the fallback, position 0 binds model.i and position 1 binds model.j, matching the two
        // placeholder items. Any other position is left unbound.
        switch (i) {
            case 0:
                ColorSection.a(model, recyclerView, selected, i, model.i, pageIndicator);
                break;
            case 1:
                ColorSection.a(model, recyclerView, selected, i, model.j, pageIndicator);
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);

        ColorSectionViewHolder holder = new ColorSectionViewHolder(itemView);
        holder.container = itemView.findViewById(R.id.color_section_container);
        holder.pageIndicator = itemView.findViewById(R.id.color_section_pager_indicator);
        holder.pageIndicator.setVisibility(View.VISIBLE);

        itemView.setAccessibilityDelegate(
                new LabelAccessibilityDelegate("ColorSectionController_itemView"));
        holder.container.setAccessibilityDelegate(
                new LabelAccessibilityDelegate("ColorSectionController_container"));

        return holder;
    }
}
