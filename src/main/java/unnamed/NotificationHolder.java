package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/** A heading row of the notification center's list: its title, the older ones, an opened app group. */
public final class NotificationHolder extends RecyclerView.ViewHolder {
    public final NotificationGroupAdapter adapter;
    public final TextView title;

    public NotificationHolder(NotificationGroupAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.title = view.findViewById(R.id.notification_header_title);
    }
}
