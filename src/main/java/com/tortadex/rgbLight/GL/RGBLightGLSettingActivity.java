/*
 * Runs an editor for a wallpaper's RGB border-light effect. createIntent stores the wallpaper name
 * in prefs and passes the first RGBLightGLItem found. onCreate copies that item's settings, or
 * saved prefs when its usePreferences is set, into working fields. It then wires the seek bars,
 * switches, style and preset lists, gradient chips and colour swatches to those fields, and starts
 * a GL preview of a background video plus the item. Save writes the fields into the rgbLightgl
 * entry of the wallpaper's effect cfg.txt and closes; close only finishes. Lifecycle callbacks
 * forward to the preview surface and its renderers.
 */
package com.tortadex.rgbLight.GL;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.ToolbarActivity;
import com.tortadex.LiveEffectItem;
import com.tortadex.video.GL.VideoGLItem;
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
import unnamed.AppUtils;
import unnamed.BaseRenderer;
import unnamed.BreathSwitchListener;
import unnamed.ColorSwatchListener;
import unnamed.CropPhotoCallback;
import unnamed.EyeProtectionListener;
import unnamed.FabAnimatorHolder;
import unnamed.FloatFormatter;
import unnamed.LiveWallpaperLoader;
import unnamed.ParallaxWallpaperEngine;
import unnamed.EffectWrapper;
import unnamed.PresetAdapter;
import unnamed.PresetClickListener;
import unnamed.ProgressChangeListener;
import unnamed.StyleAdapter;
import unnamed.StyleItem;
import unnamed.ValueChangeListener;

/**
 * The int, boolean and colour fields are the working copy of every setting. The controls are
 * initialised from them in onCreate, and onClick saves them.
 */
