package unnamed;

import android.content.Context;

/**
 * A "categories" button of the theme store (ViewClickListener action 25): a tap asks the store's
 * pages, through the "goto_categories_action" broadcast, to show the categories.
 */
public final class CategoriesButtonHolder {
    public final Context context;

    public CategoriesButtonHolder(Context context) {
        this.context = context;
    }
}
