package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row's switch. Kind 2: the search screen's card manager (ItemAdapter kind 1), whose
 * switch shows or hides its card; the row is drawn again.
 */
public final class ToggleClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public ToggleClickListener(RecyclerView.Adapter adapter, Object item, RecyclerView.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 2: {
                CardItem card = (CardItem) this.item;
                card.selected = !card.selected;
                this.adapter.notifyItemChanged(this.holder.getBindingAdapterPosition());
                break;
            }
            default:
                break;
        }
    }
}
