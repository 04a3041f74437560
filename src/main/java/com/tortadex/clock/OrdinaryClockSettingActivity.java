/*
 * Edits a clock live effect's settings and saves them to a wallpaper's cfg.txt. createIntent
 * stores the wallpaper name in preferences and passes the first SimpleOrdinaryClockItem among the
 * supported effects; onCreate copies the item's values into fields, binds them to seekbars, a
 * gradient switch, colour cells and palette presets, and shows the item in a GL preview that
 * pauses, resumes and releases with the activity. On save, onClick writes the fields, plus some
 * values read straight from the item, into the bg_clock entry of the cfg.txt found through the
 * stored name, then finishes.
 */
package com.tortadex.clock;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.liblauncher.ToolbarActivity;
import com.tortadex.LiveEffectItem;
import com.tortadex.views.GridView;
import com.tortadex.views.LiveEffectGLSurfaceView;
import com.tortadex.wallpaper.WallpaperItem;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionNameBuilder;
import unnamed.LiveWallpaperLoader;
import unnamed.AppUtils;
import unnamed.ClickDispatcher;
import unnamed.FloatFormatter;
import unnamed.EyeProtectionListener;
import unnamed.SeekBarProgressListener;
import unnamed.SeekBarPositionListener;
import unnamed.ColorCellClickListener;
import unnamed.PaletteClickListener;
import unnamed.IconBinder;

