/*
 * Shows the search screen's top sites in a RecyclerView: each bind loads a site's icon through
 * Request, sets its name, and tags the row with its SiteLink. One shared clickListener serves
 * every row and reads the tag to tell which site was tapped.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;
import com.model.creative.launcher.R;

import java.util.ArrayList;

/**
 * The top sites of the search screen's top-sites card: each shows its icon (downloaded once) and
 * name; a tap hands the cell, tagged with its SiteLink, to clickListener.
 */
public final class HotSiteAdapter extends RecyclerView.Adapter<HotSiteAdapter.SiteHolder> {
    /**
     * No constructor sets these, so the caller must fill all three before the adapter is attached;
     * a null list fails in getItemCount.
     */
    public Context context;
    public ArrayList<SiteLink> hotSiteList;
    public View.OnClickListener clickListener;

    @Override
    public SiteHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SiteHolder(LayoutInflater.from(this.context).inflate(R.layout.search_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(SiteHolder holder, int position) {
        SiteLink site = this.hotSiteList.get(position);
        // Passes the site's name and icon address; the trailing 0 goes to Request as given.
        Request.Companion.loadPreview(this.context, holder.icon, site.name, site.icon, 0);
        holder.name.setText(site.name);
        // The tag is what makes the single shared listener work, since the listener itself carries
        // no position or site.
        holder.itemView.setTag(site);
        holder.itemView.setOnClickListener(this.clickListener);
    }

    @Override
    public int getItemCount() {
        return this.hotSiteList.size();
    }

    /**
     * Finds the icon and label once per inflated row, so rebinding a recycled row skips the view
     * lookups.
     */
    static final class SiteHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        SiteHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.search_item_icon);
            this.name = view.findViewById(R.id.search_item_label);
        }
    }
}
