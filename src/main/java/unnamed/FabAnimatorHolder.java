package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.example.search.SearchActivity;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.rgbLight.GL.RGBLightGLItem;
import com.tortadex.rgbLight.GL.RGBLightGLSettingActivity;
import com.welrovan.theme.store.MineTabActivity;
import com.welrovan.theme.store.ThemeTabActivity;

/**
 * One click listener for several screens; kind picks the branch and fixes the type target must
 * have. Kind 8: a preset of the edge light screen. Kind 14: a top site of the search screen (the cell tagged with its SiteLink) opens in the
 * browser.
 * As a tab's listener (onComplete), kind 2: the older mine tab's wallpaper tab; kind 23: the
 * older theme tab's categories tab.
 */
public final class FabAnimatorHolder implements View.OnClickListener, WindowInsetsListener, ColorPickListener {
    public final int kind;
    public final Object target;

    /** The holder of the animator whose value a progress drawable follows (AnimationUpdateListener's default kind). */
    public Object dispatcher;

    public FabAnimatorHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 14:
                BrowserLauncher.openUrl((SearchActivity) this.target, ((SiteLink) view.getTag()).link);
                break;
            case 8: {
                // A preset of the edge light screen: its colours, band and speed become the light's.
                RGBLightGLSettingActivity activity = (RGBLightGLSettingActivity) this.target;
                RGBLightGLItem preset = (RGBLightGLItem) activity.presetItems.get((Integer) view.getTag());
                activity.presetStyleName = preset.name;
                activity.colors = preset.colors.clone();
                activity.borderType = preset.borderType;
                activity.borderWidth = preset.borderWidth;
                activity.cycleTime = preset.cycleTime;
                activity.borderWidthSeek.setProgress(preset.borderWidth);
                activity.cycleTimeSeek.setProgress(100 - preset.cycleTime / 100);
                activity.styleAdapter.selectedStyle = preset.borderType;
                activity.styleAdapter.notifyDataSetChanged();
                activity.presetAdapter.selectedName = preset.name;
                activity.presetAdapter.notifyDataSetChanged();
                activity.populateColorGrid();
                RGBLightGL.update(activity);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onComplete() {
        switch (this.kind) {
            case 2:
                ((MineTabActivity) this.target).selectPage(1);
                break;
            case 23:
                ((ThemeTabActivity) this.target).selectTab(1);
                break;
            default:
                break;
        }
    }

    /**
     * Kind 4: the colour picked for the clock wallpaper's date (`ClickDispatcher` 28, the target)
     * becomes the date's colour.
     */
    @Override
    public void applyColor(int color) {
        if (this.kind == 4) {
            OrdinaryClockSettingActivity activity = (OrdinaryClockSettingActivity) ((ClickDispatcher) this.target).target;
            activity.dateColor = color;
            activity.dateColorView.setImageDrawable(new ColorDrawable(color));
            SimpleOrdinaryClock.update(activity);
        }
    }

    // ---- kind 7: the builder of the prime purchase's product details query (PurchaseLauncher) ----
    private java.util.List productList;

    public FabAnimatorHolder(int kind) {
        this(kind, null);
    }

    public void setProductList(java.util.List products) {
        this.productList = new java.util.ArrayList(products);
    }

    /** The query for the products given (ObjectDispatcher kind 7 holds them); none is refused. */
    public ObjectDispatcher build() {
        if (this.productList == null || this.productList.isEmpty()) {
            ErrorReporter.throwIllegalArgument("Product list cannot be empty.");
        }
        return new ObjectDispatcher(7, this.productList);
    }
}
