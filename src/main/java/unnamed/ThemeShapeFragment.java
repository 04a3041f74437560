/*
 * Fragment hosted by ThemePreviewActivity that lets the user pick an icon shape, icon style and
 * light or dark mode for a theme preview. onCreateView takes ThemeSettings from the activity and
 * inflates the binding. It then builds shapeItems from the theme's own shape infos (or one default
 * entry) followed by built-in shapes, restores the selected index, and pages the items through
 * shapePager with one indicator image per page. A mode change writes darkFlags[0] and calls
 * launchSetup, which runs ThemeCoroutine on the IO dispatcher inside the fragment's MainScope and
 * hands completion to an ActionHandler. setControlsEnabled switches the main controls on or off
 * together.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;
import com.welrovan.theme.store.ThemePreviewActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class ThemeShapeFragment extends androidx.fragment.app.Fragment
        implements CoroutineScope, RadioGroup.OnCheckedChangeListener {

    /**
     * getCoroutineContext delegates to this scope, so coroutines launched with the fragment as
     * scope share its job.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public final CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }

    /** The theme previewed. */
    public StoreThemeData themeData;
    /**
     * Assigned in onCreateView. Reading it through getBinding before then throws.
     */
    public ThemePreviewBinding binding;
    public ThemeSettings settings;
    /**
     * Also supplies the layout manager and item decoration for the shape list.
     */
    public AppGridAdapter2 adapter;
    public DisplayMetrics displayMetrics;
    public CompoundButton checkedButton;
    /**
     * spanCount times pageSize gives 8 shape items per indicator page.
     */
    public final int spanCount = 2;
    public final int pageSize = 4;
    public float scale = 1.0f;
    /**
     * Position in shapeItems of the shape shown as chosen.
     */
    public int selectedIndex;
    public final ArrayList themeList = new ArrayList();
    public final ArrayList shapeItems = new ArrayList();
    /** The preview's app icons (ShapeIconItem), drawn in the shape chosen. */
    public final ArrayList iconItems = new ArrayList();

    public ThemeShapeFragment() {
        new ShapeFragmentInitializer(this);
    }

    /**
     * throw null is reached only if throwUninitialized returns. In that case it raises a
     * NullPointerException, so a null binding is never returned.
     */
    public final ThemePreviewBinding getBinding() {
        ThemePreviewBinding thePreviewBinding = binding;
        if (thePreviewBinding != null) return thePreviewBinding;
        else BindingErrors.throwUninitialized("binding");
        throw null;
    }

    /**
     * Any non-empty argument enables the controls and an empty one disables them. settingsButton,
     * cancelButton and seekBar are left unchanged.
     */
    public final void setControlsEnabled(String from) {
        if (from.length() > 0) {
            getBinding().modeGroup.setEnabled(true);
            getBinding().styleGroup.setEnabled(true);
            getBinding().optionPrimary.setEnabled(true);
            getBinding().optionDefault.setEnabled(true);
            getBinding().controlOne.setEnabled(true);
            getBinding().controlTwo.setEnabled(true);
            getBinding().controlThree.setEnabled(true);
            getBinding().controlFour.setEnabled(true);
            getBinding().confirmButton.setEnabled(true);
            getBinding().controlFive.setEnabled(true);
            getBinding().controlSix.setEnabled(true);
            return;
        }
        getBinding().modeGroup.setEnabled(false);
        getBinding().styleGroup.setEnabled(false);
        getBinding().optionPrimary.setEnabled(false);
        getBinding().optionDefault.setEnabled(false);
        getBinding().controlOne.setEnabled(false);
        getBinding().controlTwo.setEnabled(false);
        getBinding().controlThree.setEnabled(false);
        getBinding().controlFour.setEnabled(false);
        getBinding().confirmButton.setEnabled(false);
        getBinding().controlFive.setEnabled(false);
        getBinding().controlSix.setEnabled(false);
    }

    public final void launchSetup() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Starts ThemeCoroutine on the IO dispatcher. When the job completes, successfully or not,
        // the ActionHandler runs with this fragment.
        CoroutineLauncher.launch(this, Dispatchers.getIO(), null, new ThemeCoroutine(this, null, 9), 2)
            .invokeOnCompletion((Function1) new ActionHandler(17, this));
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other id leaves darkFlags unchanged, but launchSetup still runs.
        if (checkedId == R.id.theme_mode_dark) {
            ThemeSettings settings2 = settings;
            settings2.darkFlags[0] = Boolean.TRUE;
        } else if (checkedId == R.id.theme_mode_light) {
            ThemeSettings settings3 = settings;
            settings3.darkFlags[0] = Boolean.FALSE;
        }
        launchSetup();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Cached once per creation for later size calculations.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        displayMetrics = dm;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Fetched only when not already set, so a settings object assigned earlier is kept. The
        // host activity must be a ThemePreviewActivity or the cast throws.
        if (settings == null) {
            FragmentActivity activity = getActivity();
            settings = ((ThemePreviewActivity) activity).getSettings();
        }
        ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, 2131559221, viewGroup, false);
        binding = (ThemePreviewBinding) viewBinding;
        // The top padding becomes the status bar height so content starts below it.
        getBinding().rootLayout.setPadding(
            getBinding().rootLayout.getLeft(),
            FlagsHolder.getStatusBarHeight(getActivity()),
            getBinding().rootLayout.getRight(),
            getBinding().rootLayout.getBottom());

        if (ThemePreviewActivity.presets.size() > 0) {
            themeList.addAll(ThemePreviewActivity.presets);
        }

        ThemeSettings settings4 = settings;
        ShapeType currentShape = settings4.shapeSource;
        // Maps brightness to seek progress as brightness*100-80, truncated toward zero. For
        // example, 1.0 gives 20, 0.8 gives 0, and 0.855 gives 5.
        getBinding().seekBar.setProgress((int) ((settings4.brightness * 100.0f) - 80));

        Context context = requireContext();
        adapter = new AppGridAdapter2(this, context);

        RecyclerView recyclerView = getBinding().shapeList;
        AppGridAdapter2 appGridAdapter = adapter;
        // The adapter is checked after construction, before it is given to the RecyclerView.
        if (appGridAdapter == null) { BindingErrors.throwUninitialized("adapter"); throw null; }
        recyclerView.setAdapter(appGridAdapter);
        recyclerView.setLayoutManager((GridLayoutManager) appGridAdapter.layoutManager);
        recyclerView.addItemDecoration((SpacingItemDecoration) appGridAdapter.itemDecoration);

        // Controls start disabled and are re-enabled further down only when a real shape is set.
        setControlsEnabled("");
        // This default check is overwritten below once the saved dark flag is read.
        getBinding().optionDefault.setChecked(true);

        ArrayList themes = settings4.shapeInfos;
        // Each theme shape info becomes one item, titled from its 1-based position, with key "" so
        // it never matches a built-in shape key.
        if (!themes.isEmpty()) {
            int size = themes.size();
            for (int i = 0; i < size; i = i + 1) {
                String title = StringFormatter.format(i + 1, "Theme");
                ThemeShapeInfo themeShapeInfo = (ThemeShapeInfo) themes.get(i);
                Drawable drawable = themeShapeInfo.drawable;
                ShapeItem shapeItem = new ShapeItem();
                shapeItem.title = title;
                shapeItem.icon = drawable;
                shapeItem.key = "";
                shapeItem.shapeInfo = (ThemeShapeInfo) themes.get(i);
                shapeItems.add(shapeItem);
            }
        } else {
            // Without theme shapes, a single default entry with key "" leads the list.
            shapeItems.add(new ShapeItem("Default Shape", 2131232056, ""));
        }

        // Each built-in entry carries a title string, an icon drawable and a key. The selection
        // lookup below matches the current shape against these keys.
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952496),
            2131231774, "square"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952491),
            2131231708, "circle"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952498),
            2131231778, "squircle"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952494),
            2131231770, "round_square"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952503),
            2131231793, "teardrop"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952482),
            2131231752, "hexagon"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952467),
            2131231685, "shape4"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952473),
            2131231704, "amber"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952499),
            2131231786, "stamp"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952489),
            2131231761, "octagon"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952485),
            2131231758, "lemon"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952483),
            2131231755, "hive"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952492),
            2131231764, "round_pentagon"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952493),
            2131231767, "round_rectangle"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952481),
            2131231748, "heart"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952500),
            2131231789, "star"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952458),
            2131231658, "shape1"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952465),
            2131231679, "shape2"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952466),
            2131231682, "shape3"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952468),
            2131231688, "shape5"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952469),
            2131231692, "shape6"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952470),
            2131231695, "shape7"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952471),
            2131231698, "shape8"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952472),
            2131231701, "shape9"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952459),
            2131231659, "shape10"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952460),
            2131231662, "shape11"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952461),
            2131231665, "shape12"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952462),
            2131231668, "shape13"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952463),
            2131231671, "shape14"));
        shapeItems.add(new ShapeItem(IconBinder.getStringRes(this, 2131952464),
            2131231674, "shape15"));

        // With no saved index above zero and a real current shape, the list is searched for the
        // key from Logger2.describe. The last match wins, and selectedIndex is left unchanged if
        // none matches. Otherwise the saved index is used as is, even if negative.
        if (settings4.selectedShapeIndex <= 0 && currentShape != null && currentShape != ShapeType.NONE) {
            String shapeKey = Logger2.describe(currentShape);
            for (ShapeItem shapeItem2 : (ArrayList<ShapeItem>) shapeItems) {
                if (BindingErrors.isEqual(shapeItem2.key, shapeKey)) {
                    selectedIndex = shapeItems.indexOf(shapeItem2);
                }
            }
        } else {
            selectedIndex = settings4.selectedShapeIndex;
        }

        getBinding().shapePager.setAdapter(new ItemAdapter(8, this));
        // number of indicator pages, rounded up
        PageCounter pageCounter = new PageCounter();
        // Pages are rounded up. For example, 31 items (the default entry plus 30 built-ins) give
        // 31/8 = 3 with remainder 7, so 4 pages. 33 items give 4 with remainder 1, so 5 pages.
        pageCounter.pageCount = shapeItems.size() / (pageSize * spanCount);
        if (shapeItems.size() % (pageSize * spanCount) > 0) pageCounter.pageCount++;

        // Adds one indicator image per page, all with the same drawable. The page callback
        // registered next receives the counter and this fragment.
        for (int i2 = 0; i2 < pageCounter.pageCount; i2++) {
            FragmentActivity activity = getActivity();
            ImageView imageView = new ImageView(activity);
            getBinding().indicatorLayout.addView(imageView);
            imageView.setImageResource(2131234264);
        }
        getBinding().shapePager.registerOnPageChangeCallback(new PageIndicatorListener(pageCounter, this));

        // Style is chosen in priority order: useDefaultShape first, then shapeColor 0, -1996488705
        // and -1. Any other color selects black.
        if (settings4.useDefaultShape) {
            getBinding().styleGroup.check(R.id.icon_shape_default);
        } else if (settings4.shapeColor == 0) {
            getBinding().styleGroup.check(R.id.icon_shape_primary);
        } else if (settings4.shapeColor == -1996488705) {
            getBinding().styleGroup.check(R.id.icon_style_multi);
        } else if (settings4.shapeColor == -1) {
            getBinding().styleGroup.check(R.id.icon_style_white);
        } else {
            getBinding().styleGroup.check(R.id.icon_style_black);
        }

        Boolean darkFlag = settings4.darkFlags[0];
        // A missing dark flag counts as light mode.
        boolean isDark = darkFlag != null ? darkFlag.booleanValue() : false;
        if (isDark) {
            getBinding().optionPrimary.setChecked(true);
        } else {
            getBinding().optionDefault.setChecked(true);
        }

        // Listeners are attached only after the initial checks. Restoring the saved state
        // therefore does not fire onCheckedChanged or rerun launchSetup.
        getBinding().modeGroup.setOnCheckedChangeListener(this);
        getBinding().styleGroup.setOnCheckedChangeListener(new RadioGroupListener(2, this));

        getBinding().confirmButton.setOnClickListener(new DialogClickListener(this, 0));
        getBinding().settingsButton.setOnClickListener(new ClickDispatcher2(29, this));
        getBinding().cancelButton.setOnClickListener(new DialogClickListener(this, 1));

        // Controls are enabled only when a current shape exists and is not NONE.
        if (!BindingErrors.isEqual(currentShape, ShapeType.NONE) && currentShape != null) {
            setControlsEnabled("hasShape");
        }

        // Attached last, after the initial progress was set from brightness.
        getBinding().seekBar.setOnSeekBarChangeListener(new VolumeSeekListener(6, this));

        View root = getBinding().getRoot();
        return root;
    }
}
