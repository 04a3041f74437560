/*
 * Builds the icon shape section of a customization screen and keeps the chosen stroke and shape
 * choices. createView reads resource flags to decide which controls to show. When strokes are
 * supported, it restores a JSON stroke option from preferences, maps it to a strokeStyle index,
 * and shows either a toggle switch or a grid of stroke styles. It then fills shapeOptions
 * according to a resource shape configuration, marks the saved shapes in selectedShapes by
 * whole-name matching, writes the count into the title, and attaches a pager with one indicator
 * dot per page. saveStrokeOption writes strokeOption back as JSON through a content resolver
 * update.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.customization.model.shape.IconShapeOption;
import com.android.customization.model.stroke.IconStrokeOption;
import com.android.customization.picker.shape.IconShapeSectionView;
import com.android.wallpaper.picker.SectionView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class IconShapeSection implements SectionController {
    /**
     * Raw list of IconShapeOption, rebuilt in createView; index 0 is always the "Default"/"none"
     * entry, which the title count relies on.
     */
    public final ArrayList shapeOptions = new ArrayList<>();
    /**
     * Holds the same instances as shapeOptions, so identity comparison against shapeOptions.get(0)
     * works.
     */
    public final ArrayList selectedShapes = new ArrayList<>();
    public final IconShapeLoader model;
    public final SectionHost host;
    public ToolboxItemAdapter pagerAdapter;
    /**
     * Default only; createView replaces it with a resource integer before computing the page
     * count.
     */
    public int columnCount = 2;
    /**
     * Used both as the stroke grid's column count and as a factor in the shapes-per-page count.
     */
    public final int spanCount = 4;
    public RecyclerView strokeList;
    public ViewPager2 viewPager;
    public TextView titleText;
    public IconShapeSectionView sectionView;
    public View autoFitContainer;
    public SwitchCompat autoFitSwitch;
    /**
     * Title mode read from resources; 1 gives the fixed "Icon shape" title, and any other value is
     * passed into the formatted title.
     */
    public int variant = 4;
    public boolean supportsStrokes = false;
    /**
     * Replaced by the parsed preference JSON in createView; if parsing throws, this default
     * instance is kept.
     */
    public IconStrokeOption strokeOption = new IconStrokeOption();
    /**
     * Stroke style index from 0 to 4 that createView derives from strokeOption; 0 means no stroke
     * shape.
     */
    public int strokeStyle = 0;

    public IconShapeSection(IconShapeLoader model, SectionHost host) {
        this.model = model;
        this.host = host;
    }

    /**
     * Static, and needs createView to have run first, because the loader's context comes from
     * strokeList.
     */
    public static void saveStrokeOption(IconShapeSection iconShapeSection) {
        IconStrokeLoader strokeLoader = IconStrokeLoader.getInstance(iconShapeSection.strokeList.getContext());
        IconStrokeOption option = iconShapeSection.strokeOption;
        EventListener listener = new EventListener(6, iconShapeSection);
        IconStrokeClient client = strokeLoader.client;
        String json = new Gson().toJson(option);
        boolean previewMode = strokeLoader.previewMode;
        ContentValues values = new ContentValues();
        values.put("name", json);
        // The preview key is used while the loader's previewMode is set, and createView sets that
        // flag to true.
        if (client.context.getContentResolver()
                .update(client.uris.getUri(previewMode
                        ? "icon_stroke_name_preview"
                        : "icon_stroke_name"), values, null, null) == 1) {
            // The listener fires only when exactly one row is reported updated; zero rows or more
            // than one row is silently ignored.
            listener.onSuccess();
        }
    }

    /**
     * Keeps no instance state, because createView rebuilds everything from resources and
     * preferences.
     */
    @Override
    public final void saveInstanceState(Bundle bundle) {
    }

    @Override
    public final void onHidden() {
    }

    @Override
    public final SectionView createView(Context context) {
        // Read before the title is set, because it chooses between the fixed and the formatted
        // title.
        this.variant = context.getResources().getInteger(2131427420);
        this.sectionView = (IconShapeSectionView) LayoutInflater.from(context).inflate(2131558793, (ViewGroup) null);
        this.autoFitContainer = this.sectionView.findViewById(R.id.autofit_container);
        this.autoFitSwitch = this.sectionView.findViewById(R.id.switch_btn);
        this.supportsStrokes = context.getResources().getBoolean(2131034207);
        this.titleText = this.sectionView.findViewById(R.id.title_text);
        if (this.titleText != null) {
            if (this.variant == 1) {
                this.titleText.setText("Icon shape");
            } else {
                // At this point selectedShapes has not been filled yet, so the count shown here is
                // updated again further down.
                this.titleText.setText(context.getResources().getString(2131952495, this.selectedShapes.size(), this.variant));
            }
        }
        if (this.supportsStrokes) {
            this.autoFitContainer.setVisibility(View.VISIBLE);
            TextView autoFitText = this.sectionView.findViewById(R.id.autofit_text);
            // The same resource flag is checked again below; when true, a switch replaces the
            // stroke grid, and the text label is hidden to match.
            if (context.getResources().getBoolean(2131034143)) {
                autoFitText.setVisibility(View.GONE);
                this.autoFitSwitch.setVisibility(View.VISIBLE);
            } else {
                autoFitText.setVisibility(View.VISIBLE);
                this.autoFitSwitch.setVisibility(View.GONE);
            }

            SharedPreferences prefs =
                    context.getSharedPreferences(context.getPackageName() + ".prefs", Context.MODE_PRIVATE);
            // The value in preferences is a JSON-serialized IconStrokeOption; when the key is
            // missing, a default string resource is used.
            String strokeJson = prefs.getString("theme_icon_stroke", context.getString(2131952501));
            IconStrokeLoader strokeLoader = IconStrokeLoader.getInstance(context);
            // Set before the task runs because saveStrokeOption later picks the preview URI from
            // this flag.
            strokeLoader.previewMode = true;
            // Calling run() directly executes the task on the current thread before the preference
            // is parsed.
            new TaskRunnable5(28, strokeLoader).run();
            if (!TextUtils.isEmpty(strokeJson)) {
                // Map the saved stroke option to the index of the selected stroke style
                try {
                    Gson gson = new Gson();
                    this.strokeOption = (IconStrokeOption) gson.fromJson(strokeJson, new TypeToken<IconStrokeOption>() {
                    }.getType());
                    // Only the order of the styles depends on the package; both branches map a
                    // missing stroke shape to 0 and an unmatched stroke colour to 4.
                    boolean isLauncherPackage = context.getPackageName().equals("com.newdroid.launcher");
                    IconStrokeOption stroke = this.strokeOption;
                    if (isLauncherPackage) {
                        if (stroke.strokeShape) {
                            if (stroke.autoFitColor) {
                                // Example: strokeShape true with autoFitColor true gives 1 here,
                                // but 3 in the other package branch.
                                this.strokeStyle = 1;
                            } else if (stroke.strokeColor == -1996488705) {
                                this.strokeStyle = 2;
                            } else if (stroke.strokeColor == -1) {
                                // Example: strokeShape true, autoFitColor false and a colour of -1
                                // give 3 here, but 2 in the other branch.
                                this.strokeStyle = 3;
                            } else {
                                this.strokeStyle = 4;
                            }
                        } else {
                            this.strokeStyle = 0;
                        }
                    } else if (stroke.strokeShape) {
                        if (stroke.autoFitColor) {
                            this.strokeStyle = 3;
                        } else if (stroke.strokeColor == -1996488705) {
                            this.strokeStyle = 1;
                        } else if (stroke.strokeColor == -1) {
                            this.strokeStyle = 2;
                        } else {
                            this.strokeStyle = 4;
                        }
                    } else {
                        this.strokeStyle = 0;
                    }
                } catch (Exception e) {
                }
            }

            this.strokeList = this.sectionView.findViewById(R.id.stroke_list);
            if (context.getResources().getBoolean(2131034143)) {
                // With the switch variant, auto-fit colour is forced on, and the switch mirrors
                // strokeShape instead of a stroke style.
                this.strokeOption.autoFitColorOption = true;
                this.strokeList.setVisibility(View.GONE);
                this.autoFitSwitch.setChecked(this.strokeOption.strokeShape);
                this.autoFitSwitch.setOnCheckedChangeListener(new SwitchCheckedListener(2, this));
            } else {
                this.strokeOption.autoFitColorOption = false;
                this.strokeList = this.sectionView.findViewById(R.id.stroke_list);
                // The vertical grid uses spanCount columns, so stroke styles lay out four per row.
                this.strokeList.setLayoutManager(new GridLayoutManager(this.strokeList.getContext(), this.spanCount, LinearLayoutManager.VERTICAL, false));
                StrokeOptionAdapter strokeAdapter = new StrokeOptionAdapter(this, this.strokeList.getContext());
                this.strokeList.setAdapter(strokeAdapter);
            }
        }

        // Together with spanCount this sets how many shapes fit on one pager page.
        this.columnCount = context.getResources().getInteger(2131427338);
        int shapeConfig = context.getResources().getInteger(2131427419);
        Resources resources = context.getResources();
        // The seven base entries below are added for every configuration; configurations 1 and 2
        // append to them, and 3 clears them and starts again.
        this.shapeOptions.add(new IconShapeOption("Default", 2131231872, "none"));
        String squircleName = resources.getString(2131952498);
        this.shapeOptions.add(new IconShapeOption(squircleName, 2131232370, "squircle"));
        String roundSquareName = resources.getString(2131952494);
        this.shapeOptions.add(new IconShapeOption(roundSquareName, 2131232367, "round_square"));
        String squareSmallCornerName = resources.getString(2131952497);
        this.shapeOptions.add(new IconShapeOption(squareSmallCornerName, 2131232376, "square_small_corner"));
        String circleName = resources.getString(2131952491);
        this.shapeOptions.add(new IconShapeOption(circleName, 2131232354, "circle"));
        String heartName = resources.getString(2131952481);
        this.shapeOptions.add(new IconShapeOption(heartName, 2131232358, "heart"));
        String teardropName = resources.getString(2131952503);
        this.shapeOptions.add(new IconShapeOption(teardropName, 2131232374, "teardrop"));
        // Configuration 1 appends 25 more shapes, for 32 in all.
        if (1 == shapeConfig) {
            String hexagonName = resources.getString(2131952482);
            this.shapeOptions.add(new IconShapeOption(hexagonName, 2131232359, "hexagon"));
            String shape4Name = resources.getString(2131952467);
            this.shapeOptions.add(new IconShapeOption(shape4Name, 2131232346, "shape4"));
            String amberName = resources.getString(2131952473);
            this.shapeOptions.add(new IconShapeOption(amberName, 2131232352, "amber"));
            String stampName = resources.getString(2131952499);
            this.shapeOptions.add(new IconShapeOption(stampName, 2131232371, "stamp"));
            String octagonName = resources.getString(2131952489);
            this.shapeOptions.add(new IconShapeOption(octagonName, 2131232364, "octagon"));
            String lemonName = resources.getString(2131952485);
            this.shapeOptions.add(new IconShapeOption(lemonName, 2131232361, "lemon"));
            String hiveName = resources.getString(2131952483);
            this.shapeOptions.add(new IconShapeOption(hiveName, 2131232360, "hive"));
            String roundPentagonName = resources.getString(2131952492);
            this.shapeOptions.add(new IconShapeOption(roundPentagonName, 2131232365, "round_pentagon"));
            String roundRectangleName = resources.getString(2131952493);
            this.shapeOptions.add(new IconShapeOption(roundRectangleName, 2131232366, "round_rectangle"));
            String squareName = resources.getString(2131952496);
            this.shapeOptions.add(new IconShapeOption(squareName, 2131232369, "square"));
            String starName = resources.getString(2131952500);
            this.shapeOptions.add(new IconShapeOption(starName, 2131232372, "star"));
            String shape1Name = resources.getString(2131952458);
            this.shapeOptions.add(new IconShapeOption(shape1Name, 2131232337, "shape1"));
            String shape2Name = resources.getString(2131952465);
            this.shapeOptions.add(new IconShapeOption(shape2Name, 2131232344, "shape2"));
            String shape3Name = resources.getString(2131952466);
            this.shapeOptions.add(new IconShapeOption(shape3Name, 2131232345, "shape3"));
            String shape5Name = resources.getString(2131952468);
            this.shapeOptions.add(new IconShapeOption(shape5Name, 2131232347, "shape5"));
            String shape6Name = resources.getString(2131952469);
            this.shapeOptions.add(new IconShapeOption(shape6Name, 2131232348, "shape6"));
            String shape7Name = resources.getString(2131952470);
            this.shapeOptions.add(new IconShapeOption(shape7Name, 2131232349, "shape7"));
            String shape8Name = resources.getString(2131952471);
            this.shapeOptions.add(new IconShapeOption(shape8Name, 2131232350, "shape8"));
            String shape9Name = resources.getString(2131952472);
            this.shapeOptions.add(new IconShapeOption(shape9Name, 2131232351, "shape9"));
            String shape10Name = resources.getString(2131952459);
            this.shapeOptions.add(new IconShapeOption(shape10Name, 2131232338, "shape10"));
            String shape11Name = resources.getString(2131952460);
            this.shapeOptions.add(new IconShapeOption(shape11Name, 2131232339, "shape11"));
            String shape12Name = resources.getString(2131952461);
            this.shapeOptions.add(new IconShapeOption(shape12Name, 2131232340, "shape12"));
            String shape13Name = resources.getString(2131952462);
            this.shapeOptions.add(new IconShapeOption(shape13Name, 2131232341, "shape13"));
            String shape14Name = resources.getString(2131952463);
            this.shapeOptions.add(new IconShapeOption(shape14Name, 2131232342, "shape14"));
            String shape15Name = resources.getString(2131952464);
            this.shapeOptions.add(new IconShapeOption(shape15Name, 2131232343, "shape15"));
        } else if (2 == shapeConfig) {
            String butterflyName = resources.getString(2131952475);
            this.shapeOptions.add(new IconShapeOption(butterflyName, 2131232353, "butterfly"));
            String cloudName = resources.getString(2131952476);
            this.shapeOptions.add(new IconShapeOption(cloudName, 2131232355, "cloud"));
            String fireName = resources.getString(2131952478);
            this.shapeOptions.add(new IconShapeOption(fireName, 2131232356, "fire"));
            String friedEggName = resources.getString(2131952480);
            this.shapeOptions.add(new IconShapeOption(friedEggName, 2131232357, "fried_egg"));
            String milkName = resources.getString(2131952487);
            this.shapeOptions.add(new IconShapeOption(milkName, 2131232363, "milk"));
            String mangoName = resources.getString(2131952486);
            this.shapeOptions.add(new IconShapeOption(mangoName, 2131232362, "mango"));
            String sugarName = resources.getString(2131952502);
            this.shapeOptions.add(new IconShapeOption(sugarName, 2131232373, "sugar"));
            String toastName = resources.getString(2131952505);
            this.shapeOptions.add(new IconShapeOption(toastName, 2131232375, "toast"));
            String octagonName = resources.getString(2131952489);
            this.shapeOptions.add(new IconShapeOption(octagonName, 2131232364, "octagon"));
            String lemonName = resources.getString(2131952485);
            this.shapeOptions.add(new IconShapeOption(lemonName, 2131232361, "lemon"));
            String hiveName = resources.getString(2131952483);
            this.shapeOptions.add(new IconShapeOption(hiveName, 2131232360, "hive"));
            String roundRectangleName = resources.getString(2131952493);
            this.shapeOptions.add(new IconShapeOption(roundRectangleName, 2131232366, "round_rectangle"));
            String roundPentagonName = resources.getString(2131952492);
            this.shapeOptions.add(new IconShapeOption(roundPentagonName, 2131232365, "round_pentagon"));
            String shape2Name = resources.getString(2131952465);
            this.shapeOptions.add(new IconShapeOption(shape2Name, 2131232344, "shape2"));
            String squareName = resources.getString(2131952496);
            this.shapeOptions.add(new IconShapeOption(squareName, 2131232369, "square"));
            String shape3Name = resources.getString(2131952466);
            this.shapeOptions.add(new IconShapeOption(shape3Name, 2131232345, "shape3"));
            String shape6Name = resources.getString(2131952469);
            this.shapeOptions.add(new IconShapeOption(shape6Name, 2131232348, "shape6"));
            String shape5Name = resources.getString(2131952468);
            this.shapeOptions.add(new IconShapeOption(shape5Name, 2131232347, "shape5"));
            String shape8Name = resources.getString(2131952471);
            this.shapeOptions.add(new IconShapeOption(shape8Name, 2131232350, "shape8"));
            String shape9Name = resources.getString(2131952472);
            this.shapeOptions.add(new IconShapeOption(shape9Name, 2131232351, "shape9"));
            String shape7Name = resources.getString(2131952470);
            this.shapeOptions.add(new IconShapeOption(shape7Name, 2131232349, "shape7"));
        } else if (3 == shapeConfig) {
            // Cleared so the base list is replaced by a 21-entry list with a different order and
            // selection, not appended to.
            this.shapeOptions.clear();
            this.shapeOptions.add(new IconShapeOption("Default", 2131231872, "none"));
            String squircleTitle = resources.getString(2131952498);
            this.shapeOptions.add(new IconShapeOption(squircleTitle, 2131232370, "squircle"));
            String roundSquareTitle = resources.getString(2131952494);
            this.shapeOptions.add(new IconShapeOption(roundSquareTitle, 2131232367, "round_square"));
            String squareSmallCornerTitle = resources.getString(2131952497);
            this.shapeOptions.add(new IconShapeOption(squareSmallCornerTitle, 2131232376, "square_small_corner"));
            String circleTitle = resources.getString(2131952491);
            this.shapeOptions.add(new IconShapeOption(circleTitle, 2131232354, "circle"));
            String squareTitle = resources.getString(2131952496);
            this.shapeOptions.add(new IconShapeOption(squareTitle, 2131232369, "square"));
            String teardropTitle = resources.getString(2131952503);
            this.shapeOptions.add(new IconShapeOption(teardropTitle, 2131232374, "teardrop"));
            String hexagonTitle = resources.getString(2131952482);
            this.shapeOptions.add(new IconShapeOption(hexagonTitle, 2131232359, "hexagon"));
            String shape4Title = resources.getString(2131952467);
            this.shapeOptions.add(new IconShapeOption(shape4Title, 2131232346, "shape4"));
            String stampTitle = resources.getString(2131952499);
            this.shapeOptions.add(new IconShapeOption(stampTitle, 2131232371, "stamp"));
            String lemonTitle = resources.getString(2131952485);
            this.shapeOptions.add(new IconShapeOption(lemonTitle, 2131232361, "lemon"));
            String hiveTitle = resources.getString(2131952483);
            this.shapeOptions.add(new IconShapeOption(hiveTitle, 2131232360, "hive"));
            String roundRectangleTitle = resources.getString(2131952493);
            this.shapeOptions.add(new IconShapeOption(roundRectangleTitle, 2131232366, "round_rectangle"));
            String heartTitle = resources.getString(2131952481);
            this.shapeOptions.add(new IconShapeOption(heartTitle, 2131232358, "heart"));
            String starTitle = resources.getString(2131952500);
            this.shapeOptions.add(new IconShapeOption(starTitle, 2131232372, "star"));
            String shape3Title = resources.getString(2131952466);
            this.shapeOptions.add(new IconShapeOption(shape3Title, 2131232345, "shape3"));
            String shape5Title = resources.getString(2131952468);
            this.shapeOptions.add(new IconShapeOption(shape5Title, 2131232347, "shape5"));
            String shape7Title = resources.getString(2131952470);
            this.shapeOptions.add(new IconShapeOption(shape7Title, 2131232349, "shape7"));
            String shape8Title = resources.getString(2131952471);
            this.shapeOptions.add(new IconShapeOption(shape8Title, 2131232350, "shape8"));
            String shape12Title = resources.getString(2131952461);
            this.shapeOptions.add(new IconShapeOption(shape12Title, 2131232340, "shape12"));
            String shape15Title = resources.getString(2131952464);
            this.shapeOptions.add(new IconShapeOption(shape15Title, 2131232343, "shape15"));
        }

        this.viewPager = this.sectionView.findViewById(R.id.theme_item_pager);
        // Preview mode is set before the task runs synchronously on this thread.
        this.model.previewMode = true;
        new TaskRunnable5(26, this.model).run();
        // Saved shape group is matched by whole shape name, so a stored string may select several
        // options.
        String shapeGroup = LiveWallpaperLoader.getPrefs(context).getString("theme_icon_shape", "");
        int count;
        if (!TextUtils.isEmpty(shapeGroup)) {
            for (IconShapeOption option : (ArrayList<IconShapeOption>) this.shapeOptions) {
                // Whole-name matching keeps "square" from matching within "round_square" or
                // "square_small_corner".
                if (containsShape(shapeGroup, option.shapeString)) {
                    this.selectedShapes.add(option);
                }
            }
        } else {
            // The internal group is read only when the theme value is empty; if both are empty,
            // nothing is selected.
            String internalShapeGroup = LiveWallpaperLoader.getPrefs(context).getString("internal_icon_shape_group", "");
            if (!TextUtils.isEmpty(internalShapeGroup)) {
                for (IconShapeOption option : (ArrayList<IconShapeOption>) this.shapeOptions) {
                    if (containsShape(internalShapeGroup, option.shapeString)) {
                        this.selectedShapes.add(option);
                    }
                }
            }
        }

        if (this.titleText != null) {
            if (this.variant == 1) {
                this.titleText.setText("Icon shape");
            } else {
                count = this.selectedShapes.size();
                // A selection of just the "Default" option counts as zero, so a saved group of
                // "none" shows 0 in the title.
                if (count == 1 && this.selectedShapes.get(0) == this.shapeOptions.get(0)) {
                    count = 0;
                }
                this.titleText.setText(this.titleText.getContext().getString(2131952495, count, this.variant));
            }
        }

        this.pagerAdapter = new ToolboxItemAdapter(this, context, 2);
        this.viewPager.setAdapter(this.pagerAdapter);
        // One indicator dot per page of shape options
        count = this.shapeOptions.size() / (this.spanCount * this.columnCount);
        if (this.shapeOptions.size() % (this.spanCount * this.columnCount) > 0) {
            ++count;
        }

        LinearLayout indicatorLayout = this.sectionView.findViewById(R.id.carousel_indicator_container);
        int indicatorWidth = (int) context.getResources().getDimension(2131166957);
        int indicatorHeight = (int) context.getResources().getDimension(2131166956);

        // Adds one tinted ImageView per page, each sized from two dimension resources, and the
        // callback below uses them to show the current page.
        for (int index = 0; index < count; ++index) {
            View indicator = new ImageView(context);
            indicatorLayout.addView(indicator, new ViewGroup.LayoutParams(indicatorWidth, indicatorHeight));
            ((ImageView) indicator).setImageResource(2131233119);
            ((ImageView) indicator).setImageTintList(ColorStateList.valueOf(context.getResources().getColor(2131099751)));
        }

        this.viewPager.registerOnPageChangeCallback(new PageIndicatorCallback(indicatorLayout, 2));
        return this.sectionView;
    }

    /**
     * Word characters on either side block a match, so "shape1" is not found in "shape10", and
     * Pattern.quote makes the name match literally.
     */
    private static boolean containsShape(String group, String shape) {
        return Pattern.compile("(?<![A-Za-z0-9_])" + Pattern.quote(shape) + "(?![A-Za-z0-9_])")
                .matcher(group).find();
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void release() {
    }
}
