package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Binding of the store's wallpaper categories page: its list. */
public final class WallpaperCategoryBinding extends BaseDataBinding {
    public final RecyclerView recyclerView;

    public WallpaperCategoryBinding(View root) {
        super(0, root, null);
        this.recyclerView = (RecyclerView) root;
        setRootTag(root);
    }
}
