package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** One notification row of the notification center's list; a tap opens the notification. */
public final class ItemHolder extends RecyclerView.ViewHolder {
    public final NotificationGroupAdapter adapter;

    public ItemHolder(NotificationGroupAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // ClickDispatcher kind 18 in the first commit: while that kind dispatcher doesn't compile
        // whole, the tap is handled here.
        view.setOnClickListener(v -> adapter.dismisser.onNotificationClick(adapter.notificationAt(getBindingAdapterPosition())));
    }
}