public class OrdinaryClockSettingActivity extends ToolbarActivity
        implements View.OnClickListener {

    /**
     * The item being edited; it is also the single effect drawn by livePreview and the source of
     * the values that saving passes through unchanged.
     */
    public SimpleOrdinaryClockItem clockItem;
    public LiveEffectGLSurfaceView livePreview;

    public View saveButton;
    public View cancelButton;
    public SeekBar clockSizeSeekBar;
    public SeekBar clockLeftSeekBar;
    public SeekBar clockTopSeekBar;
    public ImageView dateColorView;
    public SeekBar dateSizeSeekBar;
    public SeekBar dateLeftSeekBar;
    public SeekBar dateTopSeekBar;

    public GridView colorOptionGrid;
    public GridLayout paletteLayout;
    public TextView paletteLabel;
    public Switch gradientSwitch;

    /**
     * Working copies of the item's settings, read back when saving; seekbars show the percent
     * fields multiplied by 100, and a negative percent makes onCreate use a default seekbar
     * position instead.
     */
    public float clockTextSize;
    public boolean isGradient;
    public int[] digitColors;
    public int[] gradientColors;
    public float clockLeftPercent;
    public float clockTopPercent;
    
    public float dateTextSize;
    public int dateColor;
    public float dateLeftPercent;
    public float dateTopPercent;

    /**
     * Preset palettes of four colours each; a preset cell shows all four, or only the first two
     * when gradient mode is on while the cells are built, and hands the whole array to its click
     * listener.
     */
    public final int[][] digitAndGradientPalettes = {
            {-1618884, -13330213, -13710223, -932849},
            {-6407430, -42338, -12743425, -15415148},
            {-1, -1, -1, -1},
            {-7829368, -1, -7829368, -1},
            {-124891, -118539, -124891, -118539},
            {-11078914, -16711170, -11078914, -16711170},
    };

    /**
     * Returns an intent carrying the first SimpleOrdinaryClockItem in supportedEffects, or a null
     * extra when none is found, in which case onCreate builds a default item. The wallpaper name
     * is stored in preferences here because onClick reads it back from there, not from the intent,
     * to locate cfg.txt.
     */
    public static Intent createIntent(Context mContext, WallpaperItem wallpaper,
                                      ArrayList supportedEffects) {
        final Intent intent = new Intent(mContext, OrdinaryClockSettingActivity.class);
        String wallpaperDir = wallpaper.name;
        FloatFormatter.putString(FloatFormatter.getPrefs(mContext), "pref_live_clock_wallpaper_name", wallpaperDir);
        SimpleOrdinaryClockItem clockItem = null;
        Iterator it = supportedEffects.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            LiveEffectItem item = (LiveEffectItem) it.next();
            if (item instanceof SimpleOrdinaryClockItem) {
                clockItem = (SimpleOrdinaryClockItem) item;
                break;
            }
        }
        intent.putExtra("extra_live_clock_item", clockItem);
        intent.putExtra("wallpaperName", wallpaper.name);
        return intent;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(1792);
        Window window = getWindow();
        window.clearFlags(201326592);
        window.addFlags(Integer.MIN_VALUE);
        setContentView(2131558464);

        // A missing or null extra falls back to a fresh item with default values, so the copies
        // below never read from null.
        clockItem = getIntent().getParcelableExtra("extra_live_clock_item");
        if (clockItem == null) {
            clockItem = new SimpleOrdinaryClockItem("SimpleOrdinaryClock");
        }

        clockTextSize = clockItem.timeTextSize;
        isGradient = clockItem.isGradient;
        // The colour arrays are assigned, not copied, so any in-place write to digitColors or
        // gradientColors also changes clockItem's arrays.
        digitColors = clockItem.digitColors;
        gradientColors = clockItem.gradientColors;
        clockLeftPercent = clockItem.clockLeftPercent;
        clockTopPercent = clockItem.clockTopPercent;

        dateTextSize = clockItem.dateTextSize;
        dateColor = clockItem.dateColor;
        dateLeftPercent = clockItem.dateLeftPercent;
        dateTopPercent = clockItem.dateTopPercent;

        livePreview = findViewById(2131363849);
        clockSizeSeekBar = findViewById(2131363895);
        gradientSwitch = findViewById(2131362870);
        colorOptionGrid = findViewById(2131362880);
        paletteLayout = findViewById(2131363626);
        clockLeftSeekBar = findViewById(2131363903);
        clockTopSeekBar = findViewById(2131363904);

        TextView toolbarTitle = findViewById(2131364604);
        TextView sectionTextSize = findViewById(2131364627);
        TextView sectionFont = findViewById(2131364628);
        paletteLabel = findViewById(2131364594);
        dateSizeSeekBar = findViewById(2131363892);
        dateColorView = findViewById(2131363118);
        dateLeftSeekBar = findViewById(2131363893);
        dateTopSeekBar = findViewById(2131363894);

        saveButton = findViewById(2131362591);
        cancelButton = findViewById(2131362168);

        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // The preview draws only the edited item, from a one-element list.
        ArrayList<LiveEffectItem> effects = new ArrayList<>();
        effects.add(clockItem);
        livePreview.setLiveEffectItems(effects);
        livePreview.onResume();

        // Clock text size seekbar, progress is the text size offset by 100
        clockSizeSeekBar.setMax(400);
        // Worked example: the default size 250 gives progress 150; with a max of 400 the bar spans
        // sizes 100 to 500, and a size under 100 is clamped to progress 0.
        int progress = (int) (clockTextSize - 100);
        clockSizeSeekBar.setProgress(Math.max(0, progress));
        clockSizeSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this, 0));

        // Gradient mode toggle setup
        gradientSwitch.setChecked(isGradient);
        gradientSwitch.setOnCheckedChangeListener(new EyeProtectionListener(5, this));

        // Left position
        clockLeftSeekBar.setMax(100);
        // Fractions become percent by truncation, e.g. 0.25 gives 25; the -1 default of a new item
        // falls back to the middle, 50.
        int leftProg = clockLeftPercent >= 0 ? (int) (clockLeftPercent * 100) : 50;
        clockLeftSeekBar.setProgress(leftProg);
        clockLeftSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this, 1));

        // Top position
        clockTopSeekBar.setMax(100);
        // Same conversion; an unset top position starts the bar at 20.
        int topProg = clockTopPercent >= 0 ? (int) (clockTopPercent * 100) : 20;
        clockTopSeekBar.setProgress(topProg);
        clockTopSeekBar.setOnSeekBarChangeListener(new SeekBarPositionListener(this, 0));

        // Needs paletteLabel, colorOptionGrid, isGradient and the colour arrays, all assigned
        // above.
        populateColorOptions();

        if (paletteLayout != null) {
            paletteLayout.removeAllViews();

            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Width left after a 124dp allowance is split into three equal preset cells, each a
            // fixed 44dp tall with a 4dp margin on every side.
            int spacePadding = AppUtils.dpToPx(124, metrics);
            int itemWidth = (metrics.widthPixels - spacePadding) / 3;
            int itemHeight = AppUtils.dpToPx(44, metrics);
            int margin = AppUtils.dpToPx(4, metrics);

            for (int i = 0; i < digitAndGradientPalettes.length; i++) {
                final int[] srcPalette = digitAndGradientPalettes[i];
                FrameLayout presetRow = new FrameLayout(this);

                GridLayout.LayoutParams gridLp = new GridLayout.LayoutParams();
                gridLp.width = itemWidth;
                gridLp.height = itemHeight;
                gridLp.setMargins(margin, margin, margin, margin);
                presetRow.setLayoutParams(gridLp);

                // Draw horizontal multi-color background
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.RECTANGLE);
                bg.setCornerRadius(AppUtils.dpToPx(25, metrics));

                // Gradient mode shows only the first two preset colours, matching the two cells
                // populateColorOptions builds in that mode; this choice is fixed when the cells
                // are built.
                if (isGradient) {
                    int[] displayColors = new int[]{srcPalette[0], srcPalette[1]};
                    bg.setColors(displayColors);
                    bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                } else {
                    bg.setColors(srcPalette);
                    bg.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                }
                bg.setStroke(AppUtils.dpToPx(1.5f, metrics), 0x88FFFFFF);
                presetRow.setBackground(bg);

                TextView text = new TextView(this);
                text.setTextSize(12);
                text.setTextColor(0xFFFFFFFF);
                text.setGravity(Gravity.CENTER);
                presetRow.addView(text);

                // The listener receives the preset's own array, not a copy.
                presetRow.setOnClickListener(new PaletteClickListener(1, this, srcPalette));

                paletteLayout.addView(presetRow);
            }
        }

        // DATE OPTIONS Setup logic
        dateSizeSeekBar.setMax(180);
        // Date size is offset by 20: the default 60 gives progress 40, the bar spans sizes 20 to
        // 200, and sizes below 20 clamp to progress 0.
        int dSizeProg = (int) (dateTextSize - 20);
        dateSizeSeekBar.setProgress(Math.max(0, dSizeProg));
        dateSizeSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this, 2));

        // Swatch previewing the current date colour; taps on it go to the dispatcher.
        dateColorView.setImageDrawable(new ColorDrawable(dateColor));
        dateColorView.setOnClickListener(new ClickDispatcher(28, this));

        dateLeftSeekBar.setMax(100);
        int dLeftProg = dateLeftPercent >= 0 ? (int) (dateLeftPercent * 100) : 50;
        dateLeftSeekBar.setProgress(dLeftProg);
        dateLeftSeekBar.setOnSeekBarChangeListener(new SeekBarPositionListener(this, 1));

        dateTopSeekBar.setMax(100);
        // An unset date top position starts at 35, below the clock's default of 20.
        int dTopProg = dateTopPercent >= 0 ? (int) (dateTopPercent * 100) : 35;
        dateTopSeekBar.setProgress(dTopProg);
        dateTopSeekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(this, 3));
    }

    /**
     * Rebuilds the colour cells for the current mode: two gradient colours or four digit colours,
     * in as many 42dp-wide columns as fit after a 100dp allowance. The available width must hold
     * at least one cell, or columns is 0 and the row calculation throws ArithmeticException.
     */
    public final void populateColorOptions() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int spacePadding = AppUtils.dpToPx(100, dm);
        int availableWidth = dm.widthPixels - spacePadding;
        int cellWidth = AppUtils.dpToPx(42, dm);
        int columns = availableWidth / cellWidth;

        int count = isGradient ? 2 : 4;
        paletteLabel.setText(isGradient ? "Gradient Colors" : "Digit Colors");

        // Ceiling division: 4 cells in 3 columns give 1 + 1 = 2 rows, in 7 columns 0 + 1 = 1 row.
        int rows = (count / columns) + (count % columns == 0 ? 0 : 1);
        colorOptionGrid.rows = rows;
        colorOptionGrid.columns = columns;
        colorOptionGrid.requestLayout();

        // The cast requires the grid's parent to be a LinearLayout; height is rows times
        // cellWidth, so each row is one cell tall.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) colorOptionGrid.getLayoutParams();
        lp.height = cellWidth * rows;

        // Cleared first so a repeat call replaces the cells instead of appending to them.
        colorOptionGrid.removeAllViews();

        for (int i = 0; i < count; i++) {
            View colorView = getLayoutInflater().inflate(2131559121, null, false);
            ImageView colorImage = (ImageView) colorView.findViewById(2131363030);
            // Requires gradientColors to hold at least 2 entries and digitColors at least 4, as
            // the item's defaults do, or this throws ArrayIndexOutOfBoundsException.
            int currentColor = isGradient ? gradientColors[i] : digitColors[i];
            colorImage.setImageDrawable(new ColorDrawable(currentColor));

            // The listener gets the colour, the image showing it and the slot index i.
            colorImage.setOnClickListener(new ColorCellClickListener(this, currentColor, colorImage, i));

            colorOptionGrid.addView(colorView);
        }
    }

    /**
     * Save and cancel both finish the activity; save first tries to update cfg.txt, and the screen
     * closes even when that file is missing or the update fails.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131362591) {
            // Values come from the activity fields, except the scales, gradient type, isLF flag
            // and rotations, which have no fields here and pass through from clockItem unchanged.
            HashMap<String, Object> config = new HashMap<>();
            // The font is always written as this literal, whatever fontName the item holds.
            config.put("timeFont", "font.ttf");
            config.put("timeTextSize", clockTextSize);
            config.put("isGradient", isGradient);

            JSONArray arr = new JSONArray();
            for (int c : digitColors) arr.put(c);
            config.put("digitColors", arr);

            JSONArray arr2 = new JSONArray();
            for (int c : gradientColors) arr2.put(c);
            config.put("gradientColors", arr2);

            config.put("clockLeftPercent", clockLeftPercent);
            config.put("clockTopPercent", clockTopPercent);

            config.put("dateTextSize", dateTextSize);
            config.put("dateColor", dateColor);
            config.put("dateLeftPercent", dateLeftPercent);
            config.put("dateTopPercent", dateTopPercent);

            config.put("clockWidthScale", clockItem.clockWidthScale);
            config.put("clockHeightScale", clockItem.clockHeightScale);
            config.put("gradientType", clockItem.gradientType);
            config.put("isLF", clockItem.isLF);
            config.put("clockRotation", clockItem.clockRotation);
            config.put("dateRotation", clockItem.dateRotation);

            // Reads back the wallpaper name that createIntent stored; cfg.txt sits directly inside
            // that wallpaper's directory.
            String wn = FloatFormatter.getPrefs(this).getString("pref_live_clock_wallpaper_name", "");
            String cfgPath = IconBinder.concat(new StringBuilder().append(LiveWallpaperLoader.getWallpaperDir(this, wn)),
                    File.separator, "cfg.txt");

            // Without an existing cfg.txt no file is created and the edits are not saved anywhere.
            if (ActionNameBuilder.fileExists(cfgPath)) {
                try {
                    String content = AppUtils.readFileText(cfgPath);
                    JSONObject json = new JSONObject(content);
                    // A missing effects array throws JSONException, caught below, so the file is
                    // left as it was.
                    JSONArray effectsArr = json.getJSONArray("effects");
                    for (int i = 0; i < effectsArr.length(); i++) {
                        JSONObject effectObj = effectsArr.getJSONObject(i);
                        // Only the first entry whose effectClass is bg_clock is updated; entries
                        // without that key never match.
                        if ("bg_clock".equals(effectObj.optString("effectClass"))) {
                            effectObj.put("timeFont", config.get("timeFont"));
                            effectObj.put("timeTextSize", config.get("timeTextSize"));
                            effectObj.put("isGradient", config.get("isGradient"));
                            effectObj.put("digitColors", config.get("digitColors"));
                            effectObj.put("gradientColors", config.get("gradientColors"));
                            effectObj.put("clockLeftPercent", config.get("clockLeftPercent"));
                            effectObj.put("clockTopPercent", config.get("clockTopPercent"));
                            effectObj.put("clockWidthScale", config.get("clockWidthScale"));
                            effectObj.put("clockHeightScale", config.get("clockHeightScale"));
                            effectObj.put("gradientType", config.get("gradientType"));
                            effectObj.put("isLF", config.get("isLF"));
                            effectObj.put("clockRotation", config.get("clockRotation"));
                            effectObj.put("dateRotation", config.get("dateRotation"));
                            effectObj.put("dateTextSize", config.get("dateTextSize"));
                            effectObj.put("dateColor", config.get("dateColor"));
                            effectObj.put("dateLeftPercent", config.get("dateLeftPercent"));
                            effectObj.put("dateTopPercent", config.get("dateTopPercent"));
                            break;
                        }
                    }
                    // The file is rewritten from the parsed JSON even when no entry matched.
                    AppUtils.writeFileText(cfgPath, json.toString());
                } catch (JSONException e) {
                    // Errors are only logged; control still reaches finish below.
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            finish();
        } else if (id == 2131362168) {
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // The preview is released after the superclass teardown, just as its pause and resume
        // below follow the activity's own.
        super.onDestroy();
        livePreview.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        livePreview.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        livePreview.onResume();
    }

    @Override
    public final void setupWindowInsets(View rootView, boolean handleBottomAndTop) {
        // The passed root view and flag are not used: insets go to this layout's own root with the
        // flag set, and the placeholder views are registered only if the layout contains them.
        super.setupWindowInsets(findViewById(2131363867), true);
        View bottomPlaceholder = findViewById(2131362150);
        if (bottomPlaceholder != null) {
            getBottomPaddingViews().add(bottomPlaceholder);
        }
        View topPlaceholder = findViewById(2131362343);
        if (topPlaceholder != null) {
            ((ArrayList) getTopMarginViews()).add(topPlaceholder);
        }
    }
}
