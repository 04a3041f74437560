/*
 * Runs the dock background settings page and its live preview: a RecyclerView of the current dock
 * icons whose background and size follow the controls. onCreate reads saved values from
 * SettingData, prepares two backgrounds, a ShapeDrawable for the classic launcher and a
 * BezierRoundCornerDrawable when IS_IOS_LAUNCHER is set, and wires the listeners. Controls and the
 * separate listener classes change this activity's fields through the static accessors at the end,
 * then call updateDrawable or updateMargin, which rebuild the preview from those fields. Nothing
 * is saved until onPause writes every field back to SettingData.
 */
package com.model.creative.launcher.setting.dock;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.colorpicker.ColorPickerPreference;
import com.liblauncher.ToolbarActivity;
import com.model.creative.launcher.DeviceProfile;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.PrimeActivityShow;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.drawable.BezierRoundCornerDrawable;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.launcher.views.DefaultSeekBar;

import java.util.Map;

import unnamed.ColorSwatchDrawable;
import unnamed.ContextUtils;
import unnamed.IconLogger;
import unnamed.TaggedHolder;

/**
 * 底部Dock栏背景设置页面，包括形状、颜色、透明度
 */
public class DockBgSettingActivity extends ToolbarActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    public static final int DEFAULT_VALUE = 0;

    private CompoundButton mDockBgEnable;
    private View mDisableView;

    private RadioGroup mShapeGroup;

    /**
     * Shape code 1 to 5: plat, rect, round, arc, halfRound in that order; see the switches in
     * onCreate and onCheckedChanged.
     */
    private int mShape;
    private int mColor;
    /**
     * Transparency percentage, 0 opaque to 100 clear; alpha is derived as (100 - mAlpha) / 100 *
     * 255, so 40 gives 153.
     */
    private int mAlpha;
    /**
     * Height of the system navigation bar, or 0 when the device has none; it pads the preview and
     * offsets the Bezier background.
     */
    private int mNavBarHeight;

    private boolean mDockEnable;
    /**
     * Navigation toggle: passed to ShapeDrawable through setNavEnable, and it removes the Bezier
     * background's bottom offset.
     */
    private boolean mNavEnable;

    /**
     * Classic background; kept updated in both modes but installed on the preview only when
     * IS_IOS_LAUNCHER is off.
     */
    private ShapeDrawable mDrawable;

    /**
     * Bezier background, created lazily by updateDrawable and rebuilt there from the fields below.
     */
    private BezierRoundCornerDrawable mDrawableIOS;

    private ImageView mColorIcon;

    private RadioButton mPlatform;
    private RadioButton mRect;
    private RadioButton mRound;
    private RadioButton mHalfRound;
    private RadioButton mArc;

    private TextView mAlphaSeekBatTitle;
    private SeekBar mAlphaSeekBar;
    private TextView mProgress;
    private RecyclerView mPreviewRecyclerView;
    private CompoundButton mNavigationEnable;
    private boolean nightModeEnable;

    private TextView mShapeTitle, mColorTitle;
    private View mShapeLine;

    // ios
    private View mAutoContainer;
    private RadioButton mAutoColor, mCustomColor;
    private ImageView mColorBlack, mColorWidth;
    private DefaultSeekBar mHeightSeekBar, mCornerSeekBar, mBottomMarginSeekBar, mWidthMarginSeekBar;
    /**
     * True when the background color comes from day or night mode instead of mColor and mAlpha.
     */
    private boolean enableAutoColor;
    /**
     * Dock height multiplier, 0.67 to 1.5 through the height seek bar.
     */
    private float dockHeightScale;
    /**
     * Preview dock height at scale 1, in pixels; derived from the first dock icon in onCreate and
     * 0 if there are no icons.
     */
    private int mDockDefaultHeight;
    private int mDefaultBottomMargin, mDefaultWidthMargin;
    /**
     * Bottom and width margin multipliers, 0 to 3 through their seek bars, applied to the defaults
     * taken from the device profile.
     */
    private float bottomMarginScale;
    private float widthMarginScale;
    /**
     * Corner radius as a fraction of the dock height, 0 to 0.5.
     */
    private float dockCornerScale;
    /**
     * The preview's own layout params, edited in place by updateMargin and the height listener and
     * reapplied with setLayoutParams.
     */
    private ViewGroup.MarginLayoutParams layoutParams;
    /**
     * Reused on every updateDrawable call to carry the bottom offset.
     */
    private final RectF offset = new RectF();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Night mode is read first because it picks the theme, which must be set before
        // setContentView inflates the layout.
        nightModeEnable = SettingData.getNightModeEnable(this);
        if (Utilities.IS_IOS_LAUNCHER) {
            if (!nightModeEnable) {
                setTheme(2132017504);
            } else {
                setTheme(2132017502);
            }
        } else if (nightModeEnable) {
            setTheme(2132017502);
        }
        setContentView(2131558666);
        if (Utilities.IS_IOS_LAUNCHER) {
            // Default margins come from the launcher's device profile and represent scale 1.
            DeviceProfile mProfile = LauncherAppState.getInstance(this).getDynamicGrid().getDeviceProfile();
            // Loaded only with IS_IOS_LAUNCHER; otherwise the scale fields keep their zero
            // defaults and onPause does not save them.
            enableAutoColor = SettingData.getDockColorAuto(this);
            dockHeightScale = SettingData.getDockHeightScale(this);
            dockCornerScale = SettingData.getDockCornerScale(this);
            bottomMarginScale = SettingData.getDockBottomMarginScale(this);
            widthMarginScale = SettingData.getDockWidthMarginScale(this);
            mDefaultBottomMargin = getDefaultBottomMargin(mProfile);
            mDefaultWidthMargin = mProfile.hotseatWidthMargin;

            IconLogger logger = TaggedHolder.logger;
            logger.setTag("DockBgSettingActivity");
            IconLogger.record();
            logger.setTag("DockBgSettingActivity");
            IconLogger.record();
        }

        // The master switch uses a click listener, not a check listener, so onClick decides
        // whether a toggle takes effect.
        mDockBgEnable = findViewById(R.id.dockbg_check);
        mDockBgEnable.setOnClickListener(this);
        mDisableView = findViewById(R.id.dockbg_tip);
        mDisableView.setOnClickListener(this);

        mShapeTitle = findViewById(R.id.dockbg_shape_title);
        mShapeGroup = findViewById(R.id.dockbg_shape);
        mShapeLine = findViewById(R.id.line3);

        mColorTitle = findViewById(R.id.dockbg_color_title);
        mColorIcon = findViewById(R.id.dockbg_color_seek_icon);
        mAutoContainer = findViewById(R.id.auto_disable_view);
        mAutoColor = findViewById(R.id.auto_color);
        mCustomColor = findViewById(R.id.customize_color);

        // 设置radiobutton的图片大小
        int px = Utilities.pxFromDp(20f, getResources().getDisplayMetrics());
        // setCompoundDrawables uses each drawable's bounds as they are, so the left icon is given
        // a 20 dp square first; the other three positions are cleared.
        Drawable[] drawables = mAutoColor.getCompoundDrawables();
        if (drawables[0] != null) {
            drawables[0].setBounds(0, 0, px, px);
            mAutoColor.setCompoundDrawables(drawables[0], null, null, null);
        }
        Drawable[] drawables2 = mCustomColor.getCompoundDrawables();
        if (drawables2[0] != null) {
            drawables2[0].setBounds(0, 0, px, px);
            mCustomColor.setCompoundDrawables(drawables2[0], null, null, null);
        }

        mColorBlack = findViewById(R.id.color_black);
        mColorWidth = findViewById(R.id.color_white);

        mHeightSeekBar = findViewById(R.id.dock_height);
        mBottomMarginSeekBar = findViewById(R.id.bottom_margin);
        mWidthMarginSeekBar = findViewById(R.id.width_margin);
        mCornerSeekBar = findViewById(R.id.corner_radius);
        if (Utilities.IS_IOS_LAUNCHER) {
            // 平台风格不要显示
            mShapeTitle.setVisibility(View.GONE);
            mShapeGroup.setVisibility(View.GONE);
            mShapeLine.setVisibility(View.GONE);
            mColorBlack.setImageDrawable(new ColorSwatchDrawable(getResources(), Color.BLACK, 1));
            mColorWidth.setImageDrawable(new ColorSwatchDrawable(getResources(), Color.WHITE, 1));
            mAutoColor.setChecked(enableAutoColor);
            mCustomColor.setChecked(!enableAutoColor);
            mColorIcon.setEnabled(!enableAutoColor);
            mAutoColor.setOnCheckedChangeListener(new DockBgSettingActivity$1(this));
            mCustomColor.setOnCheckedChangeListener(new DockBgSettingActivity$2(this));
            // Inverse of the listener's mapping: a stored scale of 1.0 gives (0.33 / 0.83) * 100 =
            // 39, the default position.
            float progress = (dockHeightScale - 0.67f) / 0.83f;
            // Progress is set before each listener is attached, so these initial values trigger no
            // callback while layoutParams and the drawables do not exist yet.
            mHeightSeekBar.setMax(100);
            mHeightSeekBar.setProgress((int) (progress * 100));
            mHeightSeekBar.setDefaultProgress(39);
            mHeightSeekBar.setOnSeekBarChangeListener(new DockBgSettingActivity$3(this, 0));
            // A stored corner scale of 0.35 gives 70, the default position.
            progress = (dockCornerScale - 0) / 0.5f;
            mCornerSeekBar.setMax(100);
            mCornerSeekBar.setProgress((int) (progress * 100));
            mCornerSeekBar.setDefaultProgress(70);
            mCornerSeekBar.setOnSeekBarChangeListener(new DockBgSettingActivity$4(this, 0));
            // Margins reach up to 3 times the profile default; a stored scale of 1.0 is progress
            // 100.
            mBottomMarginSeekBar.setMax(300);
            mBottomMarginSeekBar.setProgress((int) (bottomMarginScale * 100));
            mBottomMarginSeekBar.setDefaultProgress(100);
            mBottomMarginSeekBar.setOnSeekBarChangeListener(new DockBgSettingActivity$3(this, 1));
            mWidthMarginSeekBar.setMax(300);
            mWidthMarginSeekBar.setProgress((int) (widthMarginScale * 100));
            mWidthMarginSeekBar.setDefaultProgress(100);
            mWidthMarginSeekBar.setOnSeekBarChangeListener(new DockBgSettingActivity$4(this, 1));
        } else {
            // Classic launcher: the IS_IOS_LAUNCHER-only controls are hidden, each container only
            // if the layout has it.
            mAutoContainer.setVisibility(View.GONE);
            mCustomColor.setVisibility(View.GONE);
            View heightContainer = findViewById(R.id.dock_height_container);
            if (heightContainer != null) {
                heightContainer.setVisibility(View.GONE);
            }
            View bottomMarginContainer = findViewById(R.id.bottom_margin_container);
            if (bottomMarginContainer != null) {
                bottomMarginContainer.setVisibility(View.GONE);
            }
            View widthMarginContainer = findViewById(R.id.width_margin_container);
            if (widthMarginContainer != null) {
                widthMarginContainer.setVisibility(View.GONE);
            }
            View cornerContainer = findViewById(R.id.corner_radius_container);
            if (cornerContainer != null) {
                cornerContainer.setVisibility(View.GONE);
            }
        }

        // Registered before mShapeGroup.check further down, so the initial selection goes through
        // onCheckedChanged.
        mShapeGroup.setOnCheckedChangeListener(this);
        mPlatform = findViewById(R.id.plat);
        mRect = findViewById(R.id.rect);
        mRound = findViewById(R.id.round);
        mHalfRound = findViewById(R.id.halfRound);
        mArc = findViewById(R.id.arc);

        mAlphaSeekBatTitle = findViewById(R.id.dockbg_alpha_seek_title);
        mAlphaSeekBar = findViewById(R.id.dockbg_alpha_seek);
        mAlphaSeekBar.setOnSeekBarChangeListener(this);
        mProgress = findViewById(R.id.dockbg_alpha_progress);

        FrameLayout frame = findViewById(R.id.preview_frame);
        mPreviewRecyclerView = findViewById(R.id.dock_preview);
        mNavigationEnable = findViewById(R.id.dockbg_navigation_check);

        // 检查手机是否有底部虚拟导航栏
        boolean hasNavBar = Utilities.isHasNavigationBar(this);
        if (!hasNavBar) {
            mNavigationEnable.setVisibility(View.GONE);
        } else {
            // Padding keeps the icons above the navigation bar strip, whose height is added to the
            // preview's height below.
            mNavBarHeight = Utilities.getNavBarHeight(getResources());
            mPreviewRecyclerView.setPadding(0, 0, 0, mNavBarHeight);
        }
        layoutParams = (ViewGroup.MarginLayoutParams) mPreviewRecyclerView.getLayoutParams();
        final LauncherApplication app = (LauncherApplication) getApplication();
        Map<Integer, Drawable> mDockIcons = app.getDockIcons();
        DockPreviewAdapter adapter = new DockPreviewAdapter(this, mDockIcons);
        adapter.setHasFolder(app.getHasDockFolder());
        // With no dock icons there is no layout manager and mDockDefaultHeight stays 0, so preview
        // height and radius come out as 0.
        if (mDockIcons.size() > 0) {
            GridLayoutManager dockGridLayoutManager = new GridLayoutManager(this, mDockIcons.size());
            mPreviewRecyclerView.setLayoutManager(dockGridLayoutManager);
            Drawable drawable = mDockIcons.get(0);
            if (drawable != null) {
                // The icon is taken as 0.67 of the dock height: a 134 px icon gives a 200 px dock;
                // without an icon under key 0, 100 dp is used.
                mDockDefaultHeight = (int) (drawable.getIntrinsicHeight() / 0.67f);
            } else {
                mDockDefaultHeight = Utilities.pxFromDp(100f, getResources().getDisplayMetrics());
            }
            if (Utilities.IS_IOS_LAUNCHER) {
                // Example: 200 px at scale 1.2 with a 48 px bar gives 288 px; the classic launcher
                // ignores the scale.
                layoutParams.height = (int) (mDockDefaultHeight * dockHeightScale) + mNavBarHeight;
                mPreviewRecyclerView.setLayoutParams(layoutParams);
            } else {
                layoutParams.height = mDockDefaultHeight + mNavBarHeight;
                mPreviewRecyclerView.setLayoutParams(layoutParams);
            }
        }
        mPreviewRecyclerView.setAdapter(adapter);

        mShape = SettingData.getDockBgShape(this);
        mColor = SettingData.getDockBgColor(this);
        mAlpha = SettingData.getDockBgAlpha(this);
        mDockEnable = SettingData.getDockBgEnable(this);
        mNavEnable = SettingData.getNavigationEnable(this);
        // Transparency 40 becomes alpha 153 (0.6 * 255).
        int alpha = (int) ((100 - mAlpha) / 100f * 255);
        // mDrawable must exist before mShapeGroup.check and mAlphaSeekBar.setProgress below, whose
        // callbacks use it.
        mDrawable = new ShapeDrawable(this, mShape, mColor, alpha, mNavEnable);

        mDockBgEnable.setChecked(mDockEnable);
        // Uses the mShape already loaded above to decide whether navigation can be enabled.
        setEnable(mDockEnable);

        int id;
        // Maps the saved shape code to its radio button; 1 and any unknown code select plat.
        switch (mShape) {
            case 2:
                id = R.id.rect;
                break;
            case 3:
                id = R.id.round;
                break;
            case 4:
                id = R.id.arc;
                break;
            case 5:
                id = R.id.halfRound;
                break;
            case 1:
            default:
                id = R.id.plat;
        }
        mShapeGroup.check(id);

        mColorIcon.setImageDrawable(new ColorSwatchDrawable(getResources(), mColor, 1));
        // Fires onProgressChanged when the value differs from the bar's current progress, which
        // sets mDrawable's alpha or runs updateDrawable.
        mAlphaSeekBar.setProgress(mAlpha);
        mProgress.setText(String.format(getResources().getString(2131952098), mAlpha));
        // Creates mDrawableIOS, which the background call below needs, and applies margins to the
        // layoutParams fetched above.
        updateDrawable();
        updateMargin();
        // Decides the final preview alpha after any seek bar callback: 0 when disabled, and with
        // IS_IOS_LAUNCHER a 173-based value, so transparency 40 gives 103.
        if (!mDockEnable) {
            mDrawable.setAlpha(0);
        } else {
            if (Utilities.IS_IOS_LAUNCHER) {
                mAlpha = SettingData.getDockBgAlpha(this);
                int mDrawableIOSAlpha = (int) ((100 - mAlpha) / 100f * 173);
                mDrawable.setAlpha(mDrawableIOSAlpha);
            }
        }
        if (Utilities.IS_IOS_LAUNCHER) {
            // Only one drawable is shown: the Bezier one with IS_IOS_LAUNCHER, the shape drawable
            // otherwise, though both are kept in step.
            mPreviewRecyclerView.setBackgroundDrawable(mDrawableIOS);
        } else {
            mPreviewRecyclerView.setBackgroundDrawable(mDrawable);
        }
        mNavigationEnable.setChecked(mNavEnable);

        mDrawable.setIsSetting(true);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Every field is written back on each pause, changed or not; the scale and auto-color
        // fields only with IS_IOS_LAUNCHER, the only mode that loads them.
        SettingData.setDockBgEnable(this, mDockEnable);
        SettingData.setDockBgShape(this, mShape);
        SettingData.setDockBgColor(this, mColor);
        SettingData.setDockBgAlpha(this, mAlpha);
        SettingData.setNavigationEnable(this, mNavEnable);
        if (Utilities.IS_IOS_LAUNCHER) {
            SettingData.setDockColorAuto(this, enableAutoColor);
            SettingData.setDockHeightScale(this, dockHeightScale);
            SettingData.setDockBottomMarginScale(this, bottomMarginScale);
            SettingData.setDockWidthMarginScale(this, widthMarginScale);
            SettingData.setDockCornerScale(this, dockCornerScale);
        }
    }

    /**
     * 设置外围的一些空间是否可用
     */
    private void setEnable(boolean enable) {
        mShapeTitle.setEnabled(enable);
        mColorTitle.setEnabled(enable);

        // Transparency and swatch follow both the master switch and auto color, which supplies its
        // own color.
        mAlphaSeekBatTitle.setEnabled(enable && !enableAutoColor);

        // Navigation stays off for the plat shape (1).
        mNavigationEnable.setEnabled(enable && mShape != 1);

        mShapeGroup.setEnabled(enable);
        mColorIcon.setEnabled(enable && !enableAutoColor);
        mAutoColor.setEnabled(enable);
        mCustomColor.setEnabled(enable);
        mAlphaSeekBar.setEnabled(enable && !enableAutoColor);

        mNavigationEnable.setEnabled(enable && mShape != 1);
        mCornerSeekBar.setEnabled(enable);

        for (int i = 0; i < mShapeGroup.getChildCount(); i++) {
            mShapeGroup.getChildAt(i).setEnabled(enable);
        }

        // Enabling re-attaches this activity as click listener, which also makes those views
        // clickable again, and restores one background resource on the shape buttons and the
        // navigation box.
        if (enable) {
            mColorIcon.setOnClickListener(this);
            mNavigationEnable.setOnClickListener(this);
            mPlatform.setBackgroundResource(2131231233);
            mRect.setBackgroundResource(2131231233);
            mRound.setBackgroundResource(2131231233);
            mHalfRound.setBackgroundResource(2131231233);
            mArc.setBackgroundResource(2131231233);
            mNavigationEnable.setBackgroundResource(2131231233);
            mPlatform.setClickable(true);
            mRect.setClickable(true);
            mRound.setClickable(true);
            mHalfRound.setClickable(true);
            mArc.setClickable(true);
        } else {
            // Disabling removes listeners, backgrounds and clickability so the controls ignore
            // taps.
            mColorIcon.setOnClickListener(null);
            mNavigationEnable.setOnClickListener(null);
            mPlatform.setBackgroundDrawable(null);
            mRect.setBackgroundDrawable(null);
            mRound.setBackgroundDrawable(null);
            mHalfRound.setBackgroundDrawable(null);
            mArc.setBackgroundDrawable(null);
            mNavigationEnable.setBackgroundDrawable(null);
            mPlatform.setClickable(false);
            mRect.setClickable(false);
            mRound.setClickable(false);
            mHalfRound.setClickable(false);
            mArc.setClickable(false);
            mColorIcon.setClickable(false);
            mNavigationEnable.setClickable(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dockbg_check:
                // The button has already toggled itself by the time onClick runs; this undoes
                // that, so a user who is not prime sees it unchanged while PrimeActivityShow
                // opens.
                mDockBgEnable.setChecked(!mDockBgEnable.isChecked());
                if (!AppUtil.isPrimeUser(this)) {
                    PrimeActivityShow.start(DockBgSettingActivity.this);
                    return;
                }
                // For prime users the field flips, the box is set from it, and the controls and
                // both backgrounds follow.
                mDockEnable = !mDockEnable;
                mDockBgEnable.setChecked(mDockEnable);
                setEnable(mDockEnable);
                if (mDockEnable) {
                    // Same transparency-to-alpha mapping as onCreate: 40 gives 153.
                    int alpha = (int) ((100 - mAlpha) / 100f * 255);
                    mDrawable.setAlpha(alpha);
                } else {
                    mDrawable.setAlpha(0);
                }
                updateDrawable();
                break;
            case R.id.dockbg_color_seek_icon:
                // The picker starts from the saved color, not the unsaved mColor;
                // DockBgSettingActivity$7 receives the result.
                ColorPickerPreference colorPickerPreference = new ColorPickerPreference(this);
                colorPickerPreference.setKey("pref_dock_background_color");
                colorPickerPreference.f = true;
                colorPickerPreference.e = false;
                colorPickerPreference.c(SettingData.getDockBgColor(this));
                colorPickerPreference.e();
                colorPickerPreference.setOnPreferenceChangeListener(new DockBgSettingActivity$7(this));
                break;
            case R.id.dockbg_navigation_check:
                // ShapeDrawable gets the flag directly; the Bezier background recomputes its
                // bottom offset in updateDrawable.
                mNavEnable = !mNavEnable;
                mNavigationEnable.setChecked(mNavEnable);
                mDrawable.setNavEnable(mNavEnable);
                if (Utilities.IS_IOS_LAUNCHER) {
                    updateDrawable();
                }
                break;

            case R.id.dockbg_tip:
                // A tap on the tip view shows the toast only while the background is off.
                if (!mDockEnable) {
                    Toast.makeText(getApplicationContext(), 2131952176, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void updateDrawable() {
        // Created on first use; onCreate relies on this before installing it as the Bezier
        // background.
        if (mDrawableIOS == null) {
            mDrawableIOS = new BezierRoundCornerDrawable();
        }
        // When off, only the radius is set and the drawable made fully transparent; color is
        // applied by setIosDockLook once it is on.
        if (!mDockEnable) {
            mDrawableIOS.setRadius(mDockDefaultHeight * dockHeightScale * dockCornerScale);
            mDrawableIOS.setAlpha(0);
        } else {
            // Height passed is the scaled dock height, e.g. 200 px at 1.2 gives 240, so a 0.35
            // corner scale makes an 84 px radius.
            setIosDockLook(mDrawableIOS, mDockDefaultHeight * dockHeightScale, dockCornerScale,
                    enableAutoColor, nightModeEnable, mColor, mAlpha);
        }
        // Navigation off passes the bar height, e.g. 48 px, as the bottom offset; navigation on,
        // or no bar (height 0), gives 0.
        float bottom = mNavEnable ? 0 : mNavBarHeight;
        offset.set(0, 0, 0, bottom);
        mDrawableIOS.setOffset(offset);
    }

    /**
     * Gives the iOS dock's background, for a dock of the given height, its corner radius and
     * colour; the home's dock takes them from here too. Example: height 200 and corner scale 0.35
     * give radius 70. Auto color uses fixed translucent black at night and translucent white by
     * day, ignoring the chosen color and transparency (0 to 100).
     */
    public static void setIosDockLook(BezierRoundCornerDrawable drawable, float height, float cornerScale,
            boolean autoColor, boolean night, int color, int transparency) {
        drawable.setRadius(height * cornerScale);
        if (autoColor) {
            drawable.setColor(night ? 0x50000000 : 0x40ffffff);
        } else {
            // ColorUtils replaces the chosen color's alpha byte: transparency 40 gives alpha 153
            // whatever alpha the color had.
            drawable.setColor(ColorUtils.setAlphaComponent(color, (int) ((100 - transparency) / 100f * 255)));
        }
    }

    /**
     * The iOS dock's gap above the bottom edge at a bottom margin scale of 1; a zero bottom margin
     * falls back to the width margin so the bottom margin seek bar scales a non-zero value.
     */
    public static int getDefaultBottomMargin(DeviceProfile profile) {
        return profile.hotseatBottomMargin != 0 ? profile.hotseatBottomMargin : profile.hotseatWidthMargin;
    }

    private void updateMargin() {
        // Scales the profile defaults; a 40 px width margin at 1.5 gives 60 px on both sides,
        // truncated to int.
        int margin = (int) (mDefaultWidthMargin * widthMarginScale);
        int bottom = (int) (mDefaultBottomMargin * bottomMarginScale);
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        layoutParams.bottomMargin = bottom;
        mPreviewRecyclerView.setLayoutParams(layoutParams);
    }

    @Override
    public final void onProgressChanged(SeekBar seek, int progress, boolean fromUser) {
        // mAlpha is what updateDrawable reads, so it is updated before either branch; the local
        // alpha is used only by the classic drawable.
        mAlpha = progress;
        mProgress.setText(String.format(getResources().getString(2131952098), mAlpha));
        int alpha = (int) ((100 - mAlpha) / 100f * 255);
        if (Utilities.IS_IOS_LAUNCHER) {
            updateDrawable();
        } else {
            mDrawable.setAlpha(alpha);
        }
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Navigation is enabled again, while the dock background is on, for every shape except
        // plat, which turns it off below.
        mNavigationEnable.setEnabled(mDockEnable);

        int shape;
        // Unknown ids leave mShape and the drawable unchanged; the codes match the switch in
        // onCreate.
        switch (checkedId) {
            case R.id.plat:
                shape = 1;
                mShape = shape;
                mDrawable.setShape(shape);
                mNavigationEnable.setEnabled(false);
                break;
            case R.id.rect:
                shape = 2;
                mShape = shape;
                mDrawable.setShape(shape);
                break;
            case R.id.round:
                shape = 3;
                mShape = shape;
                mDrawable.setShape(shape);
                break;
            case R.id.arc:
                shape = 4;
                mShape = shape;
                mDrawable.setShape(shape);
                break;
            case R.id.halfRound:
                shape = 5;
                mShape = shape;
                mDrawable.setShape(shape);
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seek) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seek) {
    }

    @Override
    public final int getToolbarBackgroundColor() {
        // Resolved from a theme attribute, so it follows the theme picked in onCreate.
        return ContextUtils.getAttrColor(this, 2130969986);
    }

    // Accessors used by the listener classes of this page
    public static void setDockCornerScale(DockBgSettingActivity activity, float dockCornerScale) {
        activity.dockCornerScale = dockCornerScale;
    }

    public static void setDockHeightScale(DockBgSettingActivity activity, float dockHeightScale) {
        activity.dockHeightScale = dockHeightScale;
    }

    public static void setEnableAutoColor(DockBgSettingActivity activity, boolean enableAutoColor) {
        activity.enableAutoColor = enableAutoColor;
    }

    public static void setColor(DockBgSettingActivity activity, int color) {
        activity.mColor = color;
    }

    public static void setWidthMarginScale(DockBgSettingActivity activity, float widthMarginScale) {
        activity.widthMarginScale = widthMarginScale;
    }

    /**
     * Let the listener classes run the private refresh methods; refreshMargin needs the
     * layoutParams set in onCreate.
     */
    public static void refreshDrawable(DockBgSettingActivity activity) {
        activity.updateDrawable();
    }

    public static void refreshMargin(DockBgSettingActivity activity) {
        activity.updateMargin();
    }

    public static float getDockHeightScale(DockBgSettingActivity activity) {
        return activity.dockHeightScale;
    }

    public static boolean isEnableAutoColor(DockBgSettingActivity activity) {
        return activity.enableAutoColor;
    }

    public static ViewGroup.MarginLayoutParams getLayoutParams(DockBgSettingActivity activity) {
        return activity.layoutParams;
    }

    public static SeekBar getAlphaSeekBar(DockBgSettingActivity activity) {
        return activity.mAlphaSeekBar;
    }

    public static TextView getAlphaSeekBarTitle(DockBgSettingActivity activity) {
        return activity.mAlphaSeekBatTitle;
    }

    public static RadioButton getAutoColor(DockBgSettingActivity activity) {
        return activity.mAutoColor;
    }

    public static DefaultSeekBar getBottomMarginSeekBar(DockBgSettingActivity activity) {
        return activity.mBottomMarginSeekBar;
    }

    public static int getColor(DockBgSettingActivity activity) {
        return activity.mColor;
    }

    public static ImageView getColorIcon(DockBgSettingActivity activity) {
        return activity.mColorIcon;
    }

    public static DefaultSeekBar getCornerSeekBar(DockBgSettingActivity activity) {
        return activity.mCornerSeekBar;
    }

    public static RadioButton getCustomColor(DockBgSettingActivity activity) {
        return activity.mCustomColor;
    }

    public static int getDockDefaultHeight(DockBgSettingActivity activity) {
        return activity.mDockDefaultHeight;
    }

    public static ShapeDrawable getDrawable(DockBgSettingActivity activity) {
        return activity.mDrawable;
    }

    public static DefaultSeekBar getHeightSeekBar(DockBgSettingActivity activity) {
        return activity.mHeightSeekBar;
    }

    public static int getNavBarHeight(DockBgSettingActivity activity) {
        return activity.mNavBarHeight;
    }

    public static RecyclerView getPreviewRecyclerView(DockBgSettingActivity activity) {
        return activity.mPreviewRecyclerView;
    }

    public static DefaultSeekBar getWidthMarginSeekBar(DockBgSettingActivity activity) {
        return activity.mWidthMarginSeekBar;
    }

    public static void setBottomMarginScale(DockBgSettingActivity activity, float bottomMarginScale) {
        activity.bottomMarginScale = bottomMarginScale;
    }

}