public class RGBLightGLSettingActivity
        extends ToolbarActivity
        implements View.OnClickListener {
    public static final int defaultValue = 0;

    public GridView colorGrid;
    public GridLayout presetLayout;
    public LiveEffectGLSurfaceView glSurfaceView;
    public int borderType;
    public View notchView;
    public Switch breathSwitch;
    public Switch notchSwitch;
    public RecyclerView styleRecycler;
    public RecyclerView presetRecycler;
    public SeekBar notchTopRadiusSeek;
    public SeekBar notchBottomRadiusSeek;
    public ArrayList presetItems;
    public PresetAdapter presetAdapter;
    public SeekBar notchTopWidthSeek;
    public SeekBar notchBottomWidthSeek;
    public SeekBar notchHeightSeek;
    public SeekBar cycleTimeSeek;
    public RGBLightGLItem currentItem;
    public int[] colors;
    public String presetStyleName;
    public int topRadius;
    public int bottomRadius;
    public int cycleTime;
    public int borderWidth;
    public boolean breathEnable;
    public SeekBar bottomRadiusSeek;
    public SeekBar topRadiusSeek;
    public int notchTopWidth;
    public int notchBottomWidth;
    public int notchHeight;
    public int notchTopRadius;
    public int notchBottomRadius;
    public boolean notchEnable;

    public View saveButton;
    public View closeButton;
    public SeekBar borderWidthSeek;
    public ArrayList styleItems;
    public StyleAdapter styleAdapter;
    /**
     * Nine colour sets for the gradient chips; in every set the last colour repeats the first.
     */
    public final int[][] gradientColorSets
            = { { -65409, -7722014, -16715521,
            -65409 }, { -16625467,-16715010,-10358785, -12910828, -16625467},
            { -11861792, -65376, -41414, -10496,
                    -11861792 }, { -40494, -94064, -6229526, -40494 },
            {-7667712, -2350020, -47872, -10496, -32, -7667712},{-16776152,-16757102,-11621122,-16715010,-16776152},
            {-13893570,-11461208,-720809,-30080,-7561473,-13893570},{-4684277,-10496,-337567,-562404,-4684277},{-65536,-256,-16711936,-16711681,-16776961,-65281,-65536} };

    /**
     * Only the first RGBLightGLItem in pEffectItems is sent; with none, the extra is null and
     * onCreate falls back to a new marquee item. The wallpaper name goes into prefs, where onClick
     * later reads it to locate cfg.txt. It also goes into the extra that onCreate uses to find the
     * preview video.
     */
    public static Intent createIntent(Context pContext, WallpaperItem pItem, ArrayList pEffectItems) {
        Intent intent = new Intent(pContext, RGBLightGLSettingActivity.class);
        FloatFormatter.putString(FloatFormatter.getPrefs(pContext), "pref_marquee_wallpaper_name", pItem.name);
        RGBLightGLItem item = null;
        for (Iterator iterator = pEffectItems.iterator(); iterator.hasNext(); ) {
            LiveEffectItem liveEffectItem = (LiveEffectItem)iterator.next();
            if (!(liveEffectItem instanceof RGBLightGLItem)) continue;
            item = (RGBLightGLItem)liveEffectItem;
            break;
        }
        intent.putExtra("extra_rgb_light_item", item);
        intent.putExtra("wallpaperName", pItem.name);
        return intent;
    }

    /**
     * Lays out one swatch per colour except the last, which in every preset here repeats the
     * first. Example: 780 px available with 126 px cells gives 6 columns. Then 7 colours give 6
     * swatches in 1 row, and 8 colours give 7 swatches, where the remainder adds a second row. The
     * grid's height is set to cellSize times rows before the swatches are inflated.
     */
    public final void populateColorGrid() {
        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        int availableWidth = displayMetrics.widthPixels - AppUtils.dpToPx(100.0f, displayMetrics);
        int cellSize = AppUtils.dpToPx(42.0f, displayMetrics);
        int columns = availableWidth / cellSize;
        int count = this.colors.length - 1;
        int rows = count / columns;
        if (count % columns != 0) {
            rows++;
        }
        this.colorGrid.rowCount = rows;
        this.colorGrid.columnCount = columns;
        this.colorGrid.requestLayout();
        ((LinearLayout.LayoutParams)this.colorGrid.getLayoutParams()).height = cellSize * rows;
        this.colorGrid.removeAllViews();
        for (int i = 0; i < count; ++i) {
            View view = this.getLayoutInflater().inflate(2131559121, null, false);
            ImageView imageView = (ImageView)view.findViewById(2131363030);
            imageView.setImageDrawable(new ColorDrawable(colors[i]));
            // Each swatch listener receives the activity, this swatch's index into colors and its
            // image view.
            imageView.setOnClickListener(new ColorSwatchListener(this, i, 3, imageView));
            this.colorGrid.addView(view);
        }
    }

    /**
     * Back presses are swallowed; only the save and close buttons in onClick call finish.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Save gathers the working fields, patches the wallpaper's effect config, and finishes
        // whether or not the patch succeeded.
        if (id == 2131362591) {
            HashMap<String, Object> values = new HashMap<String, Object>();

            // With colors null, no colors key is stored. values.get then returns null below, and
            // JSONObject.put with a null value removes any existing colors entry.
            if (colors != null) {
                int[] arr = this.colors;
                JSONArray jsonArr = new JSONArray();
                for (int color : arr) {
                    jsonArr.put(color);
                }
                values.put("colors", jsonArr);
            }
            values.put("borderWidth", this.borderWidth);
            values.put("topRadius", this.topRadius);
            values.put("bottomRadius", this.bottomRadius);
            values.put("cycleTime", this.cycleTime);
            values.put("enableBreath", this.breathEnable);
            values.put("enableNotch", this.notchEnable);
            values.put("notchTopWidth", this.notchTopWidth);
            values.put("notchBottomWidth", this.notchBottomWidth);
            values.put("notchHeight", this.notchHeight);
            values.put("notchTopRadius", this.notchTopRadius);
            values.put("notchBottomRadius", this.notchBottomRadius);

            // The wallpaper name comes from the pref that createIntent wrote, not from the intent
            // extra.
            String wallpaperName = FloatFormatter.getPrefs(this).getString("pref_marquee_wallpaper_name", "") + "/effect";
            String cfgPath = LiveWallpaperLoader.getWallpaperDir(this, wallpaperName) + File.separator + "cfg.txt";

            // If cfg.txt does not exist, nothing is written and the activity just finishes.
            if (ActionNameBuilder.exists(cfgPath)) {
                try {
                    String configText = AppUtils.readFileText(cfgPath);
                    JSONObject configJson = new JSONObject(configText);
                    JSONArray effectsArray = configJson.getJSONArray("effects");
                    for (int i = 0; i < effectsArray.length(); ++i) {
                        JSONObject effectObj = effectsArray.getJSONObject(i);
                        // Only the first effect whose effectClass is rgbLightgl is patched; the
                        // break stops at it.
                        if (!"rgbLightgl".equals(effectObj.optString("effectClass"))) {
                            continue;
                        }
                        effectObj.put("colors", values.get("colors"));
                        effectObj.put("borderWidth", values.get("borderWidth"));
                        effectObj.put("topRadius", values.get("topRadius"));
                        effectObj.put("bottomRadius", values.get("bottomRadius"));
                        effectObj.put("cycleTime", values.get("cycleTime"));
                        effectObj.put("enableBreath", values.get("enableBreath"));
                        effectObj.put("enableNotch", values.get("enableNotch"));
                        effectObj.put("notchTopWidth", values.get("notchTopWidth"));
                        effectObj.put("notchBottomWidth", values.get("notchBottomWidth"));
                        effectObj.put("notchHeight", values.get("notchHeight"));
                        effectObj.put("notchTopRadius", values.get("notchTopRadius"));
                        effectObj.put("notchBottomRadius", values.get("notchBottomRadius"));
                        break;
                    }
                    // The file is rewritten even when no effect matched, in which case it only
                    // holds the re-serialised original content.
                    AppUtils.writeFileText(cfgPath, configJson.toString());
                }
                catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            this.finish();
        }
        else if (id == 2131362168) {
            this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        String shapeStr;
        super.onCreate(savedInstanceState);
        this.getWindow().getDecorView().setSystemUiVisibility(1792);
        Window window = this.getWindow();
        window.clearFlags(201326592);
        window.addFlags(Integer.MIN_VALUE);
        window.setNavigationBarColor(16777216);
        window.setStatusBarColor(0);
        this.setContentView(2131558472);
        this.currentItem = this.getIntent().getParcelableExtra("extra_rgb_light_item");
        // A missing extra, as when createIntent found no RGBLightGLItem, falls back to
        // LiveWallpaperLoader.createItem("marquee") cast to RGBLightGLItem.
        if (this.currentItem == null) {
            this.currentItem = (RGBLightGLItem)LiveWallpaperLoader.createItem("marquee");
        }
        RGBLightGLItem currentItem = this.currentItem;
        // Each setting comes from the item when its usePreferences is false, otherwise from prefs.
        // The pref defaults for radii, notch and breath match the item constructor's defaults.
        this.colors = !currentItem.usePreferences ? currentItem.colors : FloatFormatter.getSavedColors(this);
        this.presetStyleName = FloatFormatter.getPrefs(this).getString("pref_marquee_preset_style_name", "Marquee1");
        currentItem = this.currentItem;
        this.borderType = !currentItem.usePreferences ? currentItem.borderType : FloatFormatter.getPrefs(this).getInt("pref_marquee_border_type", 0);
        currentItem = this.currentItem;
        this.borderWidth = !currentItem.usePreferences ? currentItem.borderWidth : FloatFormatter.getPrefs(this).getInt("pref_marquee_border_width", 10);
        currentItem = this.currentItem;
        this.topRadius = !currentItem.usePreferences ? currentItem.topRadius : FloatFormatter.getPrefs(this).getInt("pref_marquee_top_radius", 30);
        currentItem = this.currentItem;
        this.bottomRadius = !currentItem.usePreferences ? currentItem.bottomRadius : FloatFormatter.getPrefs(this).getInt("pref_marquee_bottom_radius", 30);
        currentItem = this.currentItem;
        this.cycleTime = !currentItem.usePreferences ? currentItem.cycleTime : FloatFormatter.getPrefs(this).getInt("pref_marquee_cycle_time", 2500);
        currentItem = this.currentItem;
        this.breathEnable = !currentItem.usePreferences ? currentItem.breathEnable : FloatFormatter.getPrefs(this).getBoolean("pref_marquee_breath_enable", false);
        currentItem = this.currentItem;
        this.notchEnable = !currentItem.usePreferences ? currentItem.notchEnable : FloatFormatter.getPrefs(this).getBoolean("pref_marquee_notch_enable", false);
        currentItem = this.currentItem;
        this.notchTopWidth = !currentItem.usePreferences ? currentItem.notchTopWidth : FloatFormatter.getPrefs(this).getInt("pref_marquee_notch_top_width", 300);
        currentItem = this.currentItem;
        this.notchBottomWidth = !currentItem.usePreferences ? currentItem.notchBottomWidth : FloatFormatter.getPrefs(this).getInt("pref_marquee_notch_bottom_width", 300);
        currentItem = this.currentItem;
        this.notchHeight = !currentItem.usePreferences ? currentItem.notchHeight : FloatFormatter.getPrefs(this).getInt("pref_marquee_notch_height", 100);
        currentItem = this.currentItem;
        this.notchTopRadius = !currentItem.usePreferences ? currentItem.notchTopRadius : FloatFormatter.getPrefs(this).getInt("pref_marquee_notch_top_radius", 50);
        currentItem = this.currentItem;
        this.notchBottomRadius = !currentItem.usePreferences ? currentItem.notchBottomRadius : FloatFormatter.getPrefs(this).getInt("pref_marquee_notch_bottom_radius", 50);
        // Eight border styles with indexes 0–7; StyleAdapter is given the current borderType.
        this.styleItems = new ArrayList();
        this.styleItems.add(new StyleItem(2131230942, 0));
        this.styleItems.add(new StyleItem(2131230940, 1));
        this.styleItems.add(new StyleItem(2131230941, 2));
        this.styleItems.add(new StyleItem(2131230943, 3));
        this.styleItems.add(new StyleItem(2131230936, 4));
        this.styleItems.add(new StyleItem(2131230937, 5));
        this.styleItems.add(new StyleItem(2131230938, 6));
        this.styleItems.add(new StyleItem(2131230939, 7));
        this.styleAdapter = new StyleAdapter(this.borderType, this.styleItems);
        this.styleAdapter.listener = new CropPhotoCallback(this);
        this.presetItems = new ArrayList();
        shapeStr = "Marquee1";
        // Seven preset items built with the seven-argument constructor, so each has usePreferences
        // set. The adapter receives presetStyleName, which defaults to Marquee1, as its
        // selectedName.
        this.presetItems.add(new RGBLightGLItem(2131232007, 2131952598, shapeStr, new int[]{-196608, -255, -16646399, -16646145, -16711170, -65026, -196608}, 2500, 0, 10));
        this.presetItems.add(new RGBLightGLItem(2131232008, 2131952599, "Marquee2", new int[]{-196608, -255, -16646399, -16646145, -16711170, -65026, -196608}, 2500, 1, 20));
        this.presetItems.add(new RGBLightGLItem(2131232009, 2131952600, "Marquee3", new int[]{-124891, -118539, -11078914, -124891}, 2500, 0, 10));
        this.presetItems.add(new RGBLightGLItem(2131232010, 2131952601, "Marquee4", new int[]{-477886, -7515646, -2258937, -2258937, -157, -477886}, 2500, 0, 10));
        this.presetItems.add(new RGBLightGLItem(2131232011, 2131952602, "Marquee5", new int[]{-11533, -89638, -107091, -59166, -11533}, 2500, 2, 40));
        this.presetItems.add(new RGBLightGLItem(2131232012, 2131952603, "Marquee6", new int[]{-196608, 16777215, 16777215, -16646145, 16777215, 16777215, -196608}, 3000, 0, 10));
        this.presetItems.add(new RGBLightGLItem(2131232013, 2131952604, "Marquee7", new int[]{-786455, -5701748, -8985754, -15208089, -786455}, 2000, 3, 40));
        this.presetAdapter = new PresetAdapter(0);
        this.presetAdapter.items = this.presetItems;
        this.presetAdapter.selectedName = this.presetStyleName;
        this.presetAdapter.listener = new FabAnimatorHolder(8, this);
        this.presetLayout = (GridLayout)this.findViewById(2131363626);
        this.glSurfaceView = (LiveEffectGLSurfaceView)this.findViewById(2131363849);
        this.colorGrid = (GridView)this.findViewById(2131362880);
        this.topRadiusSeek = (SeekBar)this.findViewById(2131363902);
        this.bottomRadiusSeek = (SeekBar)this.findViewById(2131363889);
        this.borderWidthSeek = (SeekBar)this.findViewById(2131363888);
        this.cycleTimeSeek = (SeekBar)this.findViewById(2131363901);
        this.breathSwitch = (Switch)this.findViewById(2131362120);
        this.notchView = (View)this.findViewById(2131363416);
        this.notchSwitch = (Switch)this.findViewById(2131363417);
        this.notchHeightSeek = (SeekBar)this.findViewById(2131363896);
        this.notchTopWidthSeek = (SeekBar)this.findViewById(2131363900);
        this.notchBottomWidthSeek = (SeekBar)this.findViewById(2131363899);
        this.notchTopRadiusSeek = (SeekBar)this.findViewById(2131363898);
        this.notchBottomRadiusSeek = (SeekBar)this.findViewById(2131363897);
        this.styleRecycler = (RecyclerView)this.findViewById(2131362095);
        this.presetRecycler = (RecyclerView)this.findViewById(2131363627);
        this.saveButton = this.findViewById(2131362591);
        this.closeButton = this.findViewById(2131362168);
        // GridLayoutManager takes context, span count, orientation and reverse. Orientation 1 is
        // vertical, so styles fill 7 columns and presets fill 4.
        Object object = new GridLayoutManager(this, 7, 1, false);
        this.styleRecycler.setLayoutManager((RecyclerView.LayoutManager)object);
        this.styleRecycler.setAdapter(this.styleAdapter);
        object = new GridLayoutManager(this, 4, 1, false);
        this.presetRecycler.setLayoutManager((RecyclerView.LayoutManager)object);
        this.presetRecycler.setAdapter(this.presetAdapter);
        // selected is set on the same item that is handed to the preview below.
        this.currentItem.selected = true;
        String videoFilePath = LiveWallpaperLoader.getWallpaperDir(this, this.getIntent().getStringExtra("wallpaperName"));
        // The preview background is the wallpaper folder's video/back.mp4 if that file exists;
        // otherwise the VideoGLItem gets null paths.
        String videoPath = ActionNameBuilder.resolve(videoFilePath) + File.separator + "video/back.mp4";
        String[] paths = ActionNameBuilder.exists(videoPath) ? new String[]{videoPath} : null;
        String name = this.getIntent().getStringExtra("wallpaperName");
        LiveEffectItem liveEffectItem = new VideoGLItem(name);
        liveEffectItem.setFilePaths(paths);
        // The preview list holds the video item first and the RGB item second.
        object = this.currentItem != null ? new ArrayList() : null;
        if (object != null) {
            ((ArrayList)object).add(liveEffectItem);
            ((ArrayList)object).add(this.currentItem);
        }
        this.glSurfaceView.setLiveEffectItems((ArrayList)object);
        this.glSurfaceView.onResume();
        int width = this.getResources().getDisplayMetrics().widthPixels;
        // Radius bars run from 0 to a fifth of the screen width in pixels, e.g. 216 for a width of
        // 1080.
        this.topRadiusSeek.setMax(width / 5);
        this.topRadiusSeek.setProgress(this.topRadius);
        this.topRadiusSeek.setOnSeekBarChangeListener(new ValueChangeListener(this, 2));
        this.bottomRadiusSeek.setMax(width / 5);
        this.bottomRadiusSeek.setProgress(this.bottomRadius);
        this.bottomRadiusSeek.setOnSeekBarChangeListener(new ProgressChangeListener(this, 2));
        this.borderWidthSeek.setMax(100);
        this.borderWidthSeek.setProgress(this.borderWidth);
        this.borderWidthSeek.setOnSeekBarChangeListener(new ValueChangeListener(this, 3));
        this.cycleTimeSeek.setMax(100);
        int value = this.cycleTime;
        // Cycle time is shown inverted on a 0–100 bar. 0 stays 0, and values up to 9000 map to 100
        // - value/100 (2500 → 75, 3000 → 70). Anything larger shows 50.
        int newValue = value == 0 ? 0 : (value <= 9000 ? 100 - value / 100 : 50);
        this.cycleTimeSeek.setProgress(newValue);
        this.cycleTimeSeek.setOnSeekBarChangeListener(new ProgressChangeListener(this, 3));
        this.breathSwitch.setChecked(this.breathEnable);
        this.breathSwitch.setOnCheckedChangeListener(new BreathSwitchListener(4, this));
        // The notch controls are visible only while the notch is enabled.
        this.notchView.setVisibility((this.notchEnable ? View.VISIBLE : View.GONE));
        this.notchSwitch.setChecked(this.notchEnable);
        this.notchSwitch.setOnCheckedChangeListener(new EyeProtectionListener(6, this));
        // The integer division runs first: a width of 1080 gives 216, and times 3 that is 648.
        this.notchTopWidthSeek.setMax(width / 5 * 3);
        this.notchTopWidthSeek.setProgress(this.notchTopWidth);
        this.notchTopWidthSeek.setOnSeekBarChangeListener(new ValueChangeListener(this, 4));
        this.notchBottomWidthSeek.setMax(width / 5 * 3);
        this.notchBottomWidthSeek.setProgress(this.notchBottomWidth);
        this.notchBottomWidthSeek.setOnSeekBarChangeListener(new ProgressChangeListener(this, 0));
        this.notchHeightSeek.setMax(300);
        this.notchHeightSeek.setProgress(this.notchHeight);
        this.notchHeightSeek.setOnSeekBarChangeListener(new ValueChangeListener(this, 0));
        this.notchTopRadiusSeek.setMax(200);
        this.notchTopRadiusSeek.setProgress(this.notchTopRadius);
        this.notchTopRadiusSeek.setOnSeekBarChangeListener(new ProgressChangeListener(this, 1));
        this.notchBottomRadiusSeek.setMax(200);
        this.notchBottomRadiusSeek.setProgress(this.notchBottomRadius);
        this.notchBottomRadiusSeek.setOnSeekBarChangeListener(new ValueChangeListener(this, 1));
        // Builds one chip per gradient set, three per row. value and newValue are reused here for
        // the side inset and the chip width, which is (screen width minus the 124 dp inset) / 3.
        // Chips have a 44 dp height and 4 dp margins.
        if (this.presetLayout != null) {
            FrameLayout presetChip;
            this.presetLayout.removeAllViews();
            object = this.getResources().getDisplayMetrics();
            value = AppUtils.dpToPx(124.0f, (DisplayMetrics)object);
            newValue = (((DisplayMetrics)object).widthPixels - value) / 3;
            int height = AppUtils.dpToPx(44.0f, (DisplayMetrics)object);
            int margin = AppUtils.dpToPx(4.0f, (DisplayMetrics)object);
            for (int i = 0; i < this.gradientColorSets.length; ++i) {
                int[] colorSet = this.gradientColorSets[i];
                presetChip = new FrameLayout(this);
                GridLayout.LayoutParams gridLayoutParams = new GridLayout.LayoutParams();
                gridLayoutParams.width = newValue;
                gridLayoutParams.height = height;
                gridLayoutParams.setMargins(margin, margin, margin, margin);
                presetChip.setLayoutParams(gridLayoutParams);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setShape(GradientDrawable.RECTANGLE);
                gradientDrawable.setCornerRadius(AppUtils.dpToPx(25.0f, (DisplayMetrics)object));
                // A set with one colour gets a solid fill; a longer set gets a left-to-right
                // gradient.
                if (colorSet.length > 1) {
                    gradientDrawable.setColors(colorSet);
                    gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                } else {
                    gradientDrawable.setColor(colorSet[0]);
                }
                gradientDrawable.setStroke(AppUtils.dpToPx(1.5f, (DisplayMetrics)object), -1996488705);
                presetChip.setBackground(gradientDrawable);
                // The label TextView is added with no text set.
                TextView textView = new TextView(this);
                textView.setTextSize(12.0f);
                textView.setTextColor(-1);
                textView.setGravity(Gravity.CENTER);

                presetChip.addView(textView);

                // The chip's listener gets the activity and this chip's colour array.
                presetChip.setOnClickListener(new PresetClickListener(3, this, colorSet));
                this.presetLayout.addView(presetChip);
            }
        }
        // colors was set earlier in onCreate, so the swatch grid can be built now.
        this.populateColorGrid();
        this.saveButton.setOnClickListener(this);
        this.closeButton.setOnClickListener(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The preview is released after the superclass teardown.
        this.glSurfaceView.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pause and resume are passed to the GL preview. onCreate has already resumed it once
        // before the first onResume arrives.
        this.glSurfaceView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.glSurfaceView.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Each renderer of the preview engine gets onStart; a null engine, effect list or renderer
        // is skipped.
        ParallaxWallpaperEngine parallaxWallpaperEngine = this.glSurfaceView.engine;
        if (parallaxWallpaperEngine != null) {
            ArrayList arrayList = parallaxWallpaperEngine.effects;
            if (arrayList != null) {
                for (EffectWrapper effectWrapper : (ArrayList<EffectWrapper>)arrayList) {
                    BaseRenderer baseRenderer = effectWrapper.renderer;
                    if (baseRenderer == null) continue;
                    baseRenderer.onStart();
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Mirrors onStart, sending onStop to each non-null renderer.
        ParallaxWallpaperEngine parallaxWallpaperEngine = this.glSurfaceView.engine;
        if (parallaxWallpaperEngine != null) {
            ArrayList arrayList = parallaxWallpaperEngine.effects;
            if (arrayList != null) {
                for (EffectWrapper effectWrapper : (ArrayList<EffectWrapper>)arrayList) {
                    BaseRenderer baseRenderer = effectWrapper.renderer;
                    if (baseRenderer == null) continue;
                    baseRenderer.onStop();
                }

            }
            return;
        }
    }

    @Override
    public final void setupWindowInsets(View view, boolean bl) {
        // Both arguments are ignored; the superclass is always given a fixed view and true. The
        // two other views are registered for bottom padding and top margin only if they exist in
        // the layout.
        super.setupWindowInsets(this.findViewById(2131363867), true);
        View insetView = this.findViewById(2131362150);
        if (insetView != null) {
            this.getBottomPaddingViews().add(insetView);
        }
        if ((insetView = this.findViewById(2131362343)) != null) {
            this.getTopMarginViews().add(insetView);
        }
    }
}
