package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the search screen's recent-apps card (layout recent_apps); RecentAppsBinding fills it. */
public abstract class RecentAppsLayoutBinding extends ViewDataBinding {
    /** Shows or hides the recent apps past the first eight (SearchActivity.onClick, id btn_expand). */
    public final AppCompatImageView expandButton;
    /** The first eight recent apps. */
    public final RecyclerView recentRecycler;
    /** The recent apps past the first eight. */
    public final RecyclerView expandRecycler;

    public RecentAppsLayoutBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView expandButton,
            RecyclerView recentRecycler, RecyclerView expandRecycler) {
        super(bindingComponent, root, 0);
        this.expandButton = expandButton;
        this.recentRecycler = recentRecycler;
        this.expandRecycler = expandRecycler;
    }
}
