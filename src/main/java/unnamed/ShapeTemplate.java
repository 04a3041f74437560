package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.model.creative.launcher.R;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * A free-style widget's apps laid out in the shape of one style (its FreeStyleItemBean): one app
 * cell at each point of the style. The cells themselves are those of the app grid
 * (AppGridAdapter3); only their places follow the style. The settings screen saves the template as
 * JSON for the widget (ClickDispatcher kind 11), which the widget (FreeStyleHolder) reads back.
 */
public class ShapeTemplate extends AppPickerBase implements AdapterCallbacks {
    /** The style laid out. */
    public final FreeStyleItemBean template;
    /** Whether this template is the one marked in a style list. */
    public boolean selected;
    /** The shape of the icons (the settings screen's shapeStyle). */
    public int shapeStyle;

    /** The app cells. */
    private final AppGridAdapter3 cells;

    public ShapeTemplate(Context context, FreeStyleItemBean template) {
        super(context);
        this.template = template;
        this.cells = new AppGridAdapter3(context, 0);
        this.cells.setPageIndex(getAppsCount());
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShapeStyle(int shapeStyle) {
        this.shapeStyle = shapeStyle;
    }

    /** The icons' size, on the template and its cells. */
    @Override
    public void setScale(float f) {
        super.setScale(f);
        this.cells.setScale(f);
    }

    @Override
    public int getSwitchPattern() {
        return this.template.switchPattern;
    }

    /** One app a point of the style. */
    @Override
    public int getAppsCount() {
        return this.template.points.length;
    }

    @Override
    public int getMaxSelectCount() {
        return getAppsCount();
    }

    @Override
    public int getRowCount() {
        return this.rowCount;
    }

    @Override
    public void setPageIndex(int pageIndex) {
        this.cells.setPageIndex(pageIndex);
    }

    @Override
    public int getIconSize() {
        return this.cells.getIconSize();
    }

    /** The centre of the slot, the style's point, in pixels of a square as wide as the screen. */
    @Override
    public Point2 getCellPosition(int index) {
        float[] point = this.template.points[index];
        return new Point2(Math.round(point[0] * this.screenWidth), Math.round(point[1] * this.screenWidth));
    }

    @Override
    public void bindIcon(ImageView view) {
        this.cells.bindIcon(view);
    }

    @Override
    public int getHeaderHeight() {
        return this.cells.getHeaderHeight();
    }

    @Override
    public View getItem(int index) {
        return this.cells.getItem(index);
    }

    @Override
    public void resetMode() {
        this.cells.resetMode();
    }

    /** The picked apps (FreeStyleAppInfo), each with its slot. */
    @Override
    public void setItems(java.util.ArrayList apps) {
        this.selectedApps = apps;
        this.cells.setItems(apps);
    }

    @Override
    public void setShowLabels(boolean showLabels) {
        this.cells.setShowLabels(showLabels);
    }

    /** The styles the app ships (res/raw/free_style_styles.json), in their order. */
    public static ArrayList<FreeStyleItemBean> loadStyles(Context context) {
        try (InputStream in = context.getResources().openRawResource(R.raw.free_style_styles)) {
            FreeStyleItemBean[] styles = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                    FreeStyleItemBean[].class);
            return new ArrayList<>(Arrays.asList(styles));
        } catch (java.io.IOException e) {
            return new ArrayList<>();
        }
    }
}
