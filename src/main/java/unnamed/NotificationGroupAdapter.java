package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;

import java.util.ArrayList;

/**
 * The notification center's list: the music card (kind 0), the recent notifications (1), the row
 * over the older ones (3), then one row an app group (2). The opened group (expandedGroup) shows a
 * heading (4) and its notifications (1) in place of its row. NotificationSwipeCallback dismisses
 * rows of kinds 1 and 2.
 */
public final class NotificationGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final NotificationDismisser dismisser;
    /** The recent notifications, newest first: the center view's list. */
    public final ArrayList<StatusBarNotification> notifications;
    public final ArrayList<NotificationGroup> groups = new ArrayList<>();
    public int expandedGroup = -1;
    public int selectedPosition = -1;
    /** The list is the overlay's notification center (rootView), which a tap on the music card closes. */
    public boolean inOverlay;
    public View rootView;

    public NotificationGroupAdapter(Context context, ArrayList<StatusBarNotification> notifications,
            NotificationDismisser dismisser) {
        this.context = context;
        this.notifications = notifications;
        this.dismisser = dismisser;
    }

    /** How many rows the opened group adds, 0 while none is open. */
    private int expandedSize() {
        return this.expandedGroup != -1 && this.expandedGroup < this.groups.size()
                ? this.groups.get(this.expandedGroup).notifications.size() : 0;
    }

    @Override
    public int getItemCount() {
        return this.notifications.size() + 2 + this.groups.size() + expandedSize();
    }

    @Override
    public int getItemViewType(int position) {
        int n = this.notifications.size();
        if (position == 0) {
            return 0;
        }
        if (position <= n) {
            return 1;
        }
        if (position == n + 1) {
            return 3;
        }
        int g = position - n - 2;
        int size = expandedSize();
        if (size == 0 || g < this.expandedGroup) {
            return 2;
        }
        if (g == this.expandedGroup) {
            return 4;
        }
        return g <= this.expandedGroup + size ? 1 : 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        if (viewType == 1) {
            return new ItemHolder(this, inflater.inflate(R.layout.notification_item, parent, false));
        }
        if (viewType == 2) {
            return new NotificationItemViewHolder(this, inflater.inflate(R.layout.notification_item, parent, false));
        }
        if (viewType == 0) {
            return new TrackViewHolder(this, inflater.inflate(R.layout.notification_music_card, parent, false));
        }
        return new NotificationHolder(this, inflater.inflate(R.layout.notification_header, parent, false));
    }

    /** The notification a row of kind 1 shows, or the newest one of the group a row of kind 2 shows. */
    public StatusBarNotification notificationAt(int position) {
        int n = this.notifications.size();
        if (position <= n) {
            return this.notifications.get(position - 1);
        }
        // In the opened group a row of kind 1 shows one of its notifications.
        int child = getItemViewType(position) == 1 ? position - n - 3 - this.expandedGroup : 0;
        return this.groups.get(groupIndex(position)).notifications.get(child);
    }

    /** The group a row below the recent notifications belongs to. */
    private int groupIndex(int position) {
        int g = position - this.notifications.size() - 2;
        int size = expandedSize();
        if (size == 0 || g <= this.expandedGroup) {
            return g;
        }
        return g <= this.expandedGroup + size ? this.expandedGroup : g - size;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (holder instanceof TrackViewHolder) {
            ((TrackViewHolder) holder).bind(ShowBadgeListenerService.getMediaController());
            return;
        }
        if (holder instanceof NotificationHolder) {
            TextView title = ((NotificationHolder) holder).title;
            if (viewType == 3) {
                title.setText(R.string.notification_center_earlier);
            } else {
                title.setText(appLabel(this.groups.get(this.expandedGroup).packageName));
            }
            return;
        }
        StatusBarNotification notification = notificationAt(position);
        int count = viewType == 2 ? this.groups.get(groupIndex(position)).notifications.size() : 0;
        View row = holder.itemView;
        Bundle extras = notification.getNotification().extras;
        ((TextView) row.findViewById(R.id.app_name)).setText(appLabel(notification.getPackageName()));
        ((TextView) row.findViewById(R.id.notification_title)).setText(extras.getCharSequence(Notification.EXTRA_TITLE));
        ((TextView) row.findViewById(R.id.notification_text)).setText(extras.getCharSequence(Notification.EXTRA_TEXT));
        ((TextView) row.findViewById(R.id.notification_time)).setText(DateUtils.getRelativeTimeSpanString(
                notification.getPostTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS));
        TextView action = row.findViewById(R.id.action);
        // A group's row tells how many notifications it holds.
        action.setVisibility(count > 1 ? View.VISIBLE : View.GONE);
        action.setText(this.context.getString(R.string.notification_center_group_count, count));
        ImageView icon = row.findViewById(R.id.icon);
        try {
            icon.setImageDrawable(this.context.getPackageManager().getApplicationIcon(notification.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            icon.setImageDrawable(null);
        }
    }

    private CharSequence appLabel(String packageName) {
        PackageManager pm = this.context.getPackageManager();
        try {
            ApplicationInfo info = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(info);
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }
}
