package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.widget.model.WidgetEntry;
import com.welrovan.theme.widget.model.WidgetListPayload;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;


/**
 * The store's widget tab: the widgets of the store's list (ConnectivityState.widgetsUrl), each as
 * many of a row's six columns wide as the cells it spans (GridSpanSizeLookup kind 2); a tap on one opens its preview (WidgetPreviewActivity), where it is added.
 */
public final class WidgetFragment extends Fragment {
    public RecyclerView list;
    public final List<WidgetEntry> entries = new ArrayList<>();
    /** The loaded list, which the grid's span lookup (GridSpanSizeLookup kind 2) reads. */
    public WidgetListViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.list = new RecyclerView(inflater.getContext());
        this.viewModel = new WidgetListViewModel();
        GridLayoutManager grid = new GridLayoutManager(inflater.getContext(), 6);
        grid.setSpanSizeLookup(new GridSpanSizeLookup(2, this));
        this.list.setLayoutManager(grid);
        this.list.setAdapter(new EntryAdapter(this));
        Context app = inflater.getContext().getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            WidgetListPayload payload = load(app);
            main.post(() -> {
                if (payload != null) {
                    this.entries.clear();
                    this.entries.addAll(payload.getWidgets());
                    List<WidgetListItem> items = new ArrayList<>();
                    for (WidgetEntry entry : this.entries) {
                        items.add(new WidgetListItem(entry));
                    }
                    this.viewModel.state.setValue(new WidgetListLoaded(items));
                    this.list.getAdapter().notifyDataSetChanged();
                }
            });
        }, "WidgetTab.Repo").start();
        return this.list;
    }

    /**
     * The widget list: the cached cool_widgets.json, replaced by the served one when its version
     * differs; the cache alone when the server can't be reached, null without either
     * (CoroutineTask's last case, the store's list repository).
     */
    static WidgetListPayload load(Context context) {
        try {
            Object value = ((Outcome) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    new CoroutineTask(ConnectivityState.widgetRepository(context), null, 9))).value;
            return value instanceof WidgetListPayload ? (WidgetListPayload) value : null;
        } catch (InterruptedException | RuntimeException e) {
            return null;
        }
    }

    /** One cell a widget, its name on it; the tap goes through ViewClickListener's widget case. */
    static final class EntryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final WidgetFragment fragment;

        EntryAdapter(WidgetFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getItemCount() {
            return this.fragment.entries.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView cell = new TextView(parent.getContext());
            cell.setMinHeight(parent.getResources().getDisplayMetrics().densityDpi / 2);
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            WidgetEntry entry = this.fragment.entries.get(position);
            ((TextView) holder.itemView).setText(entry.getWidgetName());
            WidgetClickHolder click = new WidgetClickHolder();
            click.entry = entry;
            View view = holder.itemView;
            // ActionDispatcher's last case opens the preview with the entry as JSON
            click.onEntryClick = new ActionDispatcher(13, view);
            view.setOnClickListener(new ViewClickListener(29, click));
        }
    }
}
