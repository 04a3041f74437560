package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The 4x2 calendar's rows (PostingView): ItemAdapter kind 4, in place while that dispatcher
 * doesn't compile. A row takes the view's row height and typeface; one without a time hides that
 * line, and one without a colour hides its swatch.
 */
public final class PostingAdapter extends RecyclerView.Adapter<PostingAdapter.RowHolder> {
    private final PostingView view;

    public PostingAdapter(PostingView view) {
        this.view = view;
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final LinearLayout textContainer;
        final TextView titleView;
        final TextView summaryView;
        final ImageView colorView;

        RowHolder(View itemView) {
            super(itemView);
            textContainer = itemView.findViewById(2131363908);
            titleView = itemView.findViewById(2131363911);
            summaryView = itemView.findViewById(2131363909);
            colorView = itemView.findViewById(2131363907);
        }
    }

    @Override
    public int getItemCount() {
        synchronized (view.items) {
            return view.items.size();
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(LayoutInflater.from(view.getContext()).inflate(2131559309, parent, false));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = view.itemHeight;
        holder.itemView.setLayoutParams(params);
        holder.itemView.setOnClickListener(view);
        PostingItem item = (PostingItem) view.items.get(position);
        holder.titleView.setText(item.title);
        holder.titleView.setTypeface(view.typeface);
        holder.summaryView.setVisibility(TextUtils.isEmpty(item.summary) ? View.GONE : View.VISIBLE);
        holder.summaryView.setText(item.summary);
        if (item.color == 0) {
            holder.colorView.setVisibility(View.GONE);
            ((ViewGroup.MarginLayoutParams) holder.textContainer.getLayoutParams()).leftMargin = 0;
        } else {
            holder.colorView.setColorFilter(item.color);
            holder.colorView.setVisibility(View.VISIBLE);
        }
    }
}
