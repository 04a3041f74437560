/*
 * Abstract widget host view that looks like a desktop app shortcut. The constructor inflates a
 * single BubbleTextView and gives it a ShortcutInfo with the subclass's getTitle, a blank icon
 * bitmap and an intent that launches LauncherSetting, then applies label settings. onMeasure fills
 * the given size, pads the label down by half the spare height, and on the first measure swaps the
 * blank icon for the theme's icon background. updateLableColor hides or colors the label from
 * desktop settings.
 */
package com.model.creative.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.model.creative.launcher.BubbleTextView;
import com.model.creative.launcher.DeviceProfile;
import com.model.creative.launcher.LauncherAppState;
import com.model.creative.launcher.LauncherKKWidgetHostView;
import com.model.creative.launcher.LauncherSetting;
import com.model.creative.launcher.R;
import com.model.creative.launcher.ShortcutInfo;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.setting.data.SettingData;

public abstract class ShortcutStyleWidgetView extends LauncherKKWidgetHostView {
    public BubbleTextView labelView;
    public boolean iconBackgroundApplied = false;
    public Context context;
    public DeviceProfile deviceProfile;

    public ShortcutStyleWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        LayoutInflater.from(getContext()).inflate(R.layout.widget_preference_app, this);
        // The layout's first child must be a BubbleTextView, or this cast throws.
        labelView = (BubbleTextView) getChildAt(0);

        ShortcutInfo main = new ShortcutInfo();
        main.title = getTitle();
        // The blank icon uses the icon texture size when it is known (greater than 0), otherwise
        // 1x1, so applyFromShortcutInfo always receives a bitmap.
        if (Utilities.sIconTextureWidth > 0)
            main.mIcon = Bitmap.createBitmap(Utilities.sIconTextureWidth, Utilities.sIconTextureHeight, Bitmap.Config.ARGB_4444);
        else
            main.mIcon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
        main.intent = new Intent(Intent.ACTION_MAIN);
        main.intent.addCategory(Intent.CATEGORY_LAUNCHER);
        main.intent.setComponent(new ComponentName(
                context, LauncherSetting.class.getName()));
        main.container = -100L;
        labelView.setTag(main);
        labelView.applyFromShortcutInfo(main, null, 1);
        labelView.mNoSelectedState = true;
        updateLableColor(context);
    }

    public ShortcutStyleWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Subclasses supply the label, which is read once in the constructor. Because that happens
     * before subclass fields are initialized, an override should not depend on them.
     */
    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Takes the full spec sizes whatever the measure mode, so the view always fills what it is
     * offered.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        LauncherAppState app = LauncherAppState.getInstance(getContext());
        DeviceProfile profile = app.getDynamicGrid().getDeviceProfile();
        DeviceProfile grid = app.getDynamicGrid().getDeviceProfile();
        // Worked case: height 300 and cellHeightPx 200 give top padding (300-200)/2 = 50. A height
        // of 150 lowers the cell height to 150, so the padding is 0.
        int cellHeightPx = Math.min(getMeasuredHeight(), profile.cellHeightPx);
        BubbleTextView view = labelView;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        int vPadding = (int) Math.max(0.0f, (height - cellHeightPx) / 2.0f);
        // Half the edge margin goes on each side, and the bottom padding is always 0.
        int hPadding = (int) (grid.edgeMarginPx / 2.0f);
        String brand = Build.BRAND;
        view.setPadding(hPadding, vPadding, hPadding, 0);
        // Runs on the first measure only. The flag is set even when the theme has no background,
        // so a missing background is never retried.
        if (!iconBackgroundApplied) {
            // The cast assumes the theme returns a BitmapDrawable or null.
            BitmapDrawable backgroundDrawable = (BitmapDrawable) LauncherAppState.INSTANCE.getNoCreate().getIconCache()
                    .getThemeUtil().getIconBackgroundDrawable(null);
            if (backgroundDrawable != null) {
                Bitmap background = backgroundDrawable.getBitmap();
                Bitmap bitmap = Utilities.createIconBitmap(new BitmapDrawable(getContext().getResources(), background), getContext());
                BitmapDrawable icon = new BitmapDrawable(getContext().getResources(), bitmap);
                view.setIcon(Utilities.getIconSize(getContext(), 1), icon);
                if (deviceProfile == null) {
                    deviceProfile = LauncherAppState.getInstance(getContext()).getDynamicGrid().getDeviceProfile();
                }
                view.setDrawablePadding(deviceProfile);
            }
            iconBackgroundApplied = true;
        }
        // The label is measured at exactly the view's size, matching the params just updated.
        view.measure(View.MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY));
    }

    /**
     * The label is hidden when the hide setting is on or the icon scale is at least 1.3; for
     * example, 1.3 hides it and 1.25 shows it. Otherwise the color and shadow settings are
     * applied.
     */
    public final void updateLableColor(Context context) {
        if (SettingData.getDesktopHideIconLabel(context) || SettingData.getDesktopIconScale(context) >= 1.3F) {
            labelView.setTextVisibility(false);
        } else {
            int labelColor = SettingData.getDesktopIconLabelColor(context);
            labelView.setTextColor(labelColor);
            labelView.setShadowsEnabled(SettingData.getDesktopEnableFontShadows(context));
        }
    }
}
