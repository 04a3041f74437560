package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** One notification row of the notification center's list; a tap opens the notification. */
public final class ItemHolder extends RecyclerView.ViewHolder {
    public final NotificationGroupAdapter adapter;

    public ItemHolder(NotificationGroupAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        view.setOnClickListener(new ClickDispatcher(18, this));
    }
}
