/*
 * Recycler view holder for one notification row. It looks up the icon, app name, title, time, text
 * and action views once. When the adapter has a dismisser, it gives a frosted-glass child a
 * rounded blur background, and it routes clicks on the whole row through a ClickDispatcher.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.blur.util.BlurView;
import com.model.creative.launcher.R;
import com.model.creative.notificationtoolbar.NotificationCenterView;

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
        // The blur is skipped when the frosted view is missing or is not a BlurView, or when the
        // adapter has no dismisser to reach the NotificationCenterView.
        if (findViewById2 instanceof BlurView) {
            NotificationDismisser nd = adapter.dismisser;
            if (nd != null) {
                BlurView blurView = (BlurView) findViewById2;
                // The dismisser's target is cast without a check, so it must be a
                // NotificationCenterView; its resources supply the corner radius and its
                // weatherUtils feeds the blur drawable.
                NotificationCenterView ncv = (NotificationCenterView) nd.target;
                int round = ncv.getResources().getDimensionPixelSize(R.dimen.notification_widget_radius);
                WeatherUtils weatherUtil = ncv.weatherUtils;
                // The blurred background is only attached once per view.
                if (blurView.blurDrawable == null) {
                    blurView.cornerRadius = round;
                    // The radius is stored on the view and is also passed to the drawable, so both
                    // use the same rounding.
                    blurView.setBackgroundDrawable(blurView.blurDrawable = new BlurDrawable(weatherUtil, round));
                }
            }
        }
        // The ClickDispatcher receives kind 17 and this holder, so it can reach the holder's views
        // and adapter when the row is tapped.
        view.setOnClickListener(new ClickDispatcher(17, this));
    }
}
