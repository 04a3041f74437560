package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/** Lays out the cells of a free-style widget's app grid (AppGridAdapter3.getItem). */
public final class ViewLayoutHelper {
    private ViewLayoutHelper() {
    }

    /** An app's cell: its size, its width scaled, its touches to the widget's touch handler. */
    public static void applyItemLayout(View view, float scale, int width, int height, DragTouchListener touchListener) {
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        view.setScaleX(scale);
        view.setOnTouchListener(touchListener);
    }

    /** An empty cell of the slot index: its size, its id (the slot), its touches to the widget's handler. */
    public static void applyEmptyLayout(int width, int height, View view, DragTouchListener touchListener, int index) {
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        view.setId(index);
        view.setOnTouchListener(touchListener);
    }

    /** Gives the view the insets as its padding (DispatchRunnable kind 9). */
    public static void applyRect(Rect insets, View view) {
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
    }
}
