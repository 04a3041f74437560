package unnamed;

import android.app.Activity;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

/** On a tall screen the previews take the list's whole height, once it is laid out. */
public final class ThemePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final RecyclerView list;
    private final ThemeDetailAdapter adapter;

    public ThemePreDrawListener(Activity activity, RecyclerView list, ThemeDetailAdapter adapter) {
        this.list = list;
        this.adapter = adapter;
    }

    @Override
    public boolean onPreDraw() {
        this.list.getViewTreeObserver().removeOnPreDrawListener(this);
        this.adapter.itemHeight = this.list.getHeight();
        this.adapter.notifyDataSetChanged();
        return true;
    }
}
