package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.decorator.IconDecOption;
import com.lib.request.Request;

/**
 * The pages of the picker's decorations section (IconDecoratorPresenter): two decorations a page,
 * each its preview and title, the chosen ones marked. A tap chooses a decoration or drops it again;
 * a prime-only one is offered behind the prime lock.
 */
public final class IconDecoratorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** Decorations a page, as the section's page dots count them. */
    static final int PER_PAGE = 2;
    public final IconDecoratorPresenter presenter;

    public IconDecoratorAdapter(IconDecoratorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        return (this.presenter.options.size() + PER_PAGE - 1) / PER_PAGE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout page = new LinearLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        page.setOrientation(LinearLayout.HORIZONTAL);
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LinearLayout page = (LinearLayout) holder.itemView;
        Context context = page.getContext();
        page.removeAllViews();
        int end = Math.min(this.presenter.options.size(), (position + 1) * PER_PAGE);
        for (int i = position * PER_PAGE; i < end; i++) {
            IconDecOption option = (IconDecOption) this.presenter.options.get(i);
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            boolean chosen = this.presenter.selectedOptions != null && this.presenter.selectedOptions.contains(option);
            // Chosen decorations stand on a light grey, the others on none.
            cell.setBackgroundColor(chosen ? 0xFFDDDDDD : 0x00000000);
            ImageView preview = new ImageView(context);
            int side = (int) (48 * context.getResources().getDisplayMetrics().density);
            cell.addView(preview, new LinearLayout.LayoutParams(side, side));
            if (option.iconMarkBean != null && option.iconMarkBean.previewUrl != null) {
                Request.companion().loadPreview(context, preview, option.decTitle, option.iconMarkBean.previewUrl, 0);
            }
            TextView title = new TextView(context);
            title.setText(option.primeTag ? option.decTitle + " ★" : option.decTitle);
            cell.addView(title);
            cell.setOnClickListener(v -> choose(v, option));
            page.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    /** Chooses the decoration, or drops it when it was chosen; the section keeps the choice. */
    void choose(View view, IconDecOption option) {
        if (this.presenter.selectedOptions == null) {
            return;
        }
        if (option.primeTag && PrimeUtils.isPrimeLocked(this.presenter.activity)) {
            return;
        }
        if (!this.presenter.selectedOptions.remove(option)) {
            this.presenter.selectedOptions.add(option);
        }
        this.presenter.selectedOption = option;
        IconDecoratorPresenter.scheduleRefresh(this.presenter);
        notifyDataSetChanged();
    }
}
