package unnamed;

import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;

/** Holds the flip widget's config sheet for the sheet's apply button (ViewClickListener action 8). */
public final class FlipWidgetHolder {
    public final FlipWidgetConfigBottomSheet sheet;

    public FlipWidgetHolder(FlipWidgetConfigBottomSheet sheet) {
        this.sheet = sheet;
    }
}
