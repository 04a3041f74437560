/*
 * Lists the sidebar items chosen in SidebarEditActivity, one row per string key in its
 * selectedItems. Binding maps each key to a label and an icon, and applies dark colors when the
 * activity's isDark is set. It then tags the action view with the key and attaches an
 * ActionClickListener built from 10 and this adapter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.slidingmenu.custom.SidebarEditActivity;

import java.util.ArrayList;

public final class SidebarEditAdapter extends ContentViewAdapter {
    public final SidebarEditActivity activity;

    public SidebarEditAdapter(SidebarEditActivity sidebarEditActivity) {
        this.activity = sidebarEditActivity;
    }

    @Override
    public int getItemCount() {
        // Counts the activity's live list, so after selectedItems changes the adapter must be
        // notified before the rows match it.
        return this.activity.selectedItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View view) {
        // Child views are looked up once per holder, so binding does not search the tree again.
        SidebarItemHolder holder = new SidebarItemHolder(view);
        holder.name = (TextView) view.findViewById(2131362387);
        holder.actionView = (ImageView) view.findViewById(2131362385);
        holder.icon = (ImageView) view.findViewById(2131362386);
        holder.moveHandle = (ImageView) view.findViewById(2131362384);
        holder.background = (RelativeLayout) view.findViewById(2131364658);
        holder.context = view.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final SidebarItemHolder itemHolder = (SidebarItemHolder) holder;
        View view = itemHolder.actionView;
        ImageView imageView = itemHolder.icon;
        TextView textView = itemHolder.name;
        boolean dark = this.activity.isDark;
        ArrayList arrayList = this.activity.selectedItems;
        // Colors are set only in the dark case, with -1 as white text on a fixed background color;
        // in light mode the layout's own colors stay.
        if (dark) {
            itemHolder.background.setBackgroundColor(-15263977);
            textView.setTextColor(-1);
        }
        String key = (String) arrayList.get(position);
        // weather and weather_os14 share one label and icon. Any other key leaves the text and
        // icon as the layout or an earlier bind set them.
        switch (key) {
            case "recent":
                textView.setText(2131953557);
                imageView.setImageResource(2131234015);
                break;
            case "weather":
            case "weather_os14":
                textView.setText(2131954068);
                imageView.setImageResource(2131234422);
                break;
            case "calendar":
                textView.setText(2131953012);
                imageView.setImageResource(2131232498);
                break;
            case "clock":
                textView.setText(2131951711);
                imageView.setImageResource(2131232500);
                break;
            case "theme":
                textView.setText(2131953867);
                imageView.setImageResource(2131231215);
                break;
        }
        view.setTag(arrayList.get(position));
        // A new listener is created on every bind, and the key tag set above, not the position,
        // identifies the row.
        view.setOnClickListener(new ActionClickListener(10, this));
    }

    @Override
    public View onCreateContentView(ViewGroup viewGroup) {
        return ActionNameBuilder.inflate(viewGroup, 2131558614, viewGroup, false);
    }
}
