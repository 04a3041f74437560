package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.blur.util.BlurView;
import com.model.creative.launcher.R;
import com.model.creative.notificationtoolbar.NotificationCenterView;

/**
 * Binds one notification row and, when the layout has a blur view and the adapter has a dismisser,
 * gives that view a rounded blurred background.
 */
public final class NotificationItemViewHolder extends RecyclerView.ViewHolder {
    public final NotificationGroupAdapter adapter;
    public final ImageView icon;
    public final TextView appName;
    public final TextView title;
    public final TextView time;
    public final TextView text;
    public final TextView action;

    public NotificationItemViewHolder(NotificationGroupAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.icon = view.findViewById(R.id.icon);
        this.appName = view.findViewById(R.id.app_name);
        this.title = view.findViewById(R.id.notification_title);
        this.time = view.findViewById(R.id.notification_time);
        this.text = view.findViewById(R.id.notification_text);
        this.action = view.findViewById(R.id.action);
        View findViewById2 = view.findViewById(R.id.frosted_glass_view);
        if (findViewById2 instanceof BlurView) {
            NotificationDismisser nd = adapter.dismisser;
            if (nd != null) {
                BlurView blurView = (BlurView) findViewById2;
                // The cast assumes the dismisser's target is always the notification center view;
                // any other target throws here.
                NotificationCenterView ncv = (NotificationCenterView) nd.target;
                // The same pixel radius goes to both the view's corner clipping and the drawable,
                // so their edges line up.
                int round = ncv.getResources().getDimensionPixelSize(R.dimen.notification_widget_radius);
                WeatherUtils weatherUtil = ncv.weatherUtils;
                // The blurred background is only attached once per view.
                if (blurView.blurDrawable == null) {
                    blurView.cornerRadius = round;
                    blurView.setBackgroundDrawable(blurView.blurDrawable = new BlurDrawable(weatherUtil, round));
                }
            }
        }
        // ClickDispatcher kind 17 in the first commit: while that kind dispatcher doesn't compile
        // whole, the tap is handled here (openGroup).
        view.setOnClickListener(v -> openGroup(this));
    }

    /**
     * A tap on an app group's row opens that group: its heading and notifications take the row's
     * place, and the group open before closes. Position 0 (the title row) ignores taps; below the
     * open group the rows are shifted by its notifications, and the list scrolls to the new row.
     */
    static void openGroup(NotificationItemViewHolder holder) {
        NotificationGroupAdapter adapter = holder.adapter;
        int position = holder.getBindingAdapterPosition();
        if (position <= 0) {
            return;
        }
        try {
            int n = adapter.notifications.size();
            if (adapter.expandedGroup != -1 && adapter.groups.size() > adapter.expandedGroup
                    && adapter.expandedGroup + 1 + n + 1 < position) {
                adapter.expandedGroup = position - 1 - n - 1
                        - ((NotificationGroup) adapter.groups.get(adapter.expandedGroup)).notifications.size();
                adapter.notifyDataSetChanged();
                if (adapter.dismisser != null) {
                    RecyclerView recyclerView = ((NotificationCenterView) adapter.dismisser.target).recyclerView;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(n + 2 + adapter.expandedGroup);
                    }
                }
                return;
            }
            adapter.expandedGroup = position - 1 - n - 1;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // A stale position leaves the list as it is.
            Log.e("NotificationItemViewHolder", "error expand groupItem", e);
        }
    }
}
