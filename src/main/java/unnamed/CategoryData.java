package unnamed;

import java.util.ArrayList;

/** The rows of the live wallpaper category list, as CategoryEntry. */
public final class CategoryData {
    public final ArrayList entries = new ArrayList();
}
