package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** A theme list and the adapter that shows it; ThemeCoroutine's default kind redraws it once loaded. */
public final class ThemeListHolder {
    public final ArrayList items = new ArrayList();
    public RecyclerView.Adapter adapter;
}
