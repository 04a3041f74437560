package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the search screen's hot-word card (layout hot_word); HotWordBinding fills it. */
public abstract class HotWordLayoutBinding extends ViewDataBinding {
    public final RecyclerView hotWordRecycler;
    /** The card itself; hidden when no hot words could be had. */
    public final LinearLayout hotWordLayout;
    /** Spins while the hot words load. */
    public final ImageView refreshIcon;
    /** Spins once when the next six words show. */
    public final ImageButton showIcon;
    /** Shows the next six words (SearchActivity.onClick, id btn_refresh). */
    public final FrameLayout refreshButton;

    public HotWordLayoutBinding(DataBindingComponent bindingComponent, View root, RecyclerView hotWordRecycler,
            LinearLayout hotWordLayout, ImageView refreshIcon, ImageButton showIcon, FrameLayout refreshButton) {
        super(bindingComponent, root, 0);
        this.hotWordRecycler = hotWordRecycler;
        this.hotWordLayout = hotWordLayout;
        this.refreshIcon = refreshIcon;
        this.showIcon = showIcon;
        this.refreshButton = refreshButton;
    }
}
