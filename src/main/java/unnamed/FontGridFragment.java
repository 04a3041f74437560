package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One page of the font store: the fonts of one script (argument "script_tag"), two a row; the
 * store's load state ({@link FontFragment#state}) fills it ({@link ActionDispatcher} kind 4).
 */
public final class FontGridFragment extends Fragment {
    public final Lazy scriptTag = LazyKt.lazy(() -> requireArguments().getString("script_tag"));
    public IconListAdapter gridAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 2));
        this.gridAdapter = new IconListAdapter();
        grid.setAdapter(this.gridAdapter);
        return grid;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((FontFragment) requireParentFragment()).state.observe(getViewLifecycleOwner(), new ActionDispatcher(4, this)::invoke);
    }
}
