package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.CardManager;

/**
 * The card manager's rows: each card's title and its switch, which shows or hides the card. These
 * are the bodies of ItemAdapter kind 1 (with ToggleClickListener kind 2 for the switch), which
 * can't run while ItemAdapter does not compile whole.
 */
public final class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardHolder> {
    private final CardManager manager;

    public CardAdapter(CardManager manager) {
        this.manager = manager;
    }

    @Override
    public int getItemCount() {
        return this.manager.cards.size();
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558540, parent, false);
        CardHolder cardHolder = new CardHolder(view);
        cardHolder.titleView = (TextView) view.findViewById(2131364585);
        cardHolder.switchView = (ImageView) view.findViewById(2131363962);
        return cardHolder;
    }

    @Override
    public void onBindViewHolder(CardHolder cardHolder, int position) {
        CardItem card = (CardItem) this.manager.cards.get(position);
        TextView titleView = cardHolder.titleView;
        titleView.setText(card.title);
        ImageView switchView = cardHolder.switchView;
        if (card.selected) {
            switchView.setImageResource(2131233042);
            titleView.setTextColor(Color.parseColor("#ff666666"));
        } else {
            switchView.setImageResource(2131233043);
            titleView.setTextColor(Color.parseColor("#ffcccccc"));
        }
        switchView.setOnClickListener(view -> {
            card.selected = !card.selected;
            notifyItemChanged(cardHolder.getBindingAdapterPosition());
        });
    }

    static final class CardHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView switchView;

        CardHolder(View view) {
            super(view);
        }
    }
}
