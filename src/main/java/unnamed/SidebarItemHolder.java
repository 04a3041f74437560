/*
 * Holds no logic: the constructor only passes the row view up. The public fields start null and
 * are filled by whoever creates the holder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the sidebar editor's list of chosen items. */
public final class SidebarItemHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public ImageView actionView;
    public ImageView icon;
    public ImageView moveHandle;
    public RelativeLayout background;
    public Context context;

    public SidebarItemHolder(View itemView) {
        super(itemView);
    }
}
