package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

import java.util.ArrayList;

/**
 * A grid of apps on the search screen (the matches of a query, the recent apps): each shows its
 * icon and label, and a tap starts it. An app without an intent is a blank cell.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.AppHolder> {
    private final Activity activity;
    private final ArrayList<AppInfo2> apps;

    /** isLauncherPackage: whether this app is one of the launcher packages the screen names. */
    public SearchResultAdapter(Activity activity, ArrayList<AppInfo2> apps, boolean isLauncherPackage) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public AppHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AppHolder holder, int position) {
        AppInfo2 app = this.apps.get(position);
        holder.icon.setImageDrawable(app.icon);
        holder.label.setText(app.label);
        holder.itemView.setTag(app);
        holder.itemView.setOnClickListener(this::startApp);
    }

    private void startApp(View view) {
        Intent intent = ((AppInfo2) view.getTag()).intent;
        if (intent != null) {
            this.activity.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    @Override
    public int getItemCount() {
        return this.apps.size();
    }

    static final class AppHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView label;

        AppHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.search_item_icon);
            this.label = view.findViewById(R.id.search_item_label);
        }
    }
}
