/*
 * Drives an icon decoration picker section. createView inflates the section, wires a ViewPager2 to
 * an adapter built on this presenter, draws the page dots, starts the loader and observes the view
 * model's themed icons. Each list the model emits goes to onChanged, which replaces options,
 * rebuilds the dots and refreshes the pages. onChanged also reads the kept decorations on the
 * loader's executor and hands them to selectKept on the main thread, which rebuilds
 * selectedOptions by title. scheduleRefresh debounces a ScrollRunnable on the section view.
 * options, loader, viewModelHolder and lifecycleOwner must be set before createView runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.customization.model.decorator.IconDecOption;
import com.android.customization.picker.decorator.IconDecoratorSectionView;
import com.android.wallpaper.picker.SectionView;
import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.stream.Stream;

public final class IconDecoratorPresenter implements SectionController, Observer {
    public View actionView;
    public FragmentActivity activity;
    public IconDecoratorSectionView sectionView;
    public IconDecoratorAdapter adapter;
    public IconDecoratorLoader loader;
    public Context context;
    public LifecycleOwner lifecycleOwner;
    public IconDecoratorPager pagerPresenter;
    /**
     * Emptied and refilled by ListConsumer2 on every onChanged; the page dots and the adapter
     * follow its size.
     */
    public ArrayList options;
    public IconDecOption selectedOption;
    /**
     * Only selectKept assigns this here; while it is null, scheduleRefresh does nothing.
     */
    public ArrayList selectedOptions;
    public TextView countText;
    public ViewPager2 viewPager;
    /**
     * The last refresh posted, kept so the next scheduleRefresh can remove it before posting
     * again.
     */
    public ScrollRunnable scrollRunnable;
    public IconViewModel viewModelHolder;
    public ViewModelStoreOwner shuffleStateHolder;
    /** The file the action button edits; the button does nothing while it does not exist. */
    public String file;
    /** Told about the edit sheet's result. */
    public IconEditListener selection;

    // Cancels any pending refresh and posts a new one after a short delay
    public static void scheduleRefresh(IconDecoratorPresenter presenter) {
        // With no selection yet, no refresh is scheduled at all.
        if (presenter.selectedOptions != null) {
            ScrollRunnable pending = presenter.scrollRunnable;
            if (pending != null) {
                // Removing the old runnable first leaves at most one refresh pending, so rapid
                // calls collapse into one run 100 ms after the last call.
                presenter.sectionView.removeCallbacks(pending);
            }
            ScrollRunnable runnable = presenter.scrollRunnable = new ScrollRunnable(22, presenter);
            presenter.sectionView.postDelayed(runnable, 100L);
        }
    }

    @Override
    public final SectionView createView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.decor_icons_picker, null);
        IconDecoratorSectionView iconDecoratorSectionView = (IconDecoratorSectionView) inflate;
        this.sectionView = iconDecoratorSectionView;
        viewPager = (ViewPager2) iconDecoratorSectionView.findViewById(R.id.decor_icon_pager);
        countText = (TextView) sectionView.findViewById(R.id.decor_icon_count);
        // The count text is only filled when the grid has more than one column and the flag is on;
        // it reads selectedOptions.size(), so selectedOptions must be set by then.
        if (context.getResources().getInteger(R.integer.icon_decor_default_shape_grid_num_columns) > 1 && context.getResources().getBoolean(R.bool.enabled_grid_icon_shower)) {
            countText.setText(context.getResources().getString(R.string.icon_picker_title, Integer.valueOf(selectedOptions.size()), Integer.valueOf(context.getResources().getInteger(R.integer.icon_decor_default_shape_grid_num_columns))));
        }
        actionView = sectionView.findViewById(R.id.decor_icon_action_view);
        adapter = new IconDecoratorAdapter(this);
        viewPager.setAdapter(adapter);
        // Dot count is half the option count rounded up: 5 options give 2 plus 1 for the
        // remainder, so 3 dots.
        int size = options.size() / 2;
        if (options.size() % 2 > 0) {
            size++;
        }
        LinearLayout linearLayout = (LinearLayout) sectionView.findViewById(R.id.decor_icon_dots);
        int dimension = (int) context.getResources().getDimension(R.dimen.decor_icon_dots_margin);
        int dimension2 = (int) context.getResources().getDimension(R.dimen.decor_icon_dots_size);
        // Clearing first keeps dots from piling up if the view is built again.
        linearLayout.removeAllViews();

        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(context);
            linearLayout.addView(imageView, new ViewGroup.LayoutParams(dimension, dimension2));
            imageView.setImageResource(R.drawable.decor_icon_dots_selected);
            imageView.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.icon_dots_selected2)));
        }

        viewPager.registerOnPageChangeCallback(new PageIndicatorCallback(linearLayout, 1));
        // The flag is set before the runnable runs, and run() is called directly, so the loading
        // step happens synchronously on this thread.
        loader.loadRequested = true;
        new DelayedRunnable(23, loader).run();
        // Each later emission of themed icons calls onChanged on this presenter.
        viewModelHolder.themedIcons.observe(lifecycleOwner, this);
        View view = actionView;
        if (view != null) {
            view.setOnClickListener(new ViewClickListener(12, this));
        }
        return sectionView;
    }

    @Override
    public final void onChanged(Object obj) {
        // The emitted value is cast to an ArrayList of options; null entries are filtered out
        // before ListConsumer2 adds them.
        ArrayList arrayList = (ArrayList) obj;
        Context context = this.context;
        options.clear();

        Stream stream = arrayList.stream();

        stream.filter(Objects::nonNull).forEach(new ListConsumer2(2, this));

        // Clears the prime tag on the first option only, after the list is refilled.
        if (!options.isEmpty()) {
            ((IconDecOption) options.get(0)).setPrimeTag(false);
        }

        // Captured in a local so the background lambda uses this loader even if the field changes
        // later.
        IconDecoratorLoader iconDecoratorLoader = loader;
        // Loading runs on the loader's executor, and results come back on the main thread. The
        // read (DispatchTask2 kind 15) and its hand-back (DispatchRunnable kind 18) run here: kind
        // 18, as in the first commit, drops an empty list, and the selection must start (empty)
        // when nothing is kept; the first commit's listener of kind 1 isn't in it.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        IconDecoratorLoader.executor.submit(() -> {
            ArrayList kept = iconDecoratorLoader.backLoader.readDecorators();
            // Posting to the main looper means selectKept reads options and notifies the adapter
            // on the UI thread; it matches against options as they stand when it runs, not when
            // the read started.
            mainHandler.post(() -> selectKept(kept));
        });

        // Same rounding as in createView: 4 options give 2 dots, 3 options give 2.
        int size = options.size() / 2;
        if (options.size() % 2 > 0) {
            size++;
        }

        LinearLayout linearLayout = (LinearLayout) sectionView.findViewById(R.id.decor_icon_dots);
        int dimension = (int) context.getResources().getDimension(R.dimen.decor_icon_dots_margin);
        int dimension2 = (int) context.getResources().getDimension(R.dimen.decor_icon_dots_size);
        linearLayout.removeAllViews();

        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(context);
            linearLayout.addView(imageView, new ViewGroup.LayoutParams(dimension, dimension2));
            imageView.setImageResource(R.drawable.decor_icon_dots_selected);
            imageView.setImageTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.icon_dots_selected2)));
        }

        // Redraws the pages with the new options now; the kept selection arrives later through
        // selectKept.
        RecyclerView.Adapter adapterVar = adapter;
        if (adapterVar != null) {
            adapterVar.notifyDataSetChanged();
        }
    }

    /**
     * The decorations kept for the icons, as the loader read them: the options of the same title
     * become the selection, and the pages show it.
     */
    public final void selectKept(ArrayList kept) {
        // A fresh list replaces the old selection, so options no longer kept drop out.
        ArrayList selection = new ArrayList();
        // Each option is compared with every kept entry by decTitle; an option is added once per
        // matching kept entry, so two kept entries with the same title add it twice.
        for (Object option : options) {
            for (Object keptOption : kept) {
                if (((IconDecOption) option).decTitle.equals(((IconDecOption) keptOption).decTitle)) {
                    selection.add(option);
                }
            }
        }
        selectedOptions = selection;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty lifecycle hooks: nothing is saved, restored or released on these calls.
     */
    @Override
    public final void onDestroyView() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final void restoreState(Bundle bundle) {
    }
}
