package unnamed;

import android.content.Context;

/**
 * A like button bound to one item (ViewClickListener action 28): a tap flips the item's liked
 * state, its stored like and its count.
 */
public final class LikeButtonHolder {
    private final Context context;
    private final LikeItem item;
    private final LikeButtonBinding binding;

    public LikeButtonHolder(Context context, LikeItem item, LikeButtonBinding binding) {
        this.context = context;
        this.item = item;
        this.binding = binding;
    }

    public final Context getContext() {
        return this.context;
    }

    public final LikeItem getItem() {
        return this.item;
    }

    public final LikeButtonBinding getBinding() {
        return this.binding;
    }
}
