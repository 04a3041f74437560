package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of the search screen's top-sites card (layout top_sites); TopSitesBinding fills it. */
public abstract class HotSiteLayoutBinding extends ViewDataBinding {
    /** The card itself; hidden when no sites could be had. */
    public final LinearLayout hotSiteList;
    public final RecyclerView hotSiteRecycler;

    public HotSiteLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayout hotSiteList,
            RecyclerView hotSiteRecycler) {
        super(bindingComponent, root, 0);
        this.hotSiteList = hotSiteList;
        this.hotSiteRecycler = hotSiteRecycler;
    }
}
