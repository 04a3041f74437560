package unnamed;

import com.model.creative.launcher.mode.WidgetItem;

/** Told which widget the user picked in the flip widget's widget list. */
public interface FlipWidgetSelectListener {
    void onFlipWidgetSelect(WidgetItem item);
}
