/*
 * Swipe-to-dismiss for a notification list whose adapter positions follow a fixed layout. Position
 * 0 is a header, 1 to n are the n single notifications, n+1 is a second header, and groups follow
 * from n+2. When expandedGroup e is not -1, group e's row at n+2+e is followed by its
 * notifications, which pushes later groups down. onSwiped maps the position back to a list index
 * and removes single notifications or whole groups from the adapter's lists. It cancels them
 * through ShowBadgeListenerService when that service is running, then refreshes the whole adapter.
 */
package unnamed;

import android.service.notification.StatusBarNotification;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationSwipeCallback extends ItemTouchHelper.Callback {
    public NotificationGroupAdapter hostAdapter;

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // View types 0, 3 and 4 cannot be swiped; all others get 48, ItemTouchHelper LEFT (16)
        // plus RIGHT (32). Drag flags are always 0.
        int swipeFlags = viewHolder.getItemViewType() == 0 || viewHolder.getItemViewType() == 3 || viewHolder.getItemViewType() == 4 ? 0 : 48;
        return ItemTouchHelper.Callback.makeMovementFlags(0, swipeFlags);
    }

    /**
     * Reordering is never allowed.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (this.hostAdapter == null) return;
        ArrayList groups = this.hostAdapter.groups;
        ArrayList notifyList = this.hostAdapter.notifications;
        try {
            int position = viewHolder.getBindingAdapterPosition();

            // Swipes on the two headers or on the expanded group's own row remove nothing; the
            // full refresh redraws the swiped row.
            if (position == 0 || position == notifyList.size() + 1 || (this.hostAdapter.expandedGroup != -1 && position == notifyList.size() + 2 + this.hostAdapter.expandedGroup)) {
                this.hostAdapter.notifyDataSetChanged();
                return;
            }


            // Positions 1 to n index notifyList at position - 1.
            if (position <= notifyList.size()) {
                StatusBarNotification statusBarNotification = (StatusBarNotification) notifyList
                        .remove(position - 1);
                if (ShowBadgeListenerService.myService != null) {
                    ShowBadgeListenerService.myService
                            .cancelNotification(statusBarNotification.getKey());
                }
            } else if (this.hostAdapter.expandedGroup == -1 || groups.size() <= this.hostAdapter.expandedGroup) {
                NotificationGroup groupBean = (NotificationGroup) groups.remove(position - 1 - notifyList.size() - 1);
                if (ShowBadgeListenerService.myService != null) {
                    Iterator<StatusBarNotification> it2 = ((ArrayList<StatusBarNotification>) groupBean.notifications).iterator();
                    while (it2.hasNext()) {
                        StatusBarNotification g = it2.next();
                        ShowBadgeListenerService.myService.cancelNotification(g.getKey());
                    }
                }
            } else {
                // Example with n = 2, e = 1 and three notifications in group 1: group 1's row is
                // at 5, its notifications at 6 to 8, and group 2 moves to 9.
                int groupExpandedStartPosition = notifyList.size() + 2 + this.hostAdapter.expandedGroup;
                int groupExpandedEndPosition = groupExpandedStartPosition + ((NotificationGroup) groups.get(this.hostAdapter.expandedGroup)).notifications.size();
                if (position < groupExpandedStartPosition) {
                    // A group above the expanded one is removed, so expandedGroup drops by one to
                    // keep pointing at the same group.
                    NotificationGroup groupBean = (NotificationGroup) groups.remove(position - 1 - notifyList.size() - 1);
                    this.hostAdapter.expandedGroup--;
                    if (ShowBadgeListenerService.myService != null) {
                        Iterator<StatusBarNotification> it2 = ((ArrayList<StatusBarNotification>) groupBean.notifications).iterator();
                        while (it2.hasNext()) {
                            StatusBarNotification g = it2.next();
                            ShowBadgeListenerService.myService.cancelNotification(g.getKey());
                        }
                    }
                } else if (position < groupExpandedStartPosition || position > groupExpandedEndPosition) {
                    // Groups below the expanded one also subtract its notification count; in the
                    // example, position 9 gives 9 - 2 - 2 - 3 = 2.
                    NotificationGroup groupBean = (NotificationGroup) groups
                            .remove(position - 1 - notifyList.size() - 1 - ((NotificationGroup) groups.get(this.hostAdapter.expandedGroup)).notifications.size());
                    if (ShowBadgeListenerService.myService != null) {
                        Iterator<StatusBarNotification> it2 = ((ArrayList<StatusBarNotification>) groupBean.notifications).iterator();
                        while (it2.hasNext()) {
                            StatusBarNotification g = it2.next();
                            ShowBadgeListenerService.myService.cancelNotification(g.getKey());
                        }
                    }
                } else {
                    // A notification inside the expanded group has index position - n - 3 - e, so
                    // position 7 in the example is index 1. It is only cancelled; the group's list
                    // is not changed here.
                    StatusBarNotification statusBarNotification = (StatusBarNotification) ((NotificationGroup) groups
                            .get(this.hostAdapter.expandedGroup))
                            .notifications
                            .get(((position - 1 - notifyList.size()) - 1) - this.hostAdapter.expandedGroup - 1);
                    if (ShowBadgeListenerService.myService != null) {
                        ShowBadgeListenerService.myService
                                .cancelNotification(statusBarNotification.getKey());
                    }
                }
            }

            this.hostAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
