package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the icon studio's icon list (MultiTypeAdapter kind 0). */
public final class IconEntryHolder extends RecyclerView.ViewHolder {
    public final IconEntryBinding binding;

    public IconEntryHolder(IconEntryBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
