package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The icon studio's shape-layer page. Its colour button edits the shape's fill in a
 * ColorEditBottomSheetFragment (ViewClickListener action 23); its check box enables the switch
 * (CheckedChangeListener kind 2).
 */
public class ShapeLayer extends Fragment {
    private ShapeInfo shapeInfo;
    private View switchView;

    public final ShapeInfo getShapeInfo() {
        return this.shapeInfo;
    }

    public final View getSwitch() {
        return this.switchView;
    }
}
