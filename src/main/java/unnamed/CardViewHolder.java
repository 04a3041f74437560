package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the card manager (ItemAdapter kind 1): the card's title and its switch. */
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView switchView;

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
