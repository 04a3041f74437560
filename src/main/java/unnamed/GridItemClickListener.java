package unnamed;

import android.app.Activity;
import android.widget.ImageView;

import com.welrovan.select.R;

/** A tap on an app of the paged app picker: picks it or lets it go, and shows its check mark. */
public final class GridItemClickListener implements android.view.View.OnClickListener {
    public final Activity activity;
    public final AppEntry entry;
    public final ImageView checkView;
    public final int kind;

    public GridItemClickListener(Activity activity, AppEntry entry, ImageView checkView, int kind) {
        this.activity = activity;
        this.entry = entry;
        this.checkView = checkView;
        this.kind = kind;
    }

    @Override
    public void onClick(android.view.View view) {
        toggle(this.entry, this.checkView);
    }

    /**
     * A tap picks or drops the app ("selected", which done hands back); "checked" keeps the
     * picking the picker opened with, which cancel hands back.
     */
    public static void toggle(AppEntry entry, ImageView checkView) {
        entry.selected = !entry.selected;
        checkView.setImageResource(entry.selected ? R.drawable.ic_selected_filled : R.drawable.ic_select_empty);
    }
}
