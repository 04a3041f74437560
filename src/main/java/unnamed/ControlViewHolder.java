/*
 * Row holder that keeps a PlayerControlView next to the row's title, subtitle and artwork views.
 * Those views are looked up once at construction, and row clicks are routed to a ClickDispatcher2
 * bound to this holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.ui.PlayerControlView;

public final class ControlViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final PlayerControlView playerView;

    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView artworkView;

    public ControlViewHolder(PlayerControlView playerView, View itemView) {
        super(itemView);
        this.playerView = playerView;

        // Only below API 26 is the row made focusable explicitly here.
        if (android.os.Build.VERSION.SDK_INT < 26) {
            itemView.setFocusable(true);
        }

        // findViewById returns null when the layout has no view with that id, so these fields may
        // be null for other row layouts.
        this.titleView = itemView.findViewById(2131362684);
        this.subtitleView = itemView.findViewById(2131362706);
        this.artworkView = itemView.findViewById(2131362682);

        itemView.setOnClickListener(new ClickDispatcher2(21, this));
    }
}
